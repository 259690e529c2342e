/*
 * Shows a detail page for one of several profile kinds, chosen by the routed masterType. It has a
 * collapsing header, a two-tab pager of example and evaluation fragments, and a collect/follow
 * star. Routing fills aid, masterType and the string fields, and initView uses masterType to pick
 * which presenter requests to send. The presenter answers through getDetailsSuccess,
 * designerHomepageSuccess and the collection callbacks, which fill the header, phone, chat id and
 * order button. The star's state is kept in isCollection: the callbacks write it, and the star's
 * click handler reads it to choose between add and remove.
 */
package com.torrelin.benben.home.activity;

import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.home.bean.DesignerAnZhuangInfoBean;
import com.torrelin.benben.home.fragment.DesignerEvaluateFragment;
import com.torrelin.benben.home.fragment.DesignerExampleFragment;
import com.torrelin.benben.home.presenter.MasterDetailsPresenter;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.order.activity.bean.WxShowBean;
import com.torrelin.benben.store.bean.StoryInfo;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.tablayout.listener.OnTabSelectListener;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowCallPhoneDialog;
import com.torrelin.router.RouterUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MasterDetailsActivity extends MBaseActivity {

    /**
     * Routing key for the id that is sent to every presenter request and to both tab fragments.
     */
    public static final String AID = "AID";
    /**
     * Routing key for the profile kind: 1 and 2 load a homepage through getDesignerHomepage, 3
     * loads store details, and any other value builds a user view from the routed strings.
     */
    public static final String MASTER_TYPE_KEY = "MASTER_TYPE";
    MasterDetailsPresenter mPresenter = new MasterDetailsPresenter(this);
    ImageView img_collection;


    CircleImageView mHdImg;
    TextView mTvName, mTvNum, mTvPrice, mTvDiqu;
    ImageView story_main_image;
    TextView mTvType;

    TextView mTitleType;

    @Autowired(name = AID)
    int aid;
    @Autowired(name = MASTER_TYPE_KEY)
    int masterType;
    @Autowired
    String bg, header, name;

    private TextView tvBtn, tvTitle;
    private LinearLayout llMasterService, llMasterInfo;
    private ImageView ivBack;
    private LinearLayout mLayoutTop;
    private AppBarLayout appbar;
    /**
     * Chat target id; it stays empty until designerHomepageSuccess sets it from the loaded
     * homepage.
     */
    private String imUserId = "";
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles indexed by pager position; getPageTitle reads this array directly, so it must
     * have as many entries as mFragments.
     */
    private final String[] mTitles = {"案例", "评价"};
    private SlidingTabLayout tabl;
    /**
     * Set only by designerHomepageSuccess; the phone click shows a toast instead of a dialog while
     * this is null or empty.
     */
    private String mMobilePhone = "";

    private DecimalFormat decimalFormat = new DecimalFormat("0");

    @Override
    protected int getLayout() {
        return R.layout.activity_master_details;
    }

    @Override
    public void initTitle() {

    }

    @Override
    protected void initView() {
        tvBtn = bindView(R.id.tv_pay);
        llMasterService = bindView(R.id.ll_master_service);
        llMasterInfo = bindView(R.id.ll_master_info);
        tvTitle = bindView(R.id.tv_title);
        ivBack = bindView(R.id.iv_back);
        mLayoutTop = bindView(R.id.layout_top);
        appbar = bindView(R.id.appbar);

        mHdImg = bindView(R.id.hd_img);
        mTvName = bindView(R.id.tv_name);
        mTvNum = bindView(R.id.tv_num);
        mTitleType = bindView(R.id.title_type);
        mTvPrice = bindView(R.id.tv_price);
        mTvDiqu = bindView(R.id.tv_diqu);
        mTvType = bindView(R.id.tv_type);
        story_main_image = bindView(R.id.story_main_image);
        img_collection = bindView(R.id.img_collection);
        // Types 1 and 2 both fetch the homepage and the collected state; only type 2 changes the
        // title text.
        if (masterType == 1 || masterType == 2) {
            mPresenter.getDesignerHomepage(aid);
            mPresenter.designerCollection(aid);
            if (masterType == 2) {
                tvTitle.setText("安装师详情");
            }
        } else if (masterType == 3) {
            tvTitle.setText("店铺详情");
            mPresenter.getDetails(aid);
            tvBtn.setText("进入店铺下单");
            // The shop and user calls take aid as a string, while the designer calls take it as an
            // int.
            mPresenter.getIsAttentionShop(aid + "");
        } else {
            // This branch fills the header from the routed header, name and bg values instead of a
            // request, and hides the count and the order button.
            mTvNum.setVisibility(View.GONE);
            tvTitle.setText("用户详情");
            ImageLoader.load(header, mHdImg);
            mTvName.setText(name);
            tvBtn.setVisibility(View.GONE);
            ImageLoader.load(bg, story_main_image);
            mPresenter.getIsAttentionUser(aid + "");
        }

        // Resolves the theme's action bar size into pixels; the app bar's top padding is that
        // height plus 90 pixels.
        TypedValue tv = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());

        //按操作栏高度设置appbar顶部内边距
        appbar.setPadding(0, actionBarHeight + 90, 0, 0);
        ViewPager mViewPager = bindView(R.id.vp);
        tabl = bindView(R.id.menu);

        mFragments.add(DesignerExampleFragment.newInstance(aid, masterType));
        mFragments.add(DesignerEvaluateFragment.newInstance(aid, masterType));

        // With only two pages, a limit of 2 keeps both fragments alive rather than recreating them
        // when the user swipes.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));
        tabl.setViewPager(mViewPager, mTitles);
        tabl.setCurrentTab(0);
        // Tab 0 is styled by hand here because the listeners below only fire on later selections.
        tabl.setTextBold(0);
        tabl.setTextSizeTop(0, 0);
        // Restyling happens on tab taps and on page swipes, so the bold tab always matches the
        // visible page.
        tabl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop((position), 0);
            }

            @Override
            public void onTabReselect(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop((position), 0);
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop((position), 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i("TAG", "onPageScrollStateChanged: " + state);
            }
        });

        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Progress of the collapse, measured against the scroll range minus 150 and capped
                // at 1. For example, with a range of 750, an offset of -300 gives 300/600 = 0.5,
                // which keeps the light icons; an offset of -450 gives 0.75, which switches to the
                // dark icons and shows the title.
                float offset = (-verticalOffset) * 1.0f / (appBarLayout.getTotalScrollRange() - 150);
                offset = offset > 1 ? 1 : offset;
                if (offset > 0.5) {
                    tvTitle.setVisibility(View.VISIBLE);
                    img_collection.setImageResource(R.drawable.ic_collect_selector_black);
                    ivBack.setColorFilter(getResources().getColor(R.color.black));
                } else {
                    tvTitle.setVisibility(View.INVISIBLE);
                    img_collection.setImageResource(R.drawable.ic_star_selector_white);
                    ivBack.setColorFilter(getResources().getColor(R.color.white));
                }
                int color = getResources().getColor(R.color.white);
                // The top bar fades from transparent toward opaque white as the header collapses;
                // at 0.75 the alpha is 191.
                mLayoutTop.setBackgroundColor(changeAlpha(color, offset));
            }
        });

        bindView(R.id.ll_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bindView(R.id.lin_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMobilePhone == null || mMobilePhone.isEmpty()) {
                    ToastUtils.show("未获取到手机号");
                    return;
                }
                customDialog = new ShowCallPhoneDialog(mContext, mMobilePhone);
            }
        });
        bindView(R.id.tv_free, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login status 3 blocks the chat; any other status opens the chat with imUserId.
                if (TUIManagerUtils.Companion.getLoginStatus() == 3) {
                    ToastUtils.show("未登录聊天系统,请重启APP重试");
                } else {
                    TUIManagerUtils.Companion.startTUIChat(imUserId, false);
                }

            }
        });


        img_collection.setOnClickListener(v -> {
            // Removes or adds depending on the last known state; the remove and add calls are
            // chosen by masterType in the same way as the initial requests.
            if (isCollection) {
                if (masterType == 1 || masterType == 2) {
                    mPresenter.delectDesignerCollection(aid);
                } else if (masterType == 3) {
                    mPresenter.delAttentionShop(aid + "");
                } else {
                    mPresenter.delAttentionUser(aid + "");
                }
            } else {
                // The shop and user follow requests send aid under different keys, merId and
                // targetId.
                Map map = new HashMap();
                if (masterType == 1 || masterType == 2) {
                    mPresenter.addDesignerCollection(aid);
                } else if (masterType == 3) {
                    map.put("merId", aid);
                    mPresenter.attentionShop(map);
                } else {
                    map.put("targetId", aid);
                    mPresenter.attentionUser(map);
                }
            }
        });

    }


    @Override
    protected void initData() {
        // This uses tabl, so initView must have bound it already; type 3 hides the service
        // section, and type 4 hides the info section and the tabs.
        if (masterType == 3) {
            llMasterService.setVisibility(View.GONE);
        } else if (masterType == 4) {
            llMasterInfo.setVisibility(View.GONE);
            tabl.setVisibility(View.GONE);
        }
        // Fetches the "master_chat_open" dictionary entry and reads only the first item.
        HttpUtils.onResultBindLifecycle(this, HttpManager.api().getWxShow("master_chat_open"), data -> {
            if (!data.isEmpty()) {
                WxShowBean bean = data.get(0);
                String flag = bean.getDictValue();
                TextView text = bindView(R.id.tv_free);
                // A value of "0" hides the chat button and any other value shows it; an empty
                // result leaves the button as it was.
                if (flag.equals("0")) {
                    text.setVisibility(View.GONE);
                } else {
                    text.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Pages are the prebuilt fragments in mFragments, so getItem returns the same instances rather
     * than making new ones.
     */
    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Fills the header only when data is non-null, but always rebinds the order button to open the
     * store screen with aid as STORY_ID and POSITION_ID 0.
     */
    public void getDetailsSuccess(StoryInfo data) {
        if (data != null) {
            ImageLoader.load(data.storeLogo, mHdImg);
            ImageLoader.load(data.storeBackdrop, story_main_image);

            mTvName.setText(data.storeName);
            mTvNum.setText("收藏人数  " + data.collectNum);
            mTvPrice.setText("" + data.capita + "元/m²");
            mTvDiqu.setText(data.storeCityName + data.storeDistrictName);
        }
        bindView(R.id.tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                        .withInt("STORY_ID", aid)
                        .withInt("POSITION_ID", 0)
                        .navigation();
            }
        });

    }

    /**
     * The name prefix is the designer label only for type 1; every other type gets the installer
     * label.
     */
    public void designerHomepageSuccess(DesignerAnZhuangInfoBean data) {
        ImageLoader.load(data.getBackdropImg(), story_main_image);
        String title = "";
        if (masterType == 1) {
            title = "设计师" + data.getName() + "";
        }else{
            title = "安装师" + data.getName() + "";
        }
        mTvName.setText(title);

        mTitleType.setText(masterType == 1 ? "设计" : "安装");

        imUserId = data.imUserId;
        mMobilePhone = data.getPhone();

        ImageLoader.load(data.getHdImg(), mHdImg);
        // A null collection count is shown as 0.
        mTvNum.setText("收藏人数  " + (data.getCollectionCount() == null ? 0 : data.getCollectionCount()));

        // Shows the fee range as min-max per square metre; for example, 50 and 120 give
        // "50-120元/m²".
        mTvPrice.setText("" + data.designInstallFeeInfo.getMinPrice() + "-" + data.designInstallFeeInfo.getMaxPrice() + "元/m²");
        mTvDiqu.setText(data.getRuzhu());
        mTvType.setText(data.designInstallFeeInfo.getServiceTypeStr());
        // The order screen receives masterType and the whole homepage object as a serializable
        // extra.
        bindView(R.id.tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/degignerOrder")
                        .withInt(MASTER_TYPE_KEY, masterType)
                        .withSerializable("DESIGNER_INFO", data)
                        .navigation();
            }
        });

    }

    /**
     * Keeps the RGB channels and scales only the alpha; for opaque white and fraction 0.75, the
     * alpha becomes (int)(255 × 0.75) = 191.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Stays false until one of the collection callbacks sets it.
     */
    private boolean isCollection;

    /**
     * Stores the fetched state and mirrors it into the star's selected flag, which picks the icon
     * from the selector drawable.
     */
    public void designerCollectionSuccess(Boolean data) {
        isCollection = data;
        if (data) {
            img_collection.setSelected(true);
        } else {
            img_collection.setSelected(false);
        }
    }

    public void addDesignerCollectionSuccess() {
        isCollection = true;
        ToastUtils.show("收藏成功");
        img_collection.setSelected(true);
    }

    public void delectDesignerCollectionSuccess() {
        isCollection = false;
        ToastUtils.show("已取消收藏");
        img_collection.setSelected(false);
    }
}
