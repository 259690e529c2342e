/*
 * Shows and edits a master's profile form. initView binds the fields, asks the presenter for
 * provinces and for this master's saved details, and wires the click handlers. The presenter
 * reports back through the public success methods, which fill the views and the shared state
 * fields. The picker dialogs, image uploads and map result also write to those fields. On submit,
 * five required inputs are checked and then a MasterApplyBean is built from the trimmed text plus
 * head_img, bg_img, sex_type, rzName and addrName. Image selection sets img_type before the picker
 * opens, so each upload result is routed to either the head view or the background view.
 */
package com.torrelin.zhaishop.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowCitySelectDialog;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;
import com.torrelin.zhaishop.mine.bean.MasterApplyBean;
import com.torrelin.zhaishop.mine.presenter.MasterInfoPresenter;
import com.torrelin.zhaishop.workbench.bean.MasterDetailsBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MasterInfoActivity extends MBaseActivity {

    private ImageView iv_head, iv_bg;
    /**
     * URL of the head image from an upload or from loaded details; sent on submit even when still
     * empty.
     */
    private String head_img = "";
    /**
     * Background image URL; unlike head_img, it is only put on the bean when non-empty.
     */
    private String bg_img = "";
    private int img_type = 0;//0头像 1背景
    private EditText et_name;
    private EditText et_phone;
    private EditText et_age;
    private EditText et_time;
    private EditText et_intro;
    private TextView tv_sex;
    /**
     * Starts at "1" to match the "男" text set in initView. The sex dialog sets "1" or "2", and
     * masterDetailsSuccess copies the server value here whatever it is.
     */
    private String sex_type = "1";
    private TextView tv_city;
    private TextView tv_location;
    private TextView tvFaceStatus;
    private TextView tvSignStatus;
    private DialogUtils photoDialog, sexDialog, cityDialog;
    /**
     * Built during field initialization with this activity, so the presenter can call back into
     * the public *Success methods below.
     */
    private MasterInfoPresenter mPresenter = new MasterInfoPresenter(this);
    /**
     * Empty until loadProvinceSuccess replaces it; the city row will not open the picker while it
     * is empty.
     */
    private List<AreaInfoBean> areaInfoBeans = new ArrayList<>();
    /**
     * Read in the picker's onConfirm to decide which group of name fields gets the selection.
     */
    private int set_type = 1;//1入驻城市 2所在地址

    /**
     * Last chosen names, passed back to the picker as its preselection so reopening starts from
     * the previous choice.
     */
    private String rzProvinceName = "", rzCityName = "", rzDistrictName = "";
    private String loProvinceName = "", loCityName = "", loDistrictName = "";

    /**
     * Required for submit; set either by the city picker or by non-empty loaded details.
     */
    private String rzName = "";
    /**
     * Optional on submit; filled by the map result or by loaded details.
     */
    private String addrName = "";

    @Override
    protected void initView() {
        tvFaceStatus = bindView(R.id.tvFaceStatus);
        tvSignStatus = bindView(R.id.tvSignStatus);
        et_name = bindView(R.id.et_name);
        et_phone = bindView(R.id.et_phone);
        et_age = bindView(R.id.et_age);
        et_time = bindView(R.id.et_time);
        et_intro = bindView(R.id.et_intro);
        tv_sex = bindView(R.id.tv_sex);
        tv_city = bindView(R.id.tv_city);
        tv_location = bindView(R.id.tv_location);
        // Provinces are requested at startup so the area list is usually ready before the city row
        // is tapped.
        mPresenter.loadProvinces();
        iv_head = bindView(R.id.iv_head);
        iv_bg = bindView(R.id.iv_bg);
        tv_sex.setText("男");
        bindView(R.id.tv_next, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first empty field with a toast; the
                // introduction and images are not required.
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    ToastUtils.show("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    ToastUtils.show("请填写手机号");
                    return;
                }
                if (TextUtils.isEmpty(et_age.getText().toString().trim())) {
                    ToastUtils.show("请填写年龄");
                    return;
                }
                if (TextUtils.isEmpty(et_time.getText().toString().trim())) {
                    ToastUtils.show("请填写从业经验");
                    return;
                }
                // Tests rzName, not tv_city's text, so a city that came from loaded details also
                // passes.
                if (TextUtils.isEmpty(rzName)) {
                    ToastUtils.show("请选择入驻城市");
                    return;
                }
                MasterApplyBean bean = new MasterApplyBean();
                bean.setAid(CommonPreferences.owner().getMasterId());
                bean.setHdImg(head_img);
                bean.setName(et_name.getText().toString().trim());
                bean.setSex(sex_type);
                bean.setAge(et_age.getText().toString().trim());
                bean.setPhone(et_phone.getText().toString().trim());
                bean.setHnagye(et_time.getText().toString().trim());
                bean.setRuzhu(rzName);
                bean.setAddr(addrName);
                // Background and intro are only set on the bean when they have content; otherwise
                // those setters are not called.
                if (!TextUtils.isEmpty(bg_img)) {
                    bean.setBackdropImg(bg_img);
                }
                if (!TextUtils.isEmpty(et_intro.getText().toString().trim())) {
                    bean.setInfo(et_intro.getText().toString().trim());
                }
                // On success the presenter calls applySuccess.
                mPresenter.updateMaster(bean);
            }
        });
        bindView(R.id.ll_sex, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeSex();
            }
        });
        bindView(R.id.ll_city, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the area list has not arrived, the load is retried and the tap is ignored;
                // the user must tap again after it loads.
                if (areaInfoBeans == null || areaInfoBeans.isEmpty()) {
                    ToastUtils.show("获取城市数据错误,请重试");
                    mPresenter.loadProvinces();
                    return;
                }
                // Set before opening the picker so onConfirm stores the result as the entry city.
                set_type = 1;
                selectCity(rzProvinceName, rzCityName, rzDistrictName);
            }
        });
        bindView(R.id.ll_head, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Recorded before the picker opens; the selection callback reads it and passes it
                // to uploadImg, which returns it to uploadImgSuccess to pick the target view.
                img_type = 0;
                selectPhotoNew();
            }
        });
        bindView(R.id.iv_bg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_type = 1;
                selectPhotoNew();
            }
        });
        bindView(R.id.ll_location, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map screen is opened only after fine location permission is granted.
                XXPermissions.with(MasterInfoActivity.this)
                        .permission("android.permission.ACCESS_FINE_LOCATION")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // The map starts at coordinates 0,0 with request code 1; its
                                // result arrives in onActivityResult.
                                if (allGranted) {
                                    Bundle bundle = new Bundle();
                                    bundle.putDouble("lat", 0);
                                    bundle.putDouble("lng", 0);
                                    TUICore.startActivity(mContext, "MapActivity", bundle, 1);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // When the user has blocked further prompts, the app's permission
                                // settings page is opened instead of showing a toast.
                                if (doNotAskAgain) {
                                    XXPermissions.startPermissionActivity(MasterInfoActivity.this, permissions);
                                } else {
                                    ToastUtils.show("获取权限失败");
                                }
                            }
                        });
            }
        });
        // The master id is converted to a string for the details request; the reply arrives in
        // masterDetailsSuccess.
        mPresenter.masterDetails(CommonPreferences.owner().getMasterId() + "");

    }

    private void selectPhotoNew() {
        // The picker may return several files, but only the first is used.
        customDialog = new ImageSelectDialog(mContext, false, false, new ImageSelectDialog.OnConfirmListener() {
            @Override
            public void onSelectPicSuccess(List<? extends File> result) {
                if (result != null && !result.isEmpty()) {
                    String mPicPath = result.get(0).getPath();
                    // The picked path is parsed as a Uri and resolved by FileChooseUtil into a
                    // file path before upload.
                    File mPhotoFile = new File(FileChooseUtil.getPath(MasterInfoActivity.this, Uri.parse(mPicPath)));
                    mPresenter.uploadImg(mPhotoFile, img_type);
                }
            }
        }, 0);
    }

    private void selectCity(String oldProvince, String oldCity, String oldArea) {
        customDialog = new ShowCitySelectDialog(mContext, "请选择",
                oldProvince, oldCity,
                oldArea,
                areaInfoBeans, 1,
                new ShowCitySelectDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<String> selectAreaList, List<Integer> sIds) {
                        if (set_type == 1) {
                            rzProvinceName = selectAreaList.get(0);
                            rzCityName = selectAreaList.get(1);
                            rzDistrictName = selectAreaList.get(2);

                            rzName = rzProvinceName + rzCityName;
                            tv_city.setText(rzName);
                        } else if (set_type == 2) {
                            loProvinceName = selectAreaList.get(0);
                            loCityName = selectAreaList.get(1);
                            loDistrictName = selectAreaList.get(2);

                            addrName = loProvinceName + loCityName;
                            tv_location.setText(addrName);
                        }
                    }
                });
    }

    private void changeSex() {
        // A new bottom dialog is built on each tap of the sex row.
        sexDialog = new DialogUtils.Builder(this)
                .view(R.layout.dialog_normal_select)
                .gravity(Gravity.BOTTOM)
                .cancelTouchout(true)
                .style(R.style.Dialog)
                .build();
        sexDialog.show();
        TextView tv_left = sexDialog.findViewById(R.id.tv_left);
        TextView tv_right = sexDialog.findViewById(R.id.tv_right);
        TextView tvSure = sexDialog.findViewById(R.id.tv_sure);
        LinearLayout ll_close = sexDialog.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
            }
        });
        // Choosing updates sex_type and tv_sex at once. The confirm and close buttons only
        // dismiss, so there is no separate step to confirm or cancel.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_left.setBackgroundResource(R.drawable.shape_text_select);
                tv_right.setBackgroundResource(R.drawable.shape_text_normal);
                tv_left.setTextColor(Color.parseColor("#059653"));
                tv_right.setTextColor(Color.parseColor("#000000"));
                sex_type = "1";
                tv_sex.setText("男");
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_right.setBackgroundResource(R.drawable.shape_text_select);
                tv_left.setBackgroundResource(R.drawable.shape_text_normal);
                tv_right.setTextColor(Color.parseColor("#059653"));
                tv_left.setTextColor(Color.parseColor("#000000"));
                sex_type = "2";
                tv_sex.setText("女");
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
            }
        });
    }

    /**
     * type mirrors img_type: 0 updates the head, 1 the background, and any other value is ignored.
     */
    public void uploadImgSuccess(String imgUrl, int type) {
        if (type == 0) {
            head_img = imgUrl;
            ImageLoader.load(imgUrl, iv_head);
        } else if (type == 1) {
            bg_img = imgUrl;
            ImageLoader.load(imgUrl, iv_bg);
        }
    }

    /**
     * Replaces the list wholesale; later picker opens use this data.
     */
    public void loadProvinceSuccess(List<AreaInfoBean> data) {
        areaInfoBeans = data;
    }

    /**
     * A toast is shown and Event(16) is posted before the activity closes.
     */
    public void applySuccess() {
        ToastUtils.show("提交成功");
        EventBusUtil.sendEvent(new Event(16));
        finish();
    }

    /**
     * Null data leaves the form as it is. An empty hdImg shows the default avatar but leaves
     * head_img unchanged.
     */
    public void masterDetailsSuccess(MasterDetailsBean data) {
        if (data != null) {
            if (!TextUtils.isEmpty(data.hdImg)) {
                head_img = data.hdImg;
                ImageLoader.load(data.hdImg, iv_head);
            } else {
                iv_head.setImageResource(R.drawable.ic_head_def);
            }

            et_name.setText(data.name);

            // If sex is neither "1" nor "2", tv_sex keeps its current text, but sex_type still
            // takes the server value.
            if ("1".equals(data.sex)) {
                tv_sex.setText("男");
            } else if ("2".equals(data.sex)) {
                tv_sex.setText("女");
            }
            sex_type = data.sex;
            et_phone.setText(data.phone);
            et_age.setText(data.age);
            et_time.setText(data.hnagye);
            tv_city.setText(data.ruzhu);
            tv_location.setText(data.addr);
            et_intro.setText(data.info);
            // The add-picture drawable is passed along with the backdrop URL.
            ImageLoader.load(data.backdropImg, R.drawable.ic_add_pic, iv_bg);

            // rzName and addrName are only overwritten by non-empty values, so an empty server
            // field does not clear a choice already made.
            if (!TextUtils.isEmpty(data.ruzhu)) {
                rzName = data.ruzhu;
            }
            if (!TextUtils.isEmpty(data.addr)) {
                addrName = data.addr;
            }
        }
    }

    @Override
    protected void initData() {
        // Face and agreement status come from the SaveUserInfo singleton.
        if (SaveUserInfo.getInstance().isFace()) {
            tvFaceStatus.setText("已认证");
        }else {
            tvFaceStatus.setText("未认证");
        }

        if (SaveUserInfo.getInstance().isAgreement()){
            tvSignStatus.setText("查看协议");
            // The click handler is attached only when an agreement exists, so the "未签订" label is
            // not clickable.
            tvSignStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type",0);
                    TUICore.startActivity("ContractActivity", bundle);
                }
            });
        }else {
            tvSignStatus.setText("未签订");
        }
    }

    // Result of the map picker: the chosen province, city and district
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 with non-null data is handled. Here the district is included, e.g. "A"
        // + "B" + "C" gives "ABC", unlike the two-part picker text.
        if (resultCode == 1 && data != null) {
            loProvinceName = data.getStringExtra("province");
            loCityName = data.getStringExtra("city");
            loDistrictName = data.getStringExtra("district");
            // Overwrites any address that came from loaded details.
            addrName = loProvinceName + loCityName + loDistrictName;
            tv_location.setText(addrName);
        }
    }


    @Override
    public void initTitle() {
        setToolbarView("个人资料", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_master_info;
    }
}
