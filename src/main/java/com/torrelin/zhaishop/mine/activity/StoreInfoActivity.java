/*
 * Edits a shop's store profile: it loads the saved details through StoreInfoPresenter, lets the
 * user pick logo, background and gallery images, a region and opening and closing hours, then
 * validates the form and sends a StoreApplyBean back through the presenter. The presenter reports
 * results through uploadImgSuccess, storeDetailSuccess and applySuccess, so those public methods
 * are the return path for network calls. The shared img_type field is set just before an image
 * picker opens and travels with each upload, so the returned path lands in the right slot. The
 * submit handler reads the image paths, region names, times and gallery list held in the fields.
 */
package com.torrelin.zhaishop.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.NoSlidingGridView;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowCitySelectDialog;
import com.torrelin.zhaishop.login.adapter.StorePhotoAdapter;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;
import com.torrelin.zhaishop.mine.bean.StoreApplyBean;
import com.torrelin.zhaishop.mine.presenter.StoreInfoPresenter;
import com.torrelin.zhaishop.workbench.bean.StoreInfoBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class StoreInfoActivity extends MBaseActivity {

    private EditText etName,et_address,et_store,et_notice;
    private TextView tv_city,tvFaceStatus,tvSignStatus;
    /**
     * Image slot for the next upload: 0 logo, 1 background, 2 gallery. The click handlers set it
     * before selectPhotoNew, and the presenter hands it back to uploadImgSuccess.
     */
    private int img_type = 0;
    private ImageView iv_logo, iv_background;
    private EditText  et_kefu, et_intro;

    /**
     * Uploaded image paths. They stay empty until an upload succeeds or storeDetailSuccess fills
     * them, and submit refuses to proceed while either is empty.
     */
    private String logo_img = "", bg_img = "";
    private StoreInfoPresenter mPresenter = new StoreInfoPresenter(this);

    private String storeProvinceName, storeCityName;
    /**
     * The district starts empty, so the region check on submit fails until a region is picked,
     * loaded or returned in a result. Province and city start null.
     */
    private String storeDistrictName = "", storeAddressName = "";
    /**
     * Gallery image paths. The same list instance is given to StorePhotoAdapter, so changes made
     * here show once the grid re-binds the adapter.
     */
    private List<String> allLocationSelectedPicture = new ArrayList<>();
    /**
     * Only onActivityResult sets these. Otherwise they keep the default 0.0 and are submitted as
     * "0.0".
     */
    private double latitude, longitude;
    private NoSlidingGridView gvPhoto;

    /**
     * Opening and closing times as "HH:mm" strings; empty until picked or loaded.
     */
    private String startTime = "", endTime = "";
    private StorePhotoAdapter adapter;
    /**
     * Files in the gallery batch being uploaded. Each batch clears this list first.
     */
    private List<File> locationFile = new ArrayList<>();
    private DialogUtils photoDialog;

    @Override
    protected void initView() {
        etName = bindView(R.id.et_name);
        tvFaceStatus = bindView(R.id.tvFaceStatus);
        tvSignStatus = bindView(R.id.tvSignStatus);
        iv_logo = bindView(R.id.iv_logo);
        iv_background = bindView(R.id.iv_background);
        et_store = bindView(R.id.et_store);
        et_address = bindView(R.id.et_address);
        et_kefu = bindView(R.id.et_kefu);
        et_intro = bindView(R.id.et_intro);
        et_notice = bindView(R.id.et_notice);

        tv_city = bindView(R.id.tv_city);
        gvPhoto = bindView(R.id.gv_photo);
        // The adapter reads allLocationSelectedPicture directly rather than a copy of it.
        adapter = new StorePhotoAdapter(this, allLocationSelectedPicture);
        gvPhoto.setAdapter(adapter);
        adapter.setOnItemCancelListener(new StorePhotoAdapter.OnItemCancelListener() {
            @Override
            public void onItemCancelClick(String picture) {
                // Removes the first matching path. Setting the same adapter again makes the grid
                // redraw from the changed list.
                allLocationSelectedPicture.remove(picture);
                if (adapter != null) {
                    gvPhoto.setAdapter(adapter);
                }
            }

            @Override
            public void onItemCameraClick() {
                // The camera tile adds to the gallery, so the slot is 2 before the picker opens.
                img_type = 2;
                selectPhotoNew(true);
            }
        });
        bindView(R.id.iv_logo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type = 0;
                selectPhotoNew(false);
            }
        });

        bindView(R.id.iv_background, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_type = 1;
                selectPhotoNew(false);
            }
        });

        bindView(R.id.ll_city, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The region tree is fetched on every tap, tied to this screen's lifecycle, and
                // the picker opens only when the result arrives.
                HttpUtils.onResultBindLifecycle(StoreInfoActivity.this, HttpManager.api().getTreeList(), list -> {
                    selectCity(list);
                });
            }
        });

        //店铺开始时间
        bindView(R.id.tv_start, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTime();
            }
        });

        //店铺结束时间
        bindView(R.id.tv_end, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime();
            }
        });


        bindView(R.id.tv_next, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run top to bottom and stop at the first failure, so each tap shows at
                // most one message.
                if (TextUtils.isEmpty(et_store.getText().toString().trim())) {
                    ToastUtils.show("请输入店铺名称");
                    return;
                }
                if (TextUtils.isEmpty(logo_img)) {
                    ToastUtils.show("请上传店铺logo");
                    return;
                }
                if (TextUtils.isEmpty(bg_img)) {
                    ToastUtils.show("请上传店铺背景");
                    return;
                }
                if (TextUtils.isEmpty(storeDistrictName)) {
                    ToastUtils.show("请选择店铺所在地");
                    return;
                }
                if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
                    ToastUtils.show("请输入店铺详细地址");
                    return;
                }
                if (TextUtils.isEmpty(startTime)) {
                    ToastUtils.show("请选择开始时间");
                    return;
                }

                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("请输入法人姓名");
                    return;
                }

                if (TextUtils.isEmpty(endTime)) {
                    ToastUtils.show("请选择结束时间");
                    return;
                }

                if (TextUtils.isEmpty(et_kefu.getText().toString().trim())) {
                    ToastUtils.show("请输入客服电话");
                    return;
                }


                if (TextUtils.isEmpty(et_intro.getText().toString().trim())) {
                    ToastUtils.show("请输入店铺简介");
                    return;
                }

                if (TextUtils.isEmpty(et_notice.getText().toString().trim())) {
                    ToastUtils.show("请输入店铺公告");
                    return;
                }
                if (allLocationSelectedPicture.isEmpty()) {
                    ToastUtils.show("请上传店铺图集");
                    return;
                }
                StoreApplyBean bean = new StoreApplyBean();
                // The aid comes from the stored shop id, not from the form.
                bean.setAid(CommonPreferences.owner().getShopId());
                bean.setStoreProvinceName(storeProvinceName);
                bean.setStoreCityName(storeCityName);
                bean.setStoreDistrictName(storeDistrictName);
                bean.setContactsName(etName.getText().toString().trim());
                bean.setStoreName(et_store.getText().toString().trim());
                bean.setStoreAddress(et_address.getText().toString().trim());
                bean.setServicePhone(et_kefu.getText().toString().trim());
                bean.setStoreIntroduce(et_intro.getText().toString().trim());
                // Joins the times with a dash, for example "09:00" and "21:00" give "09:00-21:00".
                // storeDetailSuccess splits this format back apart.
                bean.setBusinessHours(startTime + "-" + endTime);
                // String concatenation turns the double into text, for example 0.0 becomes "0.0".
                bean.setLat(latitude + "");
                bean.setLng(longitude + "");
                bean.setStoreBackdrop(bg_img);
                bean.setStoreLogo(logo_img);
                bean.setNotice(et_notice.getText().toString().trim());

                // 图集以逗号拼接
                StringBuilder builder = new StringBuilder();
                // Adds a comma only between items, so ["a","b","c"] gives "a,b,c" with no trailing
                // comma.
                for (int i = 0; i < allLocationSelectedPicture.size(); i++) {
                    builder.append(allLocationSelectedPicture.get(i));
                    if (i < allLocationSelectedPicture.size() - 1) {
                        builder.append(",");
                    }
                }
                bean.setAtlas(builder.toString().trim());
                // On success the presenter calls applySuccess.
                mPresenter.updateStore(bean);
            }
        });

        // Details are requested only after every view is bound, because storeDetailSuccess writes
        // into those views.
        mPresenter.storeDetails();

    }

    private void selectCity(List<AreaInfoBean> list) {
        // The current names go to the dialog with the fetched tree. onConfirm reads indexes 0 to 2
        // of addressList as province, city and district.
        customDialog = (new ShowCitySelectDialog(mContext, "请选择", storeProvinceName, storeCityName, storeDistrictName,list, 0, new ShowCitySelectDialog.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> addressList, List<Integer> idList) {
                storeProvinceName = addressList.get(0);
                storeCityName = addressList.get(1);
                storeDistrictName = addressList.get(2);
                // The three names are joined with no separator for display.
                tv_city.setText(storeProvinceName + storeCityName + storeDistrictName);
            }
        }));
    }


    /**
     * Opens a picker with only the hour and minute wheels. getTime keeps just those fields, so the
     * year range and starting date only shape the picker.
     */
    private void startTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        endDate.set(2050, 11, 31);
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                bindText(R.id.tv_start, getTime(date));
                startTime = getTime(date);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("营业时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pickerView.show();
    }

    /**
     * Configured the same way as startTime, but the choice goes to tv_end and endTime.
     */
    private void endTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        endDate.set(2050, 11, 31);
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                bindText(R.id.tv_end, getTime(date));
                endTime = getTime(date);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})// 只显示时、分
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("营业时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色 Night mode
                .setBgColor(Color.WHITE)//滚轮背景颜色 Night mode
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pickerView.show();
    }

    private String getTime(Date date) {
        // Uses a 24-hour clock, so 9:05 PM is formatted as "21:05". A new formatter is built on
        // every call.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    @Override
    protected void initData() {
        // Both labels come from the SaveUserInfo singleton. The signing label becomes clickable
        // only when an agreement exists, and a tap opens ContractActivity through TUICore with
        // type 0.
        if (SaveUserInfo.getInstance().isFace()) {
            tvFaceStatus.setText("已认证");
        } else {
            tvFaceStatus.setText("未认证");
        }
        if (SaveUserInfo.getInstance().isAgreement()) {
            tvSignStatus.setText("查看协议");
            tvSignStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    TUICore.startActivity("ContractActivity", bundle);
                }
            });
        } else {
            tvSignStatus.setText("未签订");
        }

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_store_info;
    }


    @Override
    public void initTitle() {
        setToolbarView("店铺资料", MODE_BACK);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 is handled. It copies coordinates, defaulting to 0, region names and
        // the address from the result, overwriting any earlier region choice.
        if (resultCode == 1) {
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            storeProvinceName = data.getStringExtra("province");
            storeCityName = data.getStringExtra("city");
            storeDistrictName = data.getStringExtra("district");
            storeAddressName = data.getStringExtra("address");
            et_address.setText(storeAddressName);
            tv_city.setText(storeProvinceName + storeCityName + storeDistrictName);
        }
    }

    /**
     * img_type must already be set, because the callback uses it to choose between a batch gallery
     * upload and a single-image upload.
     */
    private void selectPhotoNew(boolean isVideo) {
        customDialog = (new ImageSelectDialog(mContext, false, isVideo, new ImageSelectDialog.OnConfirmListener() {
            @Override
            public void onSelectPicSuccess(List<? extends File> pathList) {
                if (pathList != null && !pathList.isEmpty()) {
                    if (img_type == 2) {
                        locationFile.clear();
                        for (int i = 0; i < pathList.size(); i++) {
                            String path = pathList.get(i).getPath();
                            File file = new File(FileChooseUtil.getPath(StoreInfoActivity.this, Uri.parse(path)));
                            // Adds files only while the existing and new gallery count stays under
                            // 51. For example, with 48 existing and 5 picked, three files are
                            // added and the total becomes 51.
                            if (allLocationSelectedPicture.size() + locationFile.size() < 51) {
                                locationFile.add(file);
                            }

                        }
                        // The whole batch goes up in one call. uploadImgSuccess gets the result
                        // back as comma-joined paths.
                        mPresenter.uploadImgs(locationFile, img_type);
                    } else {
                        // Only the first picked file is used for the logo or background.
                        String path = pathList.get(0).getPath();
                        File file = new File(FileChooseUtil.getPath(StoreInfoActivity.this, Uri.parse(path)));
                        mPresenter.uploadImg(file, img_type);
                    }
                }
            }
        }, 0));
    }


    /**
     * Routes the result by slot. Logo and background replace the stored path. For the gallery, the
     * comma-separated paths are appended, so "x,y" adds two entries.
     */
    public void uploadImgSuccess(String path, int img_type) {
        if (img_type == 0) {
            logo_img = path;
            ImageLoader.load(path, iv_logo);
        } else if (img_type == 1) {
            bg_img = path;
            ImageLoader.load(path, iv_background);
        } else if (img_type == 2) {
            String[] split = path.split(",");
            allLocationSelectedPicture.addAll(Arrays.asList(split));
            if (adapter != null) {
                gvPhoto.setAdapter(adapter);
            }
        }
    }

    /**
     * Event 16 is posted before finishing, so subscribers receive it as the screen closes.
     */
    public void applySuccess() {
        EventBusUtil.sendEvent(new Event<>(16));
        finish();
    }

    /**
     * A null bean leaves the form untouched. An empty logo or background shows the add-picture
     * placeholder and leaves its path empty, so submit will still ask for it.
     */
    public void storeDetailSuccess(StoreInfoBean bean) {
        if (bean != null) {
            et_store.setText(bean.storeName);
            et_store.setSelection(et_store.getText().toString().trim().length());
            if (!TextUtils.isEmpty(bean.storeLogo)) {
                ImageLoader.load(bean.storeLogo,iv_logo);
                logo_img = bean.storeLogo;
            } else {
                iv_logo.setImageResource(R.drawable.ic_add_pic);
            }
            if (!TextUtils.isEmpty(bean.storeBackdrop)) {
                ImageLoader.load(bean.storeBackdrop,iv_background);
                bg_img = bean.storeBackdrop;
            } else {
                iv_background.setImageResource(R.drawable.ic_add_pic);
            }
            etName.setText(bean.contactsName);
            tv_city.setText(bean.storeProvinceName+bean.storeCityName+bean.storeDistrictName);

            storeProvinceName = bean.storeProvinceName;
            storeCityName = bean.storeCityName;
            storeDistrictName = bean.storeDistrictName;
            et_address.setText(bean.storeAddress);
            et_kefu.setText(bean.servicePhone);

            if (!TextUtils.isEmpty(bean.storeIntroduce)) {
                et_intro.setText(bean.storeIntroduce);
                et_intro.setSelection(et_intro.getText().toString().trim().length());
            }

            if (!TextUtils.isEmpty(bean.atlas)) {
                // A loaded atlas replaces the gallery list instead of being added to it.
                allLocationSelectedPicture.clear();
                String[] split = bean.atlas.split(",");
                allLocationSelectedPicture.addAll(Arrays.asList(split));
                if (adapter != null) {
                    gvPhoto.setAdapter(adapter);
                }
            }

            if (!TextUtils.isEmpty(bean.businessHours)) {
                String[] split = bean.businessHours.split("-");
                // Only an exact two-part split is applied, for example "09:00-21:00" gives start
                // "09:00" and end "21:00". Any other shape leaves both times empty, so both must
                // be picked before submit.
                if (split.length == 2) {
                    startTime = split[0];
                    endTime = split[1];
                    bindText(R.id.tv_start,startTime);
                    bindText(R.id.tv_end,endTime);
                }
            }
            if (!TextUtils.isEmpty(bean.notice)) {
                et_notice.setText(bean.notice);
                et_notice.setSelection(et_notice.getText().toString().trim().length());
            }
        }
    }
}
