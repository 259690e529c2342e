/*
 * Adds or edits one shipping address. into_type 1 turns on edit mode: initData loads the address,
 * the save button becomes a delete button behind a confirmation, and saving calls the update
 * request with address_id; any other value adds. The form keeps the sex and the three region names
 * in fields, filled from the region dialog or the loaded address, and save checks them before
 * handing everything to AddAddressPresenter, whose success callbacks close the screen.
 */
package com.torrelin.benben.mine.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.bean.AddressInfoBean;
import com.torrelin.benben.mine.presenter.AddAddressPresenter;
import com.torrelin.benben.view.ShowTipDialog;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowCitySelectDialog;

/**
 * 新增/编辑收货地址. A save or delete returns result code 1 so AddressActivity reloads its list.
 */
public class AddAddressActivity extends MBaseActivity {
    AddAddressPresenter mPresenter = new AddAddressPresenter(this);
    /**
     * Filled by TheRouter.inject in BaseActivity.onCreate before initView, so every hook sees it;
     * it stays 0 when no argument is passed.
     */
    @Autowired
    int address_id;
    /**
     * 0 新增 1 编辑
     */
    @Autowired
    int into_type;
    private EditText et_name, et_phone, et_address;
    private ImageView iv_man, iv_woman;
    private TextView tv_city;
    private Switch sc_button;
    /**
     * "1" or "2", matching the two icons; starts as "1".
     */
    private String sex = "1";
    /**
     * The region names start empty, and save refuses an empty province, so a region must be picked
     * or loaded first.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";

    @Override
    protected void initView() {
        et_name = bindView(R.id.et_name);
        et_phone = bindView(R.id.et_phone);
        et_address = bindView(R.id.et_address);
        iv_man = bindView(R.id.iv_man);
        iv_woman = bindView(R.id.iv_woman);
        tv_city = bindView(R.id.tv_city);
        sc_button = bindView(R.id.sc_button);
        bindView(R.id.ll_man, v -> setSex("1"));
        bindView(R.id.ll_woman, v -> setSex("2"));
        // Fetches the region tree on every tap, then opens the picker preset to the current names;
        // its answer holds province, city and district at indexes 0 to 2.
        bindView(R.id.ll_city, v -> HttpUtils.onResultBindLifecycle(this, HttpManager.api().getTreeList(), data ->
                customDialog = new ShowCitySelectDialog(mContext, "请选择", provinceName, cityName, districtName, data, 0, (select, selectId) -> {
                    provinceName = select.get(0);
                    cityName = select.get(1);
                    districtName = select.get(2);
                    tv_city.setText(provinceName + cityName + districtName);
                })));
        bindView(R.id.tv_add, v -> save());
    }

    private void setSex(String sex) {
        this.sex = sex;
        // The two icons always show opposite states: "1" marks the first, any other value the
        // second.
        iv_man.setImageResource("1".equals(sex) ? R.drawable.ic_qs : R.drawable.ic_qn);
        iv_woman.setImageResource("1".equals(sex) ? R.drawable.ic_qn : R.drawable.ic_qs);
    }

    /**
     * Stops at the first empty field in the order name, phone, region, detail; the phone is only
     * checked for being non-empty.
     */
    private void save() {
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String detail = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入联系电话");
            return;
        }
        if (TextUtils.isEmpty(provinceName)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastUtils.show("请输入街道、楼牌号等详细信息");
            return;
        }
        // The switch maps to 1 for default and 0 otherwise.
        int isDefault = sc_button.isChecked() ? 1 : 0;
        if (into_type == 1) {
            // The coordinates go to the presenter as text through String.valueOf.
            mPresenter.updateAddress(address_id, name, phone, detail, sex, String.valueOf(lng), String.valueOf(lat),
                    provinceName, cityName, districtName, isDefault);
        } else {
            mPresenter.addUserAddress(name, phone, detail, sex, String.valueOf(lng), String.valueOf(lat),
                    provinceName, cityName, districtName, isDefault);
        }
    }

    @Override
    protected void initData() {
        if (into_type == 1) {
            bindText(R.id.tv_save, "删除");
            bindView(R.id.tv_save, true);
            // The presenter deletes only after the dialog confirms.
            bindView(R.id.tv_save, v -> customDialog = new ShowTipDialog(mContext, "是否删除该地址?",
                    () -> mPresenter.userAddressDel(String.valueOf(address_id))));
            mPresenter.userAddress(String.valueOf(address_id));
        }
        locationPermission();
    }

    public void userAddressSuccess(AddressInfoBean bean) {
        // A null answer leaves the form as it was.
        if (bean == null) return;
        et_name.setText(bean.realName);
        et_phone.setText(bean.mobile);
        et_address.setText(bean.detail);
        // Null names become empty strings, so the label never shows "null" and save still asks for
        // a region.
        provinceName = bean.province == null ? "" : bean.province;
        cityName = bean.city == null ? "" : bean.city;
        districtName = bean.district == null ? "" : bean.district;
        tv_city.setText(provinceName + cityName + districtName);
        // Anything other than "2", null included, selects "1".
        setSex("2".equals(bean.sex) ? "2" : "1");
        // Only isDefault 1 turns the switch on.
        sc_button.setChecked(bean.isDefault == 1);
    }

    public void addUserAddressSuccess() {
        ToastUtils.show("添加成功");
        // Code 1, not RESULT_OK (-1), is what the caller has to check for.
        setResult(1);
        finish();
    }

    public void updateAddressSuccess() {
        ToastUtils.show("修改成功");
        setResult(1);
        finish();
    }

    public void userAddressDelSuccess() {
        ToastUtils.show("删除成功");
        setResult(1);
        finish();
    }

    @Override
    public void initTitle() {
        // initTitle runs after initView and initData, and into_type is already injected by then.
        setToolbarView(into_type == 1 ? "编辑地址" : "新增地址", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_address_add;
    }
}
