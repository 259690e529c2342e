/*
 * Collects a company's merchant-entry details, checks them, and passes them as JSON to the next
 * registration screen along with audit_type. Three image slots (business license, ID front, ID
 * back) share one picker. The chosen file is uploaded through the presenter with a slot code of 0,
 * 1 or 2, and that same code is used by uploadImgSuccess, ocrFailed and getImgInfo. A successful
 * upload stores the URL and asks for image recognition, whose result fills in form fields and
 * locks them. The region picker uses the province tree that is requested at start. When audit_type
 * is 1, existing data is requested and getAuditInfoSuccess writes it back into every field.
 */
package com.torrelin.zhaishop.login.activity;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.IDCardValidator;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.Utils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowCitySelectDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;
import com.torrelin.zhaishop.login.bean.AuditInfoBean;
import com.torrelin.zhaishop.login.bean.BizLicenseBean;
import com.torrelin.zhaishop.login.bean.EnterBean;
import com.torrelin.zhaishop.login.presenter.EnterInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EnterInfoActivity extends MBaseActivity {
    private EditText et_company, et_address, et_credit, et_range,
            et_legal, et_phone, et_identity;
    private TextView tv_left, tv_right, tv_city;
    private ImageView iv_license, iv_front, iv_reverse;
    /**
     * An empty string means no image has been uploaded yet. The Next handler rejects the form
     * while this, front_img or reverse_img is empty, and ocrFailed sets the slot back to empty.
     */
    private String license_img = "";//营业执照
    private String front_img = "";//身份证正面照
    private String reverse_img = "";//身份证反面照
    private DialogUtils photoDialog;
    /**
     * Slot code for the image the picker is serving: 0 is the license, 1 the ID front and 2 the ID
     * back. Each image tap sets it just before selectPhotoNew, and it is read when the picked file
     * is uploaded.
     */
    private int img_type = 0;//上传图片类型
    /**
     * 1 while tv_left is the selected option and 2 while tv_right is. It is sent as a string in
     * isSetType.
     */
    private int set_type = 1;
    private EnterInfoPresenter mPresenter = new EnterInfoPresenter(this);
    /**
     * Province tree for the region picker. It stays empty until loadProvinceSuccess replaces it,
     * and the city row will not open the picker while it is empty.
     */
    private List<AreaInfoBean> areaInfoBeans = new ArrayList<>();
    private int companyProvinceId;
    private int companyCityId;
    /**
     * -1 means no region has been chosen. The Next handler checks only this id, because the picker
     * callback and the audit data always set all three ids together.
     */
    private int companyDistrictId = -1;//公司所在地区
    private String proNmae = "";
    private String cityNmae = "";
    private String disNmae = "";
    private DialogUtils cityDialog;
    /**
     * Package-private rather than private, like userId, because the injector class in this package
     * assigns both fields directly.
     */
    int audit_type = 0;//1-重新填写，加载审核信息
    private int provinceId = 0;//省
    private int cityId = 0;//市
    private int disId = 0;//区
    private List<String> selectCity = new ArrayList<>();
    int userId;

    @Override
    protected void initView() {
        et_company = bindView(R.id.et_company);
        et_address = bindView(R.id.et_address);
        et_credit = bindView(R.id.et_credit);
        et_range = bindView(R.id.et_range);
        et_legal = bindView(R.id.et_legal);
        et_phone = bindView(R.id.et_phone);
        et_identity = bindView(R.id.et_identity);
        tv_left = bindView(R.id.tv_left);
        tv_right = bindView(R.id.tv_build);
        tv_city = bindView(R.id.tv_city);
        // Province loading starts before the user can reach the region row. If the load is still
        // pending or has failed, a tap on the city row starts it again.
        mPresenter.loadProvinces();
        iv_license = bindView(R.id.iv_license);
        iv_front = bindView(R.id.iv_front);
        iv_reverse = bindView(R.id.iv_reverse);
        // Checks run in form order and stop at the first failure, so only one toast shows at a
        // time. For example, an empty company name with no region chosen shows only the
        // company-name message.
        bindView(R.id.tv_next, (View.OnClickListener) view -> {
            if (TextUtils.isEmpty(et_company.getText().toString().trim())) {
                ToastUtils.show("请填写公司名称");
                return;
            }
            if (companyDistrictId == -1) {
                ToastUtils.show("请选择公司所在地");
                return;
            }
            if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
                ToastUtils.show("请填写公司详细地址");
                return;
            }
            if (TextUtils.isEmpty(et_credit.getText().toString().trim())) {
                ToastUtils.show("请填写统一社会信用码");
                return;
            }
            if (TextUtils.isEmpty(license_img)) {
                ToastUtils.show("请上传营业执照");
                return;
            }
            if (TextUtils.isEmpty(et_range.getText().toString().trim())) {
                ToastUtils.show("请填写法定经营范围");
                return;
            }
            if (TextUtils.isEmpty(et_legal.getText().toString().trim())) {
                ToastUtils.show("请填写法人名称");
                return;
            }
            // An empty number and a number that fails the mobile-phone pattern get the same
            // prompt.
            if (TextUtils.isEmpty(et_phone.getText().toString().trim()) || !RegexUtils.checkMobilePhone(et_phone.getText().toString().trim())) {
                ToastUtils.show("请填写法人手机号");
                return;
            }
            String idenStr = et_identity.getText().toString().trim();
            // The ID number must be non-empty and also pass IDCardValidator, even when it was
            // filled in by recognition.
            if (TextUtils.isEmpty(idenStr) || !IDCardValidator.isValidIDCard(idenStr)) {
                ToastUtils.show("请填写有效的法人身份证号码");
                return;
            }
            if (TextUtils.isEmpty(front_img)) {
                ToastUtils.show("请上传身份证正面照");
                return;
            }
            if (TextUtils.isEmpty(reverse_img)) {
                ToastUtils.show("请上传身份证反面照");
                return;
            }
            // Role type is always "2". The numeric ids and set_type are sent as decimal strings,
            // so set_type 2 becomes "2" and district id 110101 becomes "110101".
            EnterBean bean = new EnterBean();
            bean.setUserId(userId);
            bean.setRoleType("2");
            bean.setIsSetType(set_type + "");
            bean.setCompanyName(et_company.getText().toString().trim());
            bean.setIdcardNo(et_identity.getText().toString().trim());
            bean.setCompanyAddress(et_address.getText().toString().trim());
            bean.setBusinessLicence(license_img);
            bean.setIdcardFront(front_img);
            bean.setIdcardReverse(reverse_img);
            bean.setCreditCode(et_credit.getText().toString().trim());
            bean.setCompanyProvinceName(proNmae);
            bean.setCompanyCityName(cityNmae);
            bean.setCompanyDistrictName(disNmae);
            bean.setCompanyProvinceId(companyProvinceId + "");
            bean.setCompanyCityId(companyCityId + "");
            bean.setCompanyDistrictId(companyDistrictId + "");
            bean.setContactsName(et_legal.getText().toString().trim());
            bean.setContactsPhone(et_phone.getText().toString().trim());
            bean.setRange(et_range.getText().toString().trim());
            // The whole bean travels as one JSON string extra, and audit_type is passed on
            // unchanged.
            RouterUtils.navigation(RouterUtils.navigator("https://com.torrelin.benben/business/enterStore")
                    .withString("enter_info", new Gson().toJson(bean))
                    .withInt("audit_type", audit_type));
        });
        // Each image view records its slot code before opening the shared picker.
        bindView(R.id.iv_license, (View.OnClickListener) view -> {
            img_type = 0;
            selectPhotoNew();
        });
        bindView(R.id.iv_front, (View.OnClickListener) view -> {
            img_type = 1;
            selectPhotoNew();
        });
        bindView(R.id.iv_reverse, (View.OnClickListener) view -> {
            img_type = 2;
            selectPhotoNew();
        });
        // If the province tree is missing, the user is told to retry and the load is requested
        // again instead of opening an empty picker.
        bindView(R.id.ll_city, (View.OnClickListener) view -> {
            if (areaInfoBeans == null || areaInfoBeans.isEmpty()) {
                ToastUtils.show("获取城市数据错误,请重试");
                mPresenter.loadProvinces();
                return;
            }
            selectCity(proNmae, cityNmae, disNmae);
        });
        // tv_right and tv_left work as a two-way toggle. Each click sets set_type and swaps the
        // selected and normal background and text color between the two views.
        tv_right.setOnClickListener(view -> {
            set_type = 2;
            tv_left.setBackgroundResource(R.drawable.shape_text_normal);
            tv_left.setTextColor(Color.parseColor("#000000"));
            tv_right.setBackgroundResource(R.drawable.shape_text_select);
            tv_right.setTextColor(Color.parseColor("#059653"));
        });
        bindView(R.id.tv_left, (View.OnClickListener) view -> {
            set_type = 1;
            tv_right.setBackgroundResource(R.drawable.shape_text_normal);
            tv_right.setTextColor(Color.parseColor("#000000"));
            tv_left.setBackgroundResource(R.drawable.shape_text_select);
            tv_left.setTextColor(Color.parseColor("#059653"));
        });
        // Reads audit_type as it stands when initView runs. A value of 1 requests the existing
        // data, which comes back in getAuditInfoSuccess.
        if (audit_type == 1) {
            mPresenter.getAuditInfo(userId);
        }
    }

    /**
     * Only the first picked file is used, and a null or empty selection does nothing. The URI
     * string is resolved to a local file path through FileChooseUtil before it is uploaded with
     * the current img_type.
     */
    private void selectPhotoNew() {
        customDialog = new ImageSelectDialog(mContext, false, false, fileList -> {
            if (fileList == null || fileList.isEmpty())
                return;
            String path = fileList.get(0).getPath();
            File file = new File(FileChooseUtil.getPath(this, Uri.parse(path)));
            mPresenter.uploadImg(file, img_type);
        }, 0);
    }

    /**
     * Opens the picker preselected with the current names. The callback gets two parallel lists
     * ordered province, city, district and overwrites all names and ids at once, so tv_city shows
     * the three names joined with no separator.
     */
    private void selectCity(String province, String city, String district) {
        customDialog = new ShowCitySelectDialog(mContext, "请选择", province, city, district, areaInfoBeans, 0,
                (provinces, ids) -> {
                    proNmae = provinces.get(0);
                    cityNmae = provinces.get(1);
                    disNmae = provinces.get(2);
                    companyProvinceId = ids.get(0);
                    companyCityId = ids.get(1);
                    companyDistrictId = ids.get(2);
                    tv_city.setText(proNmae + cityNmae + disNmae);
                });
    }

    /**
     * Saves and displays the URL for the matching slot, and requests recognition for every slot
     * code. getImgInfo acts only on codes 0 and 1, so an ID back image fills in no fields.
     */
    public void uploadImgSuccess(String imgUrl, int imgType) {
        mPresenter.getImgInfo(imgUrl, imgType);
        if (imgType == 0) {
            license_img = imgUrl;
            ImageLoader.load(imgUrl, iv_license);
        } else if (imgType == 1) {
            front_img = imgUrl;
            ImageLoader.load(imgUrl, iv_front);
        } else if (imgType == 2) {
            reverse_img = imgUrl;
            ImageLoader.load(imgUrl, iv_reverse);
        }
    }

    /**
     * Clearing the slot's URL makes the Next check fail again until a new upload succeeds. The
     * slot also gets its placeholder image back.
     */
    public void ocrFailed(int imgType) {
        ToastUtils.show("识别图片失败,请重新上传");
        if (imgType == 0) {
            license_img = "";
            iv_license.setImageResource(R.drawable.ic_add_item);
        } else if (imgType == 1) {
            front_img = "";
            iv_front.setImageResource(R.drawable.ic_full_face);
        } else if (imgType == 2) {
            reverse_img = "";
            iv_reverse.setImageResource(R.drawable.ic_reverse_face);
        }
    }

    /**
     * Sets fields from recognized data and removes their key listeners, so the keyboard can no
     * longer change them. A license fills the credit code, business range, company name and
     * address. An ID front image fills the legal person's name and ID number. The region ids and
     * names are not touched here.
     */
    public void getImgInfo(BizLicenseBean bean, int imgType) {
        if (imgType == 0) {
            et_credit.setText(bean.getRegNum());
            et_range.setText(bean.getBusiness());
            et_credit.setKeyListener(null);
            et_range.setKeyListener(null);
            et_company.setText(bean.getName());
            et_company.setKeyListener(null);
            // The first three entries of the parsed list are treated as the region prefix and
            // joined, then every occurrence of that prefix is removed from the full address. If
            // parseAddress gives "A", "B", "C" for "ABC 12 Main Rd", the field gets " 12 Main Rd".
            List list = Utils.parseAddress(bean.getAddress());
            String addressT = (String) list.get(0) + list.get(1) + list.get(2);
            String address = bean.getAddress().replace(addressT, "");
            et_address.setText(address);
        } else if (imgType == 1) {
            et_legal.setText(bean.getName());
            et_legal.setKeyListener(null);
            et_identity.setText(bean.getIdNum());
            et_identity.setKeyListener(null);
        }
    }

    public void loadProvinceSuccess(List<AreaInfoBean> beans) {
        areaInfoBeans = beans;
    }

    /**
     * A null bean leaves the form untouched. Any isSetType other than "1" selects the right-hand
     * option.
     */
    public void getAuditInfoSuccess(AuditInfoBean bean) {
        if (bean != null) {
            if ("1".equals(bean.shop.isSetType)) {
                set_type = 1;
                tv_right.setBackgroundResource(R.drawable.shape_text_normal);
                tv_right.setTextColor(Color.parseColor("#000000"));
                tv_left.setBackgroundResource(R.drawable.shape_text_select);
                tv_left.setTextColor(Color.parseColor("#059653"));
            } else {
                set_type = 2;
                tv_left.setBackgroundResource(R.drawable.shape_text_normal);
                tv_left.setTextColor(Color.parseColor("#000000"));
                tv_right.setBackgroundResource(R.drawable.shape_text_select);
                tv_right.setTextColor(Color.parseColor("#059653"));
            }
            et_company.setText(bean.shop.companyName);
            // Copying all three region ids from the server replaces the -1 sentinel, so the region
            // check at Next passes without opening the picker.
            companyDistrictId = bean.shop.companyDistrictId;
            companyCityId = bean.shop.companyCityId;
            companyProvinceId = bean.shop.companyProvinceId;
            proNmae = bean.shop.companyProvinceName;
            cityNmae = bean.shop.companyCityName;
            disNmae = bean.shop.companyDistrictName;
            String city = proNmae + cityNmae + disNmae;
            tv_city.setText(city);
            et_address.setText(bean.shop.companyAddress);
            et_credit.setText(bean.shop.creditCode);
            // An image URL is stored only when it is non-empty. Otherwise the placeholder is shown
            // and the slot keeps its current value, which is still empty on first load.
            if (!TextUtils.isEmpty(bean.shop.businessLicence)) {
                ImageLoader.load(bean.shop.businessLicence, iv_license);
                license_img = bean.shop.businessLicence;
            } else {
                iv_license.setImageResource(R.drawable.ic_add_pic);
            }
            et_range.setText(bean.shop.range);
            et_legal.setText(bean.shop.contactsName);
            et_phone.setText(bean.shop.contactsPhone);
            et_identity.setText(bean.shop.idcardNo);
            if (!TextUtils.isEmpty(bean.shop.idcardFront)) {
                ImageLoader.load(bean.shop.idcardFront, iv_front);
                front_img = bean.shop.idcardFront;
            } else {
                iv_front.setImageResource(R.drawable.ic_full_face);
            }
            if (!TextUtils.isEmpty(bean.shop.idcardReverse)) {
                ImageLoader.load(bean.shop.idcardReverse, iv_reverse);
                reverse_img = bean.shop.idcardReverse;
            } else {
                iv_reverse.setImageResource(R.drawable.ic_reverse_face);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void receiveEvent(Event event) {
        // Event code 1 closes this screen. Any other code is ignored.
        if (event.getCode() == 1) {
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initTitle() {
        setToolbarView("入驻信息", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enter_info;
    }
}
