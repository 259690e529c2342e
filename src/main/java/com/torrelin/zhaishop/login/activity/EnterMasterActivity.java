/*
 * Collects an applicant's entry details for one of two roles and sends them to the presenter:
 * name, work experience, ID number, ID photos, head photo, places and area manager. Pickers and
 * the presenter report back through the public methods here. The role is chosen by nameType:
 * "designer" or, by default, the installer codes. Uploads, OCR results, area data, manager lists
 * and earlier audit data each update both the views and the string fields that the submit button
 * reads. The fields img_type and set_type record which slot a pending photo or place pick fills,
 * so each click sets one of them before it opens a dialog.
 */
package com.torrelin.zhaishop.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.communal.Date2TimeUtils;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.IDCardValidator;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowCitySelectDialog;
import com.torrelin.map.MapUtils;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;
import com.torrelin.zhaishop.login.bean.AuditInfoBean;
import com.torrelin.zhaishop.login.bean.BizLicenseBean;
import com.torrelin.zhaishop.login.bean.EnterBean;
import com.torrelin.zhaishop.login.bean.EnterManagerBean;
import com.torrelin.zhaishop.login.presenter.EnterMasterPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the form state in plain fields and keeps no saved instance state, so values live only as
 * long as this activity instance.
 */
public class EnterMasterActivity extends MBaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_enter_master;
    }

    @Override
    public void initTitle() {
        setToolbarView("入驻信息", MODE_BACK);
    }

    /**
     * Each image string holds an uploaded image address, and an empty string means not uploaded
     * yet; submit requires only front_img and reverse_img.
     */
    private EditText et_name, et_phone, et_age, et_time, et_identity;
    private TextView tv_sex, tv_place, tv_city, tv_location, tvManager;
    private ImageView iv_front, iv_reverse, iv_head, iv_certificate;
    private String head_img = "", certificate_img = "", front_img = "", reverse_img = "";
    /**
     * Set to 1 for the ID front, 2 for the ID back and 3 for the head photo before the picker
     * opens; it is passed to the upload and comes back as the type argument of uploadImgSuccess.
     */
    private int img_type = 0;
    /**
     * Uses "1" for male and "2" for female, the codes changeSex writes; the default "1" matches
     * the "男" that initView shows.
     */
    private String sex_type = "1";
    private EnterMasterPresenter mPresenter = new EnterMasterPresenter(this);
    /**
     * Empty until loadProvinceSuccess replaces it; the place handlers check for emptiness and
     * reload instead of opening an empty picker.
     */
    private List<AreaInfoBean> areaInfoBeans = new ArrayList<>();
    private int set_type = 0;//修改类型 0 籍贯地址 1 入驻地址 2 具体位置

    //地址选择
    private String rzProvinceName = "";
    /**
     * Each province, city and district triple keeps the last confirmed pick so that reopening the
     * picker starts from it.
     */
    private String rzCityName = "";
    private String rzDistrictName = "";
    private String loProvinceName = "";
    private String loCityName = "";
    private String loDistrictName = "";
    private String jgProvinceName = "";//籍贯
    private String jgCityName = "";
    private String jgDistrictName = "";
    /**
     * jgName and rzName are the province and city joined, and addrName comes from the map result
     * or a full three-level pick; these strings are what gets submitted.
     */
    private String jgName = "";//籍贯地址
    private String rzName = "";//入驻地址
    private String addrName = "";//具体位置

    /**
     * Stays null until a manager is picked or restored from audit data; submit does not check it
     * and sends it as it is.
     */
    private Integer managerId;//管理员ID
    private String cityTitle = "请选择";
    /**
     * Only the exact string "designer" selects the designer codes; any other value, null included,
     * takes the installer branch in submit and in the manager query.
     */
    String nameType;
    /**
     * A value of 1 makes initView load the earlier submission so the form is prefilled.
     */
    int audit_type;//审核类型 0=提交申请 1 重新申请
    int userId;

    @Override
    protected void initView() {
        et_name = bindView(R.id.et_name);
        et_phone = bindView(R.id.et_phone);
        et_age = bindView(R.id.et_age);
        et_time = bindView(R.id.et_time);
        et_identity = bindView(R.id.et_identity);
        tv_sex = bindView(R.id.tv_sex);
        tv_place = bindView(R.id.tv_place);
        tv_city = bindView(R.id.tv_city);
        tv_location = bindView(R.id.tv_location);
        // Starts loading area data early so it is usually present by the time a place row is
        // tapped.
        mPresenter.loadProvinces();
        iv_front = bindView(R.id.iv_front);
        iv_reverse = bindView(R.id.iv_reverse);
        iv_head = bindView(R.id.iv_head);
        tv_sex.setText("男");
        tvManager = bindView(R.id.tv_manager);

        // The checks run in order and only the first failure shows a toast; the bean is built only
        // when all pass. Phone, age, head photo, certificate and manager are not checked.
        bindView(R.id.tv_next, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
                    ToastUtils.show("请填写姓名");
                } else if (TextUtils.isEmpty(et_time.getText().toString().trim())) {
                    ToastUtils.show("请填写从业经验");
                } else if (TextUtils.isEmpty(rzName)) {
                    ToastUtils.show("请选择入驻城市");
                } else if (TextUtils.isEmpty(et_identity.getText().toString().trim()) || !IDCardValidator.isValidIDCard(et_identity.getText().toString().trim())) {
                    ToastUtils.show("请填写有效身份证号码");
                } else if (TextUtils.isEmpty(front_img)) {
                    ToastUtils.show("请上传身份证正面照");
                } else if (TextUtils.isEmpty(reverse_img)) {
                    ToastUtils.show("请上传身份证反面照");
                } else {
                    EnterBean bean = new EnterBean();
                    bean.setUserId(userId);
                    // Role code 3 is sent for "designer" and 4 for everything else.
                    if ("designer".equals(nameType)) {
                        bean.setRoleType("3");//3设计师 4安装工
                    } else {
                        bean.setRoleType("4");//3设计师 4安装工
                    }
                    bean.setFreeshejishiruzhuId(managerId);
                    bean.setHdImg(head_img);
                    bean.setName(et_name.getText().toString().trim());
                    bean.setSex(sex_type);
                    bean.setJiguan(jgName);
                    bean.setHnagye(et_time.getText().toString().trim());
                    bean.setRuzhu(rzName);
                    bean.setAddr(addrName);
                    bean.setSfz(et_identity.getText().toString().trim());
                    // The back photo goes to sfzFm and the front photo to sfzRm;
                    // getAuditInfoSuccess reads them back the same way, so the two must change
                    // together.
                    bean.setSfzFm(reverse_img);
                    bean.setSfzRm(front_img);
                    bean.setZhengshu(certificate_img);
                    mPresenter.merchantApply(bean);
                }
            }
        });

        bindView(R.id.ll_sex, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeSex();
            }
        });

        bindView(R.id.iv_front, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // img_type must be set before the dialog opens because the upload callback reads
                // it when a file is chosen.
                img_type = 1;
                selectPhotoNew();
            }
        });

        bindView(R.id.iv_reverse, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_type = 2;
                selectPhotoNew();
            }
        });
        bindView(R.id.ll_head, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img_type = 3;
                selectPhotoNew();
            }
        });
        bindView(R.id.ll_place, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no area data has arrived, the handler retries the load and returns, since
                // the picker needs the list.
                if (areaInfoBeans == null || areaInfoBeans.isEmpty()) {
                    ToastUtils.show("获取城市数据错误,请重试");
                    mPresenter.loadProvinces();
                    return;
                }
                // set_type tells the shared picker callback to write into the native-place triple
                // rather than the entry-city one.
                set_type = 0;
                cityTitle = "请选择籍贯";
                selectCity(jgProvinceName, jgCityName, jgDistrictName);
            }
        });
        bindView(R.id.ll_city, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (areaInfoBeans == null || areaInfoBeans.isEmpty()) {
                    ToastUtils.show("获取城市数据错误,请重试");
                    mPresenter.loadProvinces();
                    return;
                }
                set_type = 1;
                cityTitle = "请选择入驻城市";
                selectCity(rzProvinceName, rzCityName, rzDistrictName);
            }
        });
        bindView(R.id.ll_location, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initLocation();
            }
        });
        // Requires a non-empty entry-city label, which is set by a picker confirm or by restored
        // audit data. The label text goes as "ruzhu" with type 1 for designers and 2 otherwise.
        bindView(R.id.ll_manager, v -> {
            if (tv_city.getText().toString().isEmpty()) {
                ToastUtils.show("请先选择入驻城市");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ruzhu", tv_city.getText().toString());
            if ("designer".equals(nameType)) {
                map.put("type", 1);//1设计师   2安装工
            } else {
                map.put("type", 2);//1设计师   2安装工
            }
            mPresenter.getManagerList(map);
        });
        //如果是被拒绝后重新申请
        if (audit_type == 1) {
            mPresenter.getAuditInfo(userId);
        }
    }

    /**
     * Builds two lists in step from the server list, so the picker index options1 picks both the
     * shown name and the matching id.
     */
    public void selectMasterManager(List<EnterManagerBean> list) {
        ArrayList<String> managerList = new ArrayList<>();
        ArrayList<Integer> managerIdList = new ArrayList<>();
        for (EnterManagerBean bean : list) {
            managerList.add(bean.getFreeshejishiruzhuName());
            managerIdList.add(bean.getFreeshejishiruzhuId());
        }
        // Stops here with a toast when the server returned no managers, so an empty picker is
        // never shown.
        if (managerList.isEmpty()) {
            ToastUtils.show("没有区域管理员");
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tvManager.setText(managerList.get(options1));
                managerId = managerIdList.get(options1);
            }
        }).setTitleText("请选择管理员").build();
        pvOptions.setPicker(managerList);
        pvOptions.show();
    }

    /**
     * Asks for fine and coarse location. The map screen opens through TUICore with request code 1
     * and a zero latitude and longitude only when the flag is true; its result comes back in
     * onActivityResult.
     */
    private void initLocation() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> list, boolean b) {
                        if (b) {
                            Bundle bundle = new Bundle();
                            bundle.putDouble("lat", 0);  //纬度
                            bundle.putDouble("lng", 0);  //经度
                            TUICore.startActivity(mContext, "MapActivity", bundle, 1);
                        } else {
                            ToastUtils.show("定位授权失败");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
                        // When the user chose never to ask again, the permission settings screen
                        // opens in place of a toast.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.show("定位授权失败");
                        }
                    }
                });
    }

    /**
     * Uses only the first picked file. Its path is parsed as a Uri and resolved to a file path by
     * FileChooseUtil, then uploaded with whatever img_type holds when the callback runs.
     */
    private void selectPhotoNew() {
        customDialog = new ImageSelectDialog(mContext, false, true, new ImageSelectDialog.OnConfirmListener() {
            @Override
            public void onSelectPicSuccess(List<? extends File> acceptedSelects) {
                if (null == acceptedSelects || acceptedSelects.isEmpty()) return;
                String path = acceptedSelects.get(0).getPath();
                File uploadFile = new File(FileChooseUtil.getPath(EnterMasterActivity.this, Uri.parse(path)));

                mPresenter.uploadImg(uploadFile, img_type);
            }
        }, 0);
    }

    /**
     * The picker always gets the fixed title "请选择" and is expected to return province, city and
     * district in idList. For example, a confirm of 广东省, 广州市, 天河区 with set_type 1 gives rzName
     * "广东省广州市": the native place and entry city keep two levels and set_type 2 keeps all three.
     */
    private void selectCity(String province, String city, String area) {
        customDialog = new ShowCitySelectDialog(mContext, "请选择", province, city, area, areaInfoBeans, 1, new ShowCitySelectDialog.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> idList, List<Integer> positionList) {
                if (set_type == 0) {
                    jgProvinceName = idList.get(0);
                    jgCityName = idList.get(1);
                    jgDistrictName = idList.get(2);
                    jgName = jgProvinceName + jgCityName;
                    tv_place.setText(jgName);
                } else if (set_type == 1) {
                    rzProvinceName = idList.get(0);
                    rzCityName = idList.get(1);
                    rzDistrictName = idList.get(2);
                    rzName = rzProvinceName + rzCityName;
                    tv_city.setText(rzName);
                } else if (set_type == 2) {
                    loProvinceName = idList.get(0);
                    loCityName = idList.get(1);
                    loDistrictName = idList.get(2);
                    addrName = loProvinceName + loCityName + loDistrictName;
                    tv_location.setText(addrName);
                }
            }
        });
    }

    private DialogUtils cityDialog;

    private DialogUtils photoDialog;

    private DialogUtils sexDialog;

    /**
     * Builds and shows a new bottom dialog on each call. The left option sets male ("1") and the
     * right sets female ("2") at once, while the confirm and close controls only dismiss.
     */
    private void changeSex() {
        sexDialog = new DialogUtils.Builder(this).view(R.layout.dialog_normal_select).gravity(Gravity.BOTTOM).cancelTouchout(true).style(R.style.Dialog).build();
        sexDialog.show();
        TextView tv_left = sexDialog.findViewById(R.id.tv_left);
        TextView tv_right = sexDialog.findViewById(R.id.tv_right);
        TextView tv_sure = sexDialog.findViewById(R.id.tv_sure);
        LinearLayout ll_close = sexDialog.findViewById(R.id.ll_close);
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
            }
        });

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

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sexDialog.isShowing()) {
                    sexDialog.dismiss();
                }
            }
        });

    }

    /**
     * type echoes the img_type given to the upload. Both ID photos are also sent for OCR with the
     * same type, which leads to getImgInfo or ocrFailed; the head photo is only stored and shown.
     */
    public void uploadImgSuccess(String ossAddress, int type) {
        if (type == 1) {
            front_img = ossAddress;
            ImageLoader.load(ossAddress, iv_front);
            mPresenter.getImgInfo(ossAddress, 1);
        } else if (type == 2) {
            reverse_img = ossAddress;
            ImageLoader.load(ossAddress, iv_reverse);
            mPresenter.getImgInfo(ossAddress, 2);
        } else if (type == 3) {
            head_img = ossAddress;
            ImageLoader.load(ossAddress, iv_head);
        }
    }

    /**
     * Replaces the list the place pickers read, which ends the empty state the click handlers
     * guard against.
     */
    public void loadProvinceSuccess(List<AreaInfoBean> areaInfoBeanList) {
        areaInfoBeans = areaInfoBeanList;
    }

    /**
     * Posts an event with code 2, then opens the audit page and finishes this screen only for
     * "designer" or "installer"; any other nameType leaves the activity open.
     */
    public void applySuccess() {
        EventBusUtil.sendEvent(new Event<>(2));

        if ("designer".equals(nameType)) {//设计师跳转审核页
            RouterUtils.navigationWithFinish(this, RouterUtils.navigator("https://com.torrelin.benben/business/enterAudit").withString("nameType", "designer"));
        } else if ("installer".equals(nameType)) {//安装工跳转审核页
            RouterUtils.navigationWithFinish(this, RouterUtils.navigator("https://com.torrelin.benben/business/enterAudit").withString("nameType", "installer"));
        }

    }

    /**
     * 审核信息
     */
    public void getAuditInfoSuccess(AuditInfoBean bean) {
        // Ignores a null result, then reads the designer or installers part by nameType. Text
        // views are set from the stored values as they are, but the fields that submit reads are
        // replaced only by non-empty values. The province and city triples are not restored, so
        // the pickers open without a preselection.
        if (bean == null) return;
        if ("designer".equals(nameType)) {
            if (bean.designer.freeshejishiruzhuId != null) {
                managerId = bean.designer.freeshejishiruzhuId;
                tvManager.setText(bean.designer.freeshejishiruzhuName);
            }
            if (!TextUtils.isEmpty(bean.designer.hdImg)) {
                head_img = bean.designer.hdImg;
                ImageLoader.load(bean.designer.hdImg, iv_head);
            } else {
                iv_head.setImageResource(R.drawable.ic_head_def);
            }
            et_name.setText(bean.designer.name);
            // Only "1" or "2" changes the label, yet sex_type copies the stored value whatever it
            // is.
            if ("1".equals(bean.designer.sex)) {
                tv_sex.setText("男");
            } else if ("2".equals(bean.designer.sex)) {
                tv_sex.setText("女");
            }
            sex_type = bean.designer.sex;
            et_phone.setText(bean.designer.phone);
            et_age.setText(bean.designer.age);
            tv_place.setText(bean.designer.jiguan);
            et_time.setText(bean.designer.hnagye);
            tv_city.setText(bean.designer.ruzhu);
            tv_location.setText(bean.designer.addr);
            et_identity.setText(bean.designer.sfz);
            if (!TextUtils.isEmpty(bean.designer.jiguan)) {
                jgName = bean.designer.jiguan;
            }
            if (!TextUtils.isEmpty(bean.designer.ruzhu)) {
                rzName = bean.designer.ruzhu;
            }
            if (!TextUtils.isEmpty(bean.designer.addr)) {
                addrName = bean.designer.addr;
            }
            // sfzRm is loaded into the front slot and sfzFm into the back slot, matching how
            // submit fills them; a missing image shows the placeholder and keeps the field
            // unchanged.
            if (!TextUtils.isEmpty(bean.designer.sfzRm)) {
                ImageLoader.load(bean.designer.sfzRm, iv_front);
                front_img = bean.designer.sfzRm;
            } else {
                iv_front.setImageResource(R.drawable.ic_full_face);
            }
            if (!TextUtils.isEmpty(bean.designer.sfzFm)) {
                ImageLoader.load(bean.designer.sfzFm, iv_reverse);
                reverse_img = bean.designer.sfzFm;
            } else {
                iv_reverse.setImageResource(R.drawable.ic_reverse_face);
            }
        } else if ("installer".equals(nameType)) {
            // Applies the same rules as the designer branch, reading the installers part.
            if (bean.installers.freeshejishiruzhuId != null) {
                managerId = bean.installers.freeshejishiruzhuId;
                tvManager.setText(bean.installers.freeshejishiruzhuName);
            }
            if (!TextUtils.isEmpty(bean.installers.hdImg)) {
                head_img = bean.installers.hdImg;
                ImageLoader.load(bean.installers.hdImg, iv_head);
            } else {
                iv_head.setImageResource(R.drawable.ic_head_def);
            }
            et_name.setText(bean.installers.name);
            if ("1".equals(bean.installers.sex)) {
                tv_sex.setText("男");
            } else if ("2".equals(bean.installers.sex)) {
                tv_sex.setText("女");
            }
            sex_type = bean.installers.sex;
            et_phone.setText(bean.installers.phone);
            et_age.setText(bean.installers.age);
            tv_place.setText(bean.installers.jiguan);
            et_time.setText(bean.installers.hnagye);
            tv_city.setText(bean.installers.ruzhu);
            tv_location.setText(bean.installers.addr);
            et_identity.setText(bean.installers.sfz);
            if (!TextUtils.isEmpty(bean.installers.jiguan)) {
                jgName = bean.installers.jiguan;
            }
            if (!TextUtils.isEmpty(bean.installers.ruzhu)) {
                rzName = bean.installers.ruzhu;
            }
            if (!TextUtils.isEmpty(bean.installers.addr)) {
                addrName = bean.installers.addr;
            }
            if (!TextUtils.isEmpty(bean.installers.sfzRm)) {
                ImageLoader.load(bean.installers.sfzRm, iv_front);
                front_img = bean.installers.sfzRm;
            } else {
                iv_front.setImageResource(R.drawable.ic_full_face);
            }
            if (!TextUtils.isEmpty(bean.installers.sfzFm)) {
                ImageLoader.load(bean.installers.sfzFm, iv_reverse);
                reverse_img = bean.installers.sfzFm;
            } else {
                iv_reverse.setImageResource(R.drawable.ic_reverse_face);
            }
        }
    }

    /**
     * OCR失败
     */
    public void ocrFailed(int type) {
        // Clearing the address makes submit fail for that side until a new photo is uploaded; type
        // 3 has no OCR and is left alone.
        ToastUtils.show("识别图片失败,请重新上传");
        if (type == 1) {
            front_img="";
            iv_front.setImageResource(R.drawable.ic_full_face);
        } else if (type == 2) {
            reverse_img="";
            iv_reverse.setImageResource(R.drawable.ic_reverse_face);
        }
    }

    /**
     * 获取ocr信息
     *
     * @param data
     * @param type
     */
    public void getImgInfo(BizLicenseBean data, int type) {
        // Only a front-side result (type 1) fills the form. Name, ID number and age are made
        // read-only by removing their key listeners, so the recognized values cannot be typed
        // over.
        if (type == 1) {
            et_name.setText(data.getName());
            et_name.setKeyListener(null);
            et_identity.setText(data.getIdNum());
            et_identity.setKeyListener(null);
            tv_sex.setText(data.getSex());
            // Any recognized sex other than "男" is stored as "2".
            if (data.getSex().equals("男")) {
                sex_type = "1";
            } else {
                sex_type = "2";
            }
            //时间转年龄
            int year = Date2TimeUtils.Companion.getYearOrMOrD(0);
            String[] birth = data.getBirth().split("/");
            int yearB = 0;
            if (birth.length >= 3) {
                yearB = Integer.parseInt(birth[0]);
            } else if (birth.length >= 1) {
                yearB = Integer.parseInt(birth[0]);
            }
            int age = year - yearB;
            et_age.setText("" + age);
            et_age.setKeyListener(null);
        }
    }


    /**
     * Handles only resultCode 1, which the map screen launched from initLocation is expected to
     * return. The province and city extras are joined into addrName, so "广东省" and "广州市" give
     * "广东省广州市", and the district extra is not used.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            String cityID = data.getStringExtra("province");
            String cityName = data.getStringExtra("city");
            data.getStringExtra("district");
            addrName = cityID + cityName;
            Log.e("TAG", "-------------返回地址=省=" + cityID);
            tv_location.setText(cityID + cityName);
        }
    }




    /**
     * Location is stopped and the reference dropped in onDestroy only when this helper is
     * non-null.
     */
    private MapUtils maputils;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (maputils != null) {
            maputils.stopLocation();
            maputils = null;
        }
    }

    /**
     * Left empty because initView already binds the views and starts every load.
     */
    @Override
    protected void initData() {

    }
}
