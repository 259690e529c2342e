/*
 * Runs the home tab: a row of category tabs over a ViewPager of HomeItemFragment pages, a
 * promotional banner, shortcut buttons that open other screens by route, and a location strip.
 * initView builds five default tabs and asks NewHomePresenter for banner data, and results come
 * back through getCategoryList, getBannerList and getExclusiveShopSuccess. Location comes from a
 * runtime permission request and a location callback that fills lat, lng and districtName and
 * mirrors them into SaveUserInfo. The address can also be replaced by an event with code 25.
 * onStart reads districtName to decide whether the prompt strip asking for location stays visible.
 */
package com.torrelin.benben.home.fragment;

import android.Manifest;
import android.graphics.Outline;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.stx.xhb.androidx.XBanner;
import com.tencent.qcloud.tuicore.TUICore;
import com.therouter.router.Navigator;
import com.torrelin.benben.R;
import com.torrelin.benben.adapter.BaseViewPagerAdapter;
import com.torrelin.benben.base.BaseLazyFragment;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.home.bean.BannerLink;
import com.torrelin.benben.home.bean.ExclusiveShopBean;
import com.torrelin.benben.home.bean.HomeBannerBean;
import com.torrelin.benben.home.bean.HomeCategoryBean;
import com.torrelin.benben.home.presenter.NewHomePresenter;
import com.torrelin.benben.login.auth.AppLoginAuth;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.tablayout.listener.OnTabSelectListener;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.PermissionTipDialog;
import com.torrelin.dialog.ShowCallPhoneDialog;
import com.torrelin.map.ILocation;
import com.torrelin.map.LocationBean;
import com.torrelin.map.MapLocalUtils;
import com.torrelin.map.MapUtils;
import com.torrelin.router.RouterUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the view references, the page and title lists behind the tabs, and the current location
 * state that the click handlers and callbacks share.
 */
public class NewHomeFragment extends BaseLazyFragment {
    /**
     * Built with this fragment passed in, and used for the banner request in initView and the
     * exclusive-shop request behind btn_to_store.
     */
    NewHomePresenter mPresenter = new NewHomePresenter(this);
    private ViewPager vp;
    private SlidingTabLayout tabl;
    private TextView tvSearch;
    private TextView tvAddress;
    private TextView etSearch;
    private LinearLayout llAddress;
    private XBanner banner;
    private MapUtils maputils;

    /**
     * Gives the fragment an empty arguments bundle; nothing in this class reads arguments.
     */
    public static NewHomeFragment newInstance() {
        NewHomeFragment fragment = new NewHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parallel lists: the page at index i belongs to the tab titled mAllNameList.get(i), so both
     * are always cleared and refilled together before settingTab binds them.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mAllNameList = new ArrayList<>();
    /**
     * Kept in step by the tab select, tab reselect and page-selected listeners.
     */
    private int currentPosition = 0;
    /**
     * Stays -1 until getExclusiveShopSuccess stores the shop id it then routes to.
     */
    private int mExShopId = -1;
    private MapLocalUtils mapLocalUtils;
    /**
     * -1 marks "no fix yet"; only the location callbacks overwrite lat and lng, and the ll_address
     * click refuses to open address selection while lat is still -1.
     */
    private double lat = -1d;
    private double lng = -1d;

    @Override
    protected int getLayout() {
        return R.layout.fragment_new_home;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Without an attached activity nothing is bound, so no listeners or tabs exist for this
        // view.
        if (getActivity() == null) {
            return;
        }
        // Default titles shown until a category list from getCategoryList replaces them.
        mAllNameList.add("推荐案例");
        mAllNameList.add("设计案例");
        mAllNameList.add("安装案例");
        mAllNameList.add("商家案例");
        mAllNameList.add("用户案例");
        for (int i = 0; i < mAllNameList.size(); i++) {
            // tabs 1 and 2 swap their category ids
            int aid = i == 1 ? 2 : i;
            // Traced: i=1 gets aid 2 on the line above and keeps it; i=2 gets 2 there and is set
            // to 1 here; i=0, 3 and 4 keep their own index as aid.
            aid = i == 2 ? 1 : aid;
            mFragments.add(HomeItemFragment.newInstance(aid));
        }
        vp = bindView(rootView, R.id.vp);
        tabl = bindView(rootView, R.id.menu);
        tvSearch = bindView(rootView, R.id.tv_search);
        tvAddress = bindView(rootView, R.id.tv_address);
        etSearch = bindView(rootView, R.id.et_search);
        llAddress = bindView(rootView, R.id.ll_to_address);
        bindView(rootView, R.id.tv_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When fine location is not yet granted, an explanation dialog is shown;
                // initLocation still runs either way, so the system request appears alongside this
                // dialog.
                if (getActivity() != null && !XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    new XPopup.Builder(mContext).popupAnimation(PopupAnimation.NoAnimation).isCenterHorizontal(true).asCustom(new PermissionTipDialog(mContext, "定位权限提示:\n" +
                            "请求访问定位权限,仅用于获取您的位置信息,为您提供位置选择服务")).show();
                }
                initLocation();
            }
        });
        bindView(rootView, R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llAddress.setVisibility(View.GONE);
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUICore.startActivity("SearchHistoryActivity", null);
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TUICore.startActivity("SearchHistoryActivity", null);
            }
        });
        bindView(rootView, R.id.btn_to_store, v -> {
            mPresenter.getExclusiveShop();
        });
        bindView(rootView, R.id.ll_design, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ll_design and ll_install open the same route and differ only in MASTER_TYPE, 1
                // here and 2 below.
                RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                        .withInt("MASTER_TYPE", 1).navigation();
            }
        });
        bindView(rootView, R.id.ll_install, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/master")
                        .withInt("MASTER_TYPE", 2).navigation();
            }
        });
        bindView(rootView, R.id.ll_budget, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/consumer/budget");
            }
        });
        bindView(rootView, R.id.ll_address, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a location fix there is nothing to centre address selection on, so the
                // user gets a toast instead.
                if (lat == -1) {
                    ToastUtils.show("未开启定位,请打开定位权限");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putDouble("lat", lat);
                bundle.putDouble("lng", lng);
                bundle.putString("disName", districtName);
                // Passes the current coordinates and the comma-joined districtName, and starts
                // SelectAddressActivity with request code 1.
                TUICore.startActivity(mContext, "SelectAddressActivity", bundle, 1);
            }
        });
        banner = bindView(rootView, R.id.xb_home_banner);
        // Starts the banner request; getBannerList fills the banner from its result.
        mPresenter.adsList();
        // Starting from an empty districtName makes onStart show the address prompt until a
        // location fix or an event 25 sets it.
        districtName = "";
        bindView(rootView, R.id.ll_build, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/consumer/homeBuild");
            }
        });
        // Binds the five default tabs so the pager has pages before any category list arrives.
        settingTab();
    }

    /**
     * A null list leaves the current tabs in place; a non-null list, even an empty one, replaces
     * both lists and rebinds the pager, so an empty list leaves no tabs.
     */
    public void getCategoryList(List<HomeCategoryBean> categoryBeans) {
        if (categoryBeans != null) {
            mFragments.clear();
            mAllNameList.clear();
            for (int i = 0; i < categoryBeans.size(); i++) {
                mFragments.add(HomeItemFragment.newInstance(categoryBeans.get(i).aid));
                mAllNameList.add(categoryBeans.get(i).title);
            }
            settingTab();
        }
    }

    /**
     * Stores the returned shop id and opens the story route for it, always at POSITION_ID 0.
     */
    public void getExclusiveShopSuccess(ExclusiveShopBean exclusiveShopBean) {
        mExShopId = exclusiveShopBean.getShopId();
        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                .withInt("STORY_ID", mExShopId)
                .withInt("POSITION_ID", 0).navigation();
    }

    public void getBannerList(HomeBannerBean bean) {
        // With no rows the banner is left untouched and gets no click listener.
        if (bean.rows == null || bean.rows.isEmpty()) {
            return;
        }
        // A single image does not auto-scroll; two or more do.
        banner.setAutoPlayAble(bean.rows.size() > 1);
        banner.setIsClipChildrenMode(false);
        banner.setBannerData(R.layout.item_banner_pic, bean.rows);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                HomeBannerBean.RowsBean itemData = (HomeBannerBean.RowsBean) model;
                String picUrl = itemData.thumb;
                ImageLoader.load(picUrl, view);
            }
        });
        // Rounds the banner corners with a 10px radius outline; clipping to it on the next call is
        // what makes the corners show.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10f);
            }
        });
        banner.setClipToOutline(true);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A logged-out tap clears stored login and user data and opens login, and the
                // banner link is not followed.
                if (!CommonPreferences.getInstance().isLogin()) {
                    if (getActivity() != null) {
                        CommonPreferences.getInstance().logout();
                        SaveUserInfo.getInstance().cleanUserInfo();
                        AppLoginAuth.startLoginWithFinish(getActivity());
                    }
                    return;
                }
                try {
                    // Reads the row from the captured bean by position, not from model, so it
                    // relies on bean.rows being the same list handed to setBannerData.
                    HomeBannerBean.RowsBean itemData = bean.rows.get(position);
                    Gson gson = new Gson();
                    // href holds JSON. androidType 1 navigates by router, 2 starts a named
                    // activity with a bundle, and 3 opens ShowCallPhoneDialog; a type of 0 or less
                    // or null params does nothing.
                    BannerLink link = gson.fromJson(itemData.href, BannerLink.class);
                    if (link != null && link.getAndroidType() > 0 && link.getAndroidParams() != null) {
                        if (link.getAndroidType() == 1) {
                            Navigator navigator = RouterUtils.navigator(link.getAndroidLink());
                            for (int i = 0; i < link.getAndroidParams().size(); i++) {
                                BannerLink.Params params = link.getAndroidParams().get(i);
                                Object keyValue = params.getKeyValue();
                                // Each param's runtime value type picks the typed extra, so one
                                // key can arrive as int, String, double or Serializable depending
                                // on the JSON.
                                if (keyValue instanceof Integer) {
                                    navigator.withInt(params.getKeyName(), (Integer) params.getKeyValue());
                                } else if (keyValue instanceof String) {
                                    navigator.withString(params.getKeyName(), (String) params.getKeyValue());
                                } else if (keyValue instanceof Double) {
                                    // Gson parses whole numbers as doubles; pass those on as ints
                                    String[] numSplit = String.valueOf(keyValue).split("\\.");
                                    // Example: 3.0 prints as "3.0", splits into "3" and "0", and
                                    // the second part parses to 0, so withInt(name, 3) is used;
                                    // 2.5 splits into "2" and "5" and stays a double.
                                    if (Double.parseDouble(numSplit[1]) == 0d) {
                                        navigator.withInt(params.getKeyName(), Integer.parseInt(numSplit[0]));
                                    } else {
                                        navigator.withDouble(params.getKeyName(), (Double) params.getKeyValue());
                                    }
                                } else if (keyValue instanceof Serializable) {
                                    navigator.withSerializable(params.getKeyName(), (Serializable) params.getKeyValue());
                                } else {
                                    Log.e("TAG", "未定义的类型");
                                }
                            }
                            // Navigates only after every param has been attached to the navigator.
                            navigator.navigation();
                        } else if (link.getAndroidType() == 2) {
                            Bundle bundle = new Bundle();
                            for (int i = 0; i < link.getAndroidParams().size(); i++) {
                                BannerLink.Params params = link.getAndroidParams().get(i);
                                Object keyValue = params.getKeyValue();
                                if (keyValue instanceof Integer) {
                                    bundle.putInt(params.getKeyName(), (Integer) params.getKeyValue());
                                } else if (keyValue instanceof String) {
                                    bundle.putString(params.getKeyName(), (String) params.getKeyValue());
                                } else if (keyValue instanceof Double) {
                                    String[] numSplit = String.valueOf(keyValue).split("\\.");
                                    // As above: 3.0 goes into the bundle as the int 3, 2.5 as 2.5.
                                    if (Double.parseDouble(numSplit[1]) == 0d) {
                                        bundle.putInt(params.getKeyName(), Integer.parseInt(numSplit[0]));
                                    } else {
                                        bundle.putDouble(params.getKeyName(), (Double) params.getKeyValue());
                                    }
                                } else if (keyValue instanceof Serializable) {
                                    bundle.putSerializable(params.getKeyName(), (Serializable) params.getKeyValue());
                                }
                            }
                            // Here androidLink is an activity name for TUICore rather than a
                            // route.
                            TUICore.startActivity(link.getAndroidLink(), bundle);
                        } else if (link.getAndroidType() == 3) {
                            // For type 3 the link string itself is handed to ShowCallPhoneDialog.
                            new ShowCallPhoneDialog(mContext, link.getAndroidLink());
                        } else {
                            Log.e("TAG", "未获取跳转类型");
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Creates a new adapter over the current mFragments and binds the titles to the tab layout,
     * then resets the selection and styling to tab 0. It is called again whenever getCategoryList
     * replaces the lists.
     */
    private void settingTab() {
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        vp.setAdapter(adapter);
        tabl.setViewPager(vp, mAllNameList.toArray(new String[0]));
        tabl.setCurrentTab(0);
        tabl.setTextBold(0);
        tabl.setTextSizeTop(0, 0);
        // Taps and reselects on the same tab restyle it and record it as currentPosition.
        tabl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position, 0);
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position, 0);
                currentPosition = position;
            }
        });
        // Swiping the pager applies the same styling and position update as tapping a tab, so the
        // two stay in sync.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position, 0);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("TAG", "onPageScrollStateChanged: " + state);
            }
        });
    }

    /**
     * Hands the shared mFragments list to the base adapter, so pages follow whatever that list
     * holds when settingTab builds the adapter.
     */
    private class MyPagerAdapter extends BaseViewPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm, mFragments);
        }
    }

    @Override
    protected void initData() {
        // Location only starts on its own if permission was already granted, so the first load
        // never prompts; otherwise the user starts it from tv_confirm.
        if (getActivity() != null && XXPermissions.isGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocation();
        }
    }

    /**
     * On a fix it saves the coordinates as strings in SaveUserInfo and, if a city is present, sets
     * districtName to "province,city,district" and shows a shortened "city,district" label.
     */
    private void userLocalLocation() {
        if (getActivity() != null) {
            mapLocalUtils = new MapLocalUtils(getActivity(), new ILocation() {
                @Override
                public void onLocationSuccess(LocationBean locationBean) {
                    Log.e("TAG", "获取定位成功=====>" + locationBean.getAddress() + "-----" + "省+" + locationBean.getProvince() + "市" + locationBean.getCity() + "区" + locationBean.getDistrict());
                    lat = locationBean.getLatitude();
                    lng = locationBean.getLongitude();
                    SaveUserInfo.getInstance().setLat(lat + "");
                    SaveUserInfo.getInstance().setLng(lng + "");
                    if (locationBean.getCity() != null && !locationBean.getCity().isEmpty()) {
                        districtName = locationBean.getProvince() + "," + locationBean.getCity() + "," + locationBean.getDistrict();
                        String district = locationBean.getDistrict();
                        // Drops the last character of names of two or more characters, e.g. city
                        // "杭州市" is shown as "杭州"; a one-character name is shown unchanged.
                        if (district != null && district.length() >= 2) {
                            district = district.substring(0, district.length() - 1);
                        }
                        String city = locationBean.getCity();
                        if (city != null && city.length() >= 2) {
                            city = city.substring(0, city.length() - 1);
                        }
                        tvAddress.setText(city + "," + district);
                    }
                    // Runs even when the city was empty, so the previously held districtName is
                    // re-encoded and saved again.
                    urlEncode(districtName);
                    Log.e("TAG", "------------自带定位成功:" + districtName + "lat=" + lat + "lng=" + lng);
                    // A successful fix hides the prompt, which onStart would otherwise show while
                    // districtName is empty.
                    llAddress.setVisibility(View.GONE);
                }

                @Override
                public void onLocationError() {
                    Log.e("TAG", "------------自带定位失败:");
                }
            }, 1000L);
        }
    }

    /**
     * 高德地图
     */
    private void useAMapLocation() {
        maputils = new MapUtils(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {

                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                        SaveUserInfo.getInstance().setLat(lat + "");
                        SaveUserInfo.getInstance().setLng(lng + "");
                        if (aMapLocation.getCity() != null && !aMapLocation.getCity().isEmpty()) {
                            districtName = aMapLocation.getProvince() + "," + aMapLocation.getCity() + "," + aMapLocation.getDistrict();
                            String district = aMapLocation.getDistrict();
                            if (aMapLocation.getDistrict() != null && aMapLocation.getDistrict().length() >= 2) {
                                district = district.substring(0, district.length() - 1);
                            }
                            String city = aMapLocation.getCity();
                            if (city != null && city.length() >= 2) {
                                city = city.substring(0, city.length() - 1);
                            }
                            tvAddress.setText(city + "," + district);
                        }
                        urlEncode(districtName);
                        Log.e("TAG", "------------定位成功:" + districtName + "lat=" + lat + "lng=" + lng);

                        llAddress.setVisibility(View.GONE);
                        maputils.stopLocation();
                    } else {
                        Log.e("TAG", "-------------定位失败" + aMapLocation.getErrorCode());
                    }
                }
            }
        }).initLocation();
    }

    /**
     * Asks for fine and coarse location together. Location starts only when both are granted; a
     * partial grant just shows the prompt strip. A permanent denial sends the user to the system
     * permission screen.
     */
    private void initLocation() {
        XXPermissions.with(this).permission(Manifest.permission.ACCESS_FINE_LOCATION).permission(Manifest.permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    userLocalLocation();
                } else {
                    llAddress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                OnPermissionCallback.super.onDenied(permissions, never);
                llAddress.setVisibility(View.VISIBLE);
                if (never) {
                    XXPermissions.startPermissionActivity(mContext, permissions);
                } else {
                    llAddress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Comma-separated address from a location fix or event 25; empty means no address yet, which
     * onStart checks.
     */
    private String districtName = "";

    /**
     * UTF-8 encodes str and stores the result in SaveUserInfo; on an encoding exception nothing is
     * stored and "" is returned. Callers here ignore the return value.
     */
    private String urlEncode(String str) {
        String encodeString = "";
        try {
            encodeString = URLEncoder.encode(str, "UTF-8");
            SaveUserInfo.getInstance().setDistrictName(encodeString);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeString;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment becomes visible, so the prompt reappears whenever no address
        // has been set.
        if (districtName.isEmpty()) {
            llAddress.setVisibility(View.VISIBLE);
        } else {
            llAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // maputils exists only after the AMap location listener has been created, hence the null
        // check before stopping updates.
        if(maputils != null) {
            maputils.stopLocation();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opting in makes the base class deliver bus events to receiveEvent.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        if (event == null) {
            return;
        }
        // Code 25 carries a comma-joined address string that replaces districtName and is saved
        // encoded; only its last two parts are shown, e.g. "A,B,C" is shown as "B,C", and a string
        // without a comma is shown whole.
        if (event.getCode() == 25) {
            String address = (String) event.getData();
            districtName = address;
            urlEncode(districtName);

            String[] addressSplit = address.split(",");
            String addressShow = address;
            if (addressSplit.length >= 2) {
                addressShow = addressSplit[addressSplit.length - 2] + "," + addressSplit[addressSplit.length - 1];
            }
            tvAddress.setText(addressShow);
        }
    }
}
