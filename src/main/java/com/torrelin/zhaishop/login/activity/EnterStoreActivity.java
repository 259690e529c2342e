/*
 * Collects a store's profile (name, logo, backdrop, region, address, service phone, intro,
 * business hours, gallery pictures and a regional manager) and submits it through
 * EnterStorePresenter as a merchant application. initView binds the form and restores a local
 * LitePal draft through initInfo. It then parses the JSON in enterInfo into an EnterBean that the
 * submit button fills and sends. Image picks set img_type before uploading, and uploadImgSuccess
 * uses the returned type to pick the field to fill. Leaving through either back button writes the
 * form as a draft row; applySuccess deletes it.
 */
package com.torrelin.zhaishop.login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.view.ImageSelectDialog;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.FileChooseUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.NoSlidingGridView;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.db.EnterStoreInfo;
import com.torrelin.dialog.ShowCitySelectDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.login.adapter.StorePhotoAdapter;
import com.torrelin.zhaishop.login.bean.AreaInfoBean;
import com.torrelin.zhaishop.login.bean.AuditInfoBean;
import com.torrelin.zhaishop.login.bean.EnterBean;
import com.torrelin.zhaishop.login.bean.EnterManagerBean;
import com.torrelin.zhaishop.login.presenter.EnterStorePresenter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.litepal.LitePal;

public class EnterStoreActivity extends MBaseActivity{

    public static final String ENTER_INFO_KEY = "enter_info";
    private EditText et_store, et_address, et_intro, et_kefu;
    private TextView tv_city,tvManager;
    private ImageView iv_logo, iv_background;
    private DialogUtils photoDialog;
    /**
     * Which image slot a pick is for: 0 is the logo, 1 the backdrop, 2 the gallery. It is set just
     * before selectPhotoNew and passed to the upload call.
     */
    private int img_type = 0;
    /**
     * storeImages holds uploaded gallery urls, each followed by a comma (for example "a,b,").
     * saveInfo strips the last comma, and initInfo adds it back.
     */
    private String logo_img = "", bg_img = "", storeImages = "";
    private EnterStorePresenter mPresenter = new EnterStorePresenter(this);
    /**
     * Empty until a region is chosen. An empty district blocks submitting, and an empty city
     * blocks the manager list. All three are set together by selectCity, onActivityResult,
     * initInfo and getAuditInfoSuccess.
     */
    private String storeProvinceName = "", storeCityName = "", storeDistrictName = "", storeAddressName = "";
    /**
     * The same list instance is handed to the adapter, so each change to it is followed by
     * setAdapter to redraw the grid.
     */
    private List<String> allLocationSelectedPicture = new ArrayList<>();
    private NoSlidingGridView gvPhoto;
    private StorePhotoAdapter adapter;
    /**
     * Stay 0 unless onActivityResult or a restored draft sets them, and are sent as text such as
     * "0.0".
     */
    private double latitude = 0, longitude = 0;
    /**
     * Both are "HH:mm" strings from getTime, or empty when not chosen.
     */
    private String startTime = "", endTime = "";
    /**
     * The batch of gallery files for one multi-select upload; it is cleared at the start of each
     * pick.
     */
    private List<File> locationFile = new ArrayList<>();
    /**
     * Expected to be JSON of an EnterBean; when it is empty the submit button is never wired.
     */
    String enterInfo;
    /**
     * Only the value 1 makes initView fetch earlier audit data to refill the form.
     */
    int auditType = 0;
    /**
     * Null until a manager is picked or audit data carries a positive id, and passed to the bean
     * as is.
     */
    private Integer managerId;
    /**
     * Starts as "1", is replaced by the parsed bean's value and is sent with the manager-list
     * query.
     */
    private String isSetType = "1";

    @Override
    protected int getLayout() {
        return R.layout.activity_enter_store;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        iv_logo = bindView(R.id.iv_logo);
        iv_background = bindView(R.id.iv_background);
        et_store = bindView(R.id.et_store);
        et_address = bindView(R.id.et_address);
        et_kefu = bindView(R.id.et_kefu);
        et_intro = bindView(R.id.et_intro);
        tv_city = bindView(R.id.tv_city);
        tvManager = findView(R.id.tv_manager);
        gvPhoto = bindView(R.id.gv_photo);
        // The adapter shares allLocationSelectedPicture, so list edits show up only after the
        // grid's adapter is set again.
        adapter = new StorePhotoAdapter(this, allLocationSelectedPicture);
        gvPhoto.setAdapter(adapter);
        setTopViewMargin((Toolbar) bindView(R.id.toolbar));
        bindText(R.id.toolbar_title, "店铺资料");
        // Saving before finish keeps the typed values as a draft for the next visit.
        bindView(R.id.ic_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
                finish();
            }
        });

        adapter.setOnItemCancelListener(new StorePhotoAdapter.OnItemCancelListener() {
            @Override
            public void onItemCancelClick(String url) {
                // Removes the first entry equal to url, then re-sets the adapter so the grid drops
                // the cell.
                allLocationSelectedPicture.remove(url);
                if (adapter != null) {
                    gvPhoto.setAdapter(adapter);
                }
            }

            @Override
            public void onItemCameraClick() {
                // Gallery picks allow several images at once, unlike the logo and backdrop.
                img_type = 2;
                selectPhotoNew(true);
            }
        });

        // The draft is loaded first, so audit data from getAuditInfoSuccess, when it arrives,
        // overwrites the restored fields.
        initInfo();

        if (!TextUtils.isEmpty(enterInfo)) {

            // tv_next gets its listener only in this branch, and the listener keeps this parsed
            // bean and fills it in place on each tap.
            EnterBean enterBean = (new Gson()).fromJson(enterInfo, EnterBean.class);
            isSetType = enterBean.getIsSetType();
            bindView(R.id.tv_next, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in form order; the first failure shows its toast and stops.
                    // Intro, hours, gallery and manager are optional.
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
                    // Only the district is checked, because every path that sets it sets province
                    // and city at the same time.
                    if (TextUtils.isEmpty(storeDistrictName)) {
                        ToastUtils.show("请选择具有区县的店铺所在地");
                        return;
                    }
                    if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
                        ToastUtils.show("请输入店铺详细地址");
                        return;
                    }
                    if (TextUtils.isEmpty(et_kefu.getText().toString().trim())) {
                        ToastUtils.show("请输入客服电话");
                        return;
                    }
                    enterBean.setStoreProvinceName(storeProvinceName);
                    enterBean.setStoreCityName(storeCityName);
                    enterBean.setStoreDistrictName(storeDistrictName);
                    enterBean.setManagerId(managerId);
                    enterBean.setStoreName(et_store.getText().toString().trim());
                    enterBean.setStoreAddress(et_address.getText().toString().trim());
                    enterBean.setServicePhone(et_kefu.getText().toString().trim());
                    if (!TextUtils.isEmpty(et_intro.getText().toString().trim())) {
                        enterBean.setStoreIntroduce(et_intro.getText().toString().trim());
                    }
                    // Hours are sent only when both ends are chosen, joined as for example
                    // "09:00-21:00".
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        enterBean.setBusinessHours(startTime + "-" + endTime);
                    }
                    enterBean.setLat(latitude + "");
                    enterBean.setLng(longitude + "");
                    enterBean.setStoreBackdrop(bg_img);
                    enterBean.setStoreLogo(logo_img);
                    StringBuilder sb = new StringBuilder();
                    // Gallery urls are joined with commas, e.g. [a, b, c] becomes "a,b,c"; with no
                    // pictures atlas is left as parsed.
                    if (!allLocationSelectedPicture.isEmpty()) {
                        for (int i = 0; i < allLocationSelectedPicture.size(); i++) {
                            sb.append(allLocationSelectedPicture.get(i));
                            if (i < allLocationSelectedPicture.size() - 1) {
                                sb.append(",");
                            }
                        }
                        enterBean.setAtlas(sb.toString().trim());
                    }

                    mPresenter.merchantApply(enterBean);
                }
            });

            // Loads the earlier submission for this user so a resubmission starts from it.
            if (auditType == 1) {
                mPresenter.getAuditInfo(enterBean.getUserId());
            }
        } else {
            // Only a toast; the picture, region, time and manager handlers below are still bound.
            ToastUtils.show("获取入驻信息失败,请返回上一页填写");
        }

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
                // The region tree is requested again on each tap, and the result opens the picker
                // only while this screen's lifecycle allows.
                HttpUtils.onResultBindLifecycle(EnterStoreActivity.this, HttpManager.api().getTreeList(),
                        zoneBeans -> {
                            selectCity(zoneBeans);
                        });
            }
        });
        bindView(R.id.tv_start, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTime();
            }
        });

        bindView(R.id.tv_end, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime();
            }
        });

        // Same effect as the toolbar back icon: keep a draft, then leave.
        bindView(R.id.tv_left, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveInfo();
                finish();
            }
        });

        bindView(R.id.ll_manager, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Managers are listed per city, so the request waits until a city has been chosen.
                if(storeCityName.isEmpty()){
                    ToastUtils.show("请先选择入驻城市");
                }else {
                    Map<String, Object> map = new HashMap<>();
                    map.put("storeCityName", storeCityName);
                    map.put("isSetType", isSetType);
                    mPresenter.getManagerList(map);
                }
            }
        });
    }

    /**
     * Opens the region dialog preselected with the current names. onConfirm reads indexes 0, 1 and
     * 2 as province, city and district, so it needs at least three names.
     */
    private void selectCity(List<AreaInfoBean> zoneBeans) {
        customDialog = new ShowCitySelectDialog(mContext, "请选择", storeProvinceName, storeCityName, storeDistrictName
                , zoneBeans
                , 0
                , new ShowCitySelectDialog.OnConfirmListener() {
            @Override
            public void onConfirm(List<String> areaNames, List<Integer> areaIds) {
                storeProvinceName = areaNames.get(0);
                storeCityName = areaNames.get(1);
                storeDistrictName = areaNames.get(2);
                // The three names are shown back to back with no separator, the same form saveInfo
                // stores as the location.
                tv_city.setText(storeProvinceName + storeCityName + storeDistrictName);
            }
        });
    }

    /**
     * Builds parallel name and id lists so the picker's row index maps to the matching id. An
     * empty manager list only shows a toast and opens no picker.
     */
    public void selectMasterManager(List<EnterManagerBean> managerList) {
        List<String> total = new ArrayList();
        List<Integer> total2 = new ArrayList();
        for (EnterManagerBean bean : managerList) {
            total.add(bean.getMerchantManageName());
            total2.add(bean.getMerchantManageId());
        }

        if (total.isEmpty()) {
            ToastUtils.show("没有区域管理员");
            return;
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                tvManager.setText(total.get(options1));
                // options1 indexes both lists, e.g. row 2 shows total[2] and stores total2[2].
                managerId = total2.get(options1);
            }
        })
                .setTitleText("请选择管理员")
                .build();
        pvOptions.setPicker(total);
        pvOptions.show();
    }

    /**
     * Deleting every row first means the table holds just the draft this call saves. The manager
     * choice is not part of the draft, so after a restore it has to be picked again.
     */
    private void saveInfo() {
        // 清空表数据
        LitePal.deleteAll(EnterStoreInfo.class);
        EnterStoreInfo enterStoreInfo = new EnterStoreInfo();
        enterStoreInfo.setStoreName(et_store.getText().toString().trim());
        enterStoreInfo.setStoreLogo(logo_img);
        enterStoreInfo.setStoreBg(bg_img);
        enterStoreInfo.setProvinceName(storeProvinceName);
        enterStoreInfo.setCityName(storeCityName);
        enterStoreInfo.setDisName(storeDistrictName);
        enterStoreInfo.setLat(latitude);
        enterStoreInfo.setLng(longitude);
        enterStoreInfo.setStoreLocation(tv_city.getText().toString().trim());
        enterStoreInfo.setStoreAddress(et_address.getText().toString().trim());
        enterStoreInfo.setStartTime(startTime);
        enterStoreInfo.setEndTime(endTime);
        if (!storeImages.isEmpty()) {
            // Drops the trailing comma, e.g. "a,b," is stored as "a,b".
            enterStoreInfo.setImages(storeImages.substring(0, storeImages.length() - 1));

        } else {
            enterStoreInfo.setImages("");
        }
        enterStoreInfo.setStoreIntroduce(et_intro.getText().toString().trim());
        enterStoreInfo.setServicePhone(et_kefu.getText().toString().trim());
        boolean success = enterStoreInfo.save();
        // Logs whether LitePal stored the row; a failed save is not reported to the user.
        Log.e("TAG", "数据保存成功=" + success);
    }

    /**
     * Restores the draft from the first stored row. Each field is applied only when its stored
     * text is not empty. Location names and coordinates are restored together, only when the
     * address is present.
     */
    private void initInfo() {

        // 初始化查询数据
        List<EnterStoreInfo> enterStoreInfo = LitePal.findAll(EnterStoreInfo.class);
        if (!enterStoreInfo.isEmpty()) {
            EnterStoreInfo info = enterStoreInfo.get(0);
            if (!info.getStoreName().isEmpty()) {
                et_store.setText(info.getStoreName());
            }
            if (!info.getStoreAddress().isEmpty()) {
                et_address.setText(info.getStoreAddress());
                tv_city.setText(info.getStoreLocation());
                storeProvinceName = info.getProvinceName();
                storeCityName = info.getCityName();
                storeDistrictName = info.getDisName();
                latitude = info.getLat();
                longitude = info.getLng();
            }
            if (!info.getServicePhone().isEmpty()) {
                et_kefu.setText(info.getServicePhone());
            }
            if (!info.getStartTime().isEmpty()) {
                startTime = info.getStartTime();
                bindText(R.id.tv_start, startTime);
            }
            if (!info.getEndTime().isEmpty()) {
                endTime = info.getEndTime();
                bindText(R.id.tv_end, endTime);
            }
            if (!info.getStoreIntroduce().isEmpty()) {
                et_intro.setText(info.getStoreIntroduce());
            }
            if (!info.getStoreLogo().isEmpty()) {
                logo_img = info.getStoreLogo();
                ImageLoader.load(info.getStoreLogo(), iv_logo);
            }
            if (!info.getStoreBg().isEmpty()) {
                bg_img = info.getStoreBg();
                ImageLoader.load(info.getStoreBg(), iv_background);
            }
            if (!info.getImages().isEmpty()) {
                String[] img = info.getImages().split(",");
                // The stored string is split back into urls and appended to the list the grid
                // already shows.
                allLocationSelectedPicture.addAll(Arrays.asList(img));
                if (adapter != null) {
                    gvPhoto.setAdapter(adapter);
                }
                // Re-adds the trailing comma so later uploads append in the same "url," form.
                storeImages = info.getImages() + ",";
            }
        }
    }

    /**
     * Picker for the opening time. The boolean flags show only the hour and minute wheels, so the
     * year range set below does not limit the choice. The picked value is formatted by getTime
     * into startTime and tv_start.
     */
    private void startTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        endDate.set(2050, 11, 31);

        // Label and stored value are set from the same formatted time.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                bindText(R.id.tv_start, getTime(date));
                startTime = getTime(date);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("营业时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Same picker as startTime but writes endTime and tv_end. Nothing compares it with the start,
     * so an end before the start is accepted.
     */
    private void endTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        endDate.set(2050, 11, 31);

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                bindText(R.id.tv_end, getTime(date));
                endTime = getTime(date);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("营业时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setBgColor(Color.WHITE)//滚轮背景颜色
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    /**
     * Formats in 24-hour form with the default locale, e.g. 9:05 pm becomes "21:05".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * A result code of 1 carries a picked location: coordinates, region names and a street
     * address. The request code is not checked, and data must be non-null whenever the code is 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            storeProvinceName = data.getStringExtra("province");
            storeCityName = data.getStringExtra("city");
            storeDistrictName = data.getStringExtra("district");
            storeAddressName = data.getStringExtra("address");
            et_address.setText(storeAddressName);
            // Puts the cursor after the filled-in address.
            et_address.setSelection(et_address.getText().toString().trim().length());
            tv_city.setText(storeProvinceName + storeCityName + storeDistrictName);
        }
    }

    /**
     * Shows the image picker in single mode for logo and backdrop, or multi mode for the gallery.
     * Each returned path is parsed as a Uri and resolved by FileChooseUtil to a file path before
     * upload.
     */
    private void selectPhotoNew(boolean isMultiSelect) {
        customDialog = new ImageSelectDialog(mContext, false, isMultiSelect, new ImageSelectDialog.OnConfirmListener() {
            @Override
            public void onSelectPicSuccess(List<? extends File> urls) {
                // A cancelled or empty pick uploads nothing.
                if (urls == null || urls.isEmpty()) {
                    return;
                }
                if (img_type == 2) {
                    locationFile.clear();
                    for (int j = 0; j < urls.size(); j++) {
                        String imgPath = urls.get(j).getPath();
                        File imgFile = new File(FileChooseUtil.getPath(EnterStoreActivity.this, Uri.parse(imgPath)));
                        // A file is taken while the shown count plus the batch is below 51. With
                        // 48 shown, three are taken and each further file only shows the toast.
                        if ((allLocationSelectedPicture.size() + locationFile.size()) < 51) {
                            locationFile.add(imgFile);
                        } else {
                            ToastUtils.show("上传图片超出50张");
                        }
                    }
                    // The whole batch goes in one call, tagged with type 2.
                    mPresenter.uploadImgs(locationFile, img_type);
                } else {
                    // In single mode only the first returned file is used.
                    String imgPath = urls.get(0).getPath();
                    File imgFile = new File(FileChooseUtil.getPath(EnterStoreActivity.this, Uri.parse(imgPath)));
                    mPresenter.uploadImg(imgFile, img_type);
                }
            }
        }, 0);
    }

    /**
     * Applies an uploaded url to the slot given by type: 0 sets the logo, 1 the backdrop, and 2
     * adds to the gallery. A type 2 url may hold several comma-separated urls; empty pieces are
     * dropped, e.g. "a,,b" adds a and b.
     */
    public void uploadImgSuccess(String url, int type) {
        if (type == 0) {
            logo_img = url;
            ImageLoader.load(url, iv_logo);
        } else if (type == 1) {
            bg_img = url;
            ImageLoader.load(url, iv_background);
        } else if (type == 2) {
            // The raw value is appended with a comma so saveInfo can strip the last one.
            storeImages += url + ",";
            String[] img = url.split(",");
            List<String> ll = new ArrayList<>();
            for (int i = 0, n = img.length; i < n; i++) {
                if (!img[i].isEmpty()) {
                    ll.add(img[i]);
                }
            }
            allLocationSelectedPicture.addAll(ll);
            if (adapter != null) {
                gvPhoto.setAdapter(adapter);
            }
        }
    }

    /**
     * After a successful application the draft is deleted and Event(1) is posted on the event bus.
     * The screen then moves to the enterAudit route with nameType "shop" and finishes.
     */
    public void applySuccess() {
        LitePal.deleteAll(EnterStoreInfo.class);
        EventBusUtil.sendEvent(new Event(1));
        RouterUtils.navigationWithFinish(EnterStoreActivity.this,
                RouterUtils.navigator("https://com.torrelin.benben/business/enterAudit")
                .withString("nameType", "shop"));
    }

    /**
     * Refills the form from an earlier submission; a null bean is ignored, and shop must be
     * non-null otherwise. An empty logo or backdrop shows the add-picture icon but leaves logo_img
     * or bg_img as they were.
     */
    public void getAuditInfoSuccess(AuditInfoBean auditInfoBean) {
        if (auditInfoBean != null) {
            et_store.setText(auditInfoBean.shop.storeName);
            et_store.setSelection(et_store.getText().toString().trim().length());
            if (!TextUtils.isEmpty(auditInfoBean.shop.storeLogo)) {
                ImageLoader.load(auditInfoBean.shop.storeLogo, iv_logo);
                logo_img = auditInfoBean.shop.storeLogo;
            } else {
                iv_logo.setImageResource(R.drawable.ic_add_pic);
            }
            if (!TextUtils.isEmpty(auditInfoBean.shop.storeBackdrop)) {
                ImageLoader.load(auditInfoBean.shop.storeBackdrop, iv_background);
                bg_img = auditInfoBean.shop.storeBackdrop;
            } else {
                iv_background.setImageResource(R.drawable.ic_add_pic);
            }
            tv_city.setText(auditInfoBean.shop.storeProvinceName + auditInfoBean.shop.storeCityName + auditInfoBean.shop.storeDistrictName);
            storeProvinceName = auditInfoBean.shop.storeProvinceName;
            storeCityName = auditInfoBean.shop.storeCityName;
            storeDistrictName = auditInfoBean.shop.storeDistrictName;
            et_address.setText(auditInfoBean.shop.storeAddress);
            et_kefu.setText(auditInfoBean.shop.servicePhone);
            // Only a positive id replaces the current manager choice.
            if(auditInfoBean.shop.managerId != null && auditInfoBean.shop.managerId > 0){
                managerId = auditInfoBean.shop.managerId;
                tvManager.setText(auditInfoBean.shop.managerName);
            }
            if (!TextUtils.isEmpty(auditInfoBean.shop.storeIntroduce)) {
                et_intro.setText(auditInfoBean.shop.storeIntroduce);
                et_intro.setSelection(et_intro.getText().toString().trim().length());
            }
            // The gallery is replaced, not merged, by the submitted atlas.
            if (!TextUtils.isEmpty(auditInfoBean.shop.atlas)) {
                allLocationSelectedPicture.clear();
                String[] img = auditInfoBean.shop.atlas.split(",");
                allLocationSelectedPicture.addAll(Arrays.asList(img));
                if (adapter != null) {
                    gvPhoto.setAdapter(adapter);
                }
            }
            if (!TextUtils.isEmpty(auditInfoBean.shop.businessHours)) {
                // Hours are applied only when the text splits into exactly two parts on "-", e.g.
                // "09:00-21:00".
                String[] time = auditInfoBean.shop.businessHours.split("-");
                if (time.length == 2) {
                    startTime = time[0];
                    endTime = time[1];
                    bindText(R.id.tv_start, startTime);
                    bindText(R.id.tv_end, endTime);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
