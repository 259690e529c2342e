/*
 * Shows one store's page. It has a collapsing header with the store's details, a tab pager of
 * store fragments, a cart summary bar, and actions for chat, favourites, dealer entry and
 * ordering. initView builds the tab set and wires the clicks: four tabs when positionId is 2, six
 * otherwise. onStart asks the presenter for the store details and cart count, and the presenter
 * answers through the public callbacks, which fill storyInfo and cartCountInfo. Several click
 * handlers read those two fields and either do nothing or show a toast while they are still null.
 * The search box and cart dialog reach other screens by sending event-bus codes, some of them
 * keyed by the current tab.
 */
package com.torrelin.benben.store.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.shehuan.niv.NiceImageView;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.adapter.BaseViewPagerAdapter;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.shoppingcart.adapter.GoodsListAdapter;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.benben.store.bean.CartCountInfo;
import com.torrelin.benben.store.bean.StoryInfo;
import com.torrelin.benben.store.fragment.HomeOtherFragment;
import com.torrelin.benben.store.fragment.HomebuildingMaterialsFragment;
import com.torrelin.benben.store.fragment.OptionalCustomizationFragment;
import com.torrelin.benben.store.fragment.StoreDetailsFragment;
import com.torrelin.benben.store.fragment.StoreEvaluateFragment;
import com.torrelin.benben.store.fragment.StorePackageFragment;
import com.torrelin.benben.store.presenter.StoryInformationPresenter;
import com.torrelin.benben.tablayout.SlidingTabLayout;
import com.torrelin.benben.tablayout.listener.OnTabSelectListener;
import com.torrelin.communal.Const;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowShopCarDialog;
import com.torrelin.dialog.ShowStoreMoreDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.order.bean.OrderValidBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StoryActivity extends MBaseActivity {
    public static final String STORY_ID = "STORY_ID";
    public static final String POSITION = "POSITION_ID";
    /**
     * Store id sent with every presenter call and passed to each fragment; onStart loads the cart
     * count only when it is zero or more.
     */
    int storyId;
    /**
     * Requested start tab. The value 2 switches to the four-tab layout and is then reset to 0, so
     * that layout opens on its first tab.
     */
    int positionId;

    /**
     * Created with the activity; it answers through getDetailsSuccess, getCartCount,
     * goodsCartList, orderValidSuccess and the collection callbacks.
     */
    StoryInformationPresenter mPresenter = new StoryInformationPresenter(this);

    /**
     * Latest cart summary. While it is null or its count is 0, the submit button and cart icon
     * only show an empty-cart toast.
     */
    CartCountInfo cartCountInfo;
    private LinearLayout mLayoutTop;
    private AppBarLayout appbar;
    private FrameLayout mBtnBack;
    private FrameLayout mLayoutMore;
    private ImageView mImgArrow;
    private ImageView mImgCar;
    private ImageView mImgCollection;
    private ImageView mStoryMainImage;
    private TextView mTvName;
    private TextView mTvStar;
    private TextView mTvSum;
    private TextView mTvNotice;
    private NiceImageView mStoreLogo;
    private SlidingTabLayout tabl;
    private ViewPager vp;
    private EditText etSearch;
    private TextView tv_title;
    private CardView cardView;
    private TextView tv_unit;
    private TextView mTvPrice;
    private TextView mTvProduct;
    private TextView mTvShoppingQuantity;
    private ImageView ivVideoJc;
    private TextView tvCommit;
    /**
     * Kept so onDestroy can dismiss the most recent "more" dialog; each tap on the more button
     * replaces it.
     */
    private ShowStoreMoreDialog dialog;
    private ImageView ivDealer;
    private GoodsListAdapter goodsTypeSpecItemAdapter;
    /**
     * Index of the selected tab. Search event codes and the tutorial video path are derived from
     * it.
     */
    private int currentPosition;

    /**
     * Hands mFragments to the base pager adapter. The list must already be filled before
     * settingTab creates this adapter.
     */
    private class MyPagerAdapter extends BaseViewPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm, mFragments);
        }
    }

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mAllNameList = new ArrayList<>();
    /**
     * Shared expand state for the notice toggle; it survives across repeated showCheckAll calls.
     */
    boolean isExpanded = false;
    private List<GoodsCartBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Formats cart prices to two decimals, e.g. 12.5 becomes "12.50".
     */
    private DecimalFormat format = new DecimalFormat("0.00");
    /**
     * Set only by getDetailsSuccess; null until the first details response arrives.
     */
    StoryInfo storyInfo;
    private boolean isBuild = false;


    @Override
    public void initTitle() {
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        cardView = bindView(R.id.cv_dealer);
        mLayoutTop = bindView(R.id.layout_top);
        appbar = bindView(R.id.appbar);
        mBtnBack = bindView(R.id.btn_back);
        mLayoutMore = bindView(R.id.layout_more);
        mImgArrow = bindView(R.id.img_arrow);
        mImgCar = bindView(R.id.img_car);
        mImgCollection = bindView(R.id.img_collection);
        mStoryMainImage = bindView(R.id.story_main_image);
        mTvName = bindView(R.id.tv_name);
        mTvStar = bindView(R.id.tv_star);
        mTvSum = bindView(R.id.tv_sum);
        mTvNotice = bindView(R.id.tv_notice);
        mStoreLogo = bindView(R.id.store_logo);
        tabl = bindView(R.id.tab);
        vp = bindView(R.id.vp);
        mTvShoppingQuantity = bindView(R.id.tv_shopping_quantity);
        tv_title = bindView(R.id.tv_title);
        tv_unit = bindView(R.id.tv_unit);
        mTvPrice = bindView(R.id.tv_price);
        mTvProduct = bindView(R.id.tv_product);
        etSearch = bindView(R.id.et_search);
        ivVideoJc = bindView(R.id.iv_video_jc);
        tvCommit = findViewById(R.id.tv_submit);
        ivDealer = findViewById(R.id.iv_dealer);
        ImageLoader.loadGif(R.drawable.ic_dealer_enter, ivDealer);
        ivDealer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps until store details have loaded, since every branch below reads
                // storyInfo.
                if (storyInfo == null) {
                    return;
                }
                // 判断是否是经销商已申请或则是要转换角色;
                if (Objects.equals(storyInfo.isDealer, "1") || SaveUserInfo.getInstance().getRoleType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("storeId", storyId);
                    bundle.putInt("position", 0);
                    TUICore.startActivity("DealerStoryActivity", bundle);
                    return;
                }
                // 1 待审核
                if (storyInfo.dealerApplyStatus == 1) {
                    RouterUtils.navigation(RouterUtils.navigator("https://com.torrelin.benben/business/enterAudit")
                            .withString("nameType", "dealer"));
                }
                // 2 审核不通过
                else if (storyInfo.dealerApplyStatus == 2) {
                    RouterUtils.navigation(RouterUtils.navigator("https://com.torrelin.benben/business/enterFail")
                            .withString("nameType", "dealer")
                            .withString("msg", storyInfo.rejectReason)
                            .withInt("storeId", storyId));
                }
            }
        });
        mBtnBack.setOnClickListener(view -> onBackPressed());
        // positionId 2 selects the four-tab layout without the customization and package tabs.
        // Only two titles are added inside the branches, so both layouts share the four titles
        // added after it.
        if (positionId == 2) {
            isBuild = true;
            positionId = 0;
            // In this layout the building-materials fragment gets 1 as its second argument; the
            // six-tab layout passes 0.
            mFragments.add(HomebuildingMaterialsFragment.newInstance(storyId, 1));//家居建材
            mFragments.add(HomeOtherFragment.newInstance(storyId, 230));//其他
            mFragments.add(StoreEvaluateFragment.newInstance(storyId));
            mFragments.add(StoreDetailsFragment.newInstance(storyId));
        } else {
            mFragments.add(OptionalCustomizationFragment.newInstance(storyId, 0));//选配定制
            mFragments.add(StorePackageFragment.newInstance(storyId, 0)); //精选套餐
            mFragments.add(HomebuildingMaterialsFragment.newInstance(storyId, 0));//家居建材
            mFragments.add(HomeOtherFragment.newInstance(storyId, 230));//其他
            mFragments.add(StoreEvaluateFragment.newInstance(storyId));
            mFragments.add(StoreDetailsFragment.newInstance(storyId));
            mAllNameList.add("选配定制");
            mAllNameList.add("精选套餐");

        }
        mAllNameList.add("家居建材");
        mAllNameList.add("其他");
        mAllNameList.add("评价");
        mAllNameList.add("商家详情");
        settingTab();
        // Fades the top bar in as the header collapses. The fraction is the scrolled distance over
        // the scroll range minus 150, capped at 1. With a range of 450, an offset of -150 gives
        // 150/300 = 0.5, and -300 or beyond gives full opacity.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int
                    verticalOffset) {
                float expandPercent = (-verticalOffset * 1.0f) / (appBarLayout.getTotalScrollRange() - 150);
                float newAlpha = expandPercent > 1.0f ? 1.0f : expandPercent;
                int color = getResources().getColor(R.color.colorPrimaryDark);
                mLayoutTop.setBackgroundColor(changeAlpha(color, newAlpha));
            }
        });
        bindView(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the cart before validating. A valid order then leads through
                // orderValidSuccess to a direct-buy cart request.
                if (cartCountInfo == null || cartCountInfo.getNum() == 0) {
                    ToastUtils.show("购物车没有商品");
                    return;
                }
                mPresenter.orderValid(storyId);
            }
        });
        bindView(R.id.layout_cart, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the cart with isDirectBuy false, so the response opens the cart dialog
                // instead of the confirm-order page.
                if (cartCountInfo == null || cartCountInfo.getNum() == 0) {
                    ToastUtils.show("购物车没有商品");
                    return;
                }
                mPresenter.goodsCartList(storyId, false);
            }
        });
        bindView(R.id.iv_chat, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chat needs a non-empty IM user id from the store details. Login status 3 is
                // treated as not logged in to chat and only shows a toast.
                if (storyInfo != null && (storyInfo.imUserId != null) && (!storyInfo.imUserId.isEmpty())) {
                    if (TUIManagerUtils.Companion.getLoginStatus() == 3) {
                        ToastUtils.show("未登录聊天系统,请重启APP重试");
                        return;
                    }
                    TUIManagerUtils.Companion.startTUIChat(storyInfo.imUserId,false);
                } else {
                    ToastUtils.show("未获取到聊天对象");
                }

            }
        });
        mImgCollection.setOnClickListener(view -> {
            // Chooses add or remove from the current isCollection flag. The icon and flag change
            // only when the presenter reports success through addCollectionSuccess or
            // delectmerCollectionSuccess.
            if (storyInfo != null) {
                if (storyInfo.isCollection) {
                    //取消收藏
                    mPresenter.delectmerCollection(storyInfo.getAid());
                } else {
                    //添加收藏
                    mPresenter.merCollection(storyInfo.getAid());
                }

            }
        });
        bindView(R.id.iv_more, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog = new ShowStoreMoreDialog(mContext, new ShowStoreMoreDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(int position) {
                        // Dialog choices: 0 closes this page, 1 shows a coming-soon toast, 2 opens
                        // the store report page, and any other value opens the after-sale request
                        // with an empty order number and this store's id.
                        if (position == 0) {
                            finish();
                        } else if (position == 1) {
                            ToastUtils.show("该功能即将开放");
                        } else if (position == 2) {//投诉商家
                            TUICore.startActivity("ReportStoreActivity", null);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderSn", "");
                            bundle.putInt("storyId", storyId);
                            TUICore.startActivity("ApplyOrderSaleActivity", bundle);
                        }

                    }
                });
            }
        });
        ivVideoJc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Maps the tab to a video number so shared tabs use the same file in both layouts.
                // With six tabs, position 2 gives 3; with four tabs, position 0 would also give 3.
                int index = (mFragments.size()) == 6 ? currentPosition + 1 : currentPosition + 3;
                // The first tab of either layout always plays the fixed file from the other base
                // URL, so the index is not used there.
                if (currentPosition == 0) {
                    bundle.putString("path", Const.VIDEO_URL_NO + "yezhuxiadan.mp4");
                } else {
                    bundle.putString("path", Const.VIDEO_URL + index + ".mp4");
                }
                TUICore.startActivity("VideoPlayerActivity", bundle);
            }
        });
    }

    /**
     * Keeps the RGB of color and scales only its alpha by fraction. The cast truncates, so an
     * alpha of 255 with 0.5 gives 127.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    private void settingTab() {
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(adapter);
        // Sets the offscreen limit to the tab count so every fragment stays alive when switching
        // tabs.
        vp.setOffscreenPageLimit(mAllNameList.size());
        tabl.setViewPager(vp, mAllNameList.toArray(new String[positionId]));
        // Selects and styles the start tab; positionId is already 0 for the four-tab layout.
        tabl.setCurrentTab(positionId);
        tabl.setTextBold(positionId);
        tabl.setTabSpaceEqual(false);
        tabl.setTextSizeTop(positionId, 0);
        // Tab taps, reselects and page swipes all apply the same steps: bold the tab, adjust its
        // text size, toggle the video button and store currentPosition.
        tabl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position, 0);
                // Hides the tutorial button on the trailing tabs of each layout: positions 3 to 5
                // of six, and 1 to 3 of four. It stays visible on the rest.
                if ((((mFragments.size()) == 6) && ((position == 3) || (position == 4) || (position == 5))) ||
                        (((mFragments.size()) == 4) && ((position == 1) || (position == 2) || (position == 3)))) {
                    ivVideoJc.setVisibility(View.GONE);
                } else {
                    ivVideoJc.setVisibility(View.VISIBLE);
                }
                currentPosition = position;
            }

            @Override
            public void onTabReselect(int position) {
                tabl.setTextBold(position);
                tabl.setTextSizeTop(position, 0);
                if ((((mFragments.size()) == 6) && ((position == 3) || (position == 4) || (position == 5))) ||
                        (((mFragments.size()) == 4) && ((position == 1) || (position == 2) || (position == 3)))) {
                    ivVideoJc.setVisibility(View.GONE);
                } else {
                    ivVideoJc.setVisibility(View.VISIBLE);
                }
                currentPosition = position;
            }
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tabl.setTextBold(i);
                tabl.setTextSizeTop(i, 0);
                if ((((mFragments.size()) == 6) && ((i == 3) || (i == 4) || (i == 5))) ||
                        (((mFragments.size()) == 4) && ((i == 1) || (i == 2) || (i == 3)))) {
                    ivVideoJc.setVisibility(View.GONE);
                } else {
                    ivVideoJc.setVisibility(View.VISIBLE);
                }
                currentPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                Log.i("TAG", "onPageScrollStateChanged: " + i);
            }
        });
    }

    /**
     * Called with the cart rows. Direct buy sends them as JSON to the confirm-order page together
     * with the store's lift, butiyi and butiadd values, each 0 when details are missing. Otherwise
     * it opens the cart dialog.
     */
    public void goodsCartList(GoodsCartBean goodsCartBean, boolean isDirectBuy) {
        if (isDirectBuy) {
            //直接下单
            RouterUtils.navigator("https://com.torrelin.benben/consumer/confirmOrder")
                    .withString("order_info", new Gson().toJson(goodsCartBean.rows))
                    .withDouble("lift", storyInfo != null ? storyInfo.getLift().doubleValue() : 0)
                    .withDouble("butiyi", storyInfo != null ? storyInfo.getButiyi().doubleValue() : 0)
                    .withDouble("butiadd", storyInfo != null ? storyInfo.getButiadd().doubleValue() : 0)
                    .navigation();
        } else {
            showCartDialog(goodsCartBean);
        }

    }

    /**
     * After validation passes, asks for the cart again with isDirectBuy true, which leads to the
     * confirm-order page through goodsCartList.
     */
    public void orderValidSuccess(OrderValidBean bean) {
        mPresenter.goodsCartList(storyId, true);
    }

    //购物车商品dialog
    public void showCartDialog(GoodsCartBean bean) {
        // An empty or null row list only shows the empty-cart toast; no dialog is created.
        if (bean.rows == null || bean.rows.isEmpty()) {
            ToastUtils.show("购物车没有商品");
            return;
        }
        customDialog = new ShowShopCarDialog(mContext, bean.rows, new ShowShopCarDialog.OnShopCarListener() {
            @Override
            public void updateShopNum() {
                // Reloads the count for the bar and sends event 34 so other listeners can react to
                // the quantity change.
                mPresenter.getCartCount(storyId);
                EventBusUtil.sendEvent(new Event<>(34));
            }

            @Override
            public void deleteShop(String shopId) {
                mPresenter.getCartCount(storyId);
            }

            @Override
            public void onSelected(List<? extends GoodsCartBean.RowsBean> listData) {
                // Only the rows the user selected in the dialog are sent to the confirm-order
                // page, with the same fee values as direct buy.
                RouterUtils.navigator("https://com.torrelin.benben/consumer/confirmOrder")
                        .withString("order_info", new Gson().toJson(listData))
                        .withDouble("lift", storyInfo != null ? storyInfo.getLift().doubleValue() : 0)
                        .withDouble("butiyi", storyInfo != null ? storyInfo.getButiyi().doubleValue() : 0)
                        .withDouble("butiadd", storyInfo != null ? storyInfo.getButiadd().doubleValue() : 0)
                        .navigation();
            }

            @Override
            public void clearShopCar() {
                ToastUtils.show("已清空购物车");
                // Resets the price labels locally and sends event 18, the same code receiveEvent
                // handles by reloading the cart count.
                tv_unit.setText("元/㎡");
                tv_title.setText("预估总单价");
                mTvShoppingQuantity.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new Event<>(18));
            }
        });
    }

    /**
     * Null details change nothing. Otherwise it stores them and fills the header. The dealer entry
     * is shown for dealers, users with role type 2, or any non-zero application status, and hidden
     * only for status 0.
     */
    public void getDetailsSuccess(StoryInfo storyInfo) {
        DecimalFormat df = new DecimalFormat("0.0");
        if (storyInfo != null) {
            this.storyInfo = storyInfo;
            if (Objects.equals(this.storyInfo.isDealer, "1") || SaveUserInfo.getInstance().getRoleType() == 2) {
                ivDealer.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
            } else {
                if (this.storyInfo.dealerApplyStatus == 0) {
                    ivDealer.setVisibility(View.GONE);
                    cardView.setVisibility(View.GONE);
                } else {
                    cardView.setVisibility(View.VISIBLE);
                    ivDealer.setVisibility(View.VISIBLE);
                }
            }
            if (storyInfo.isCollection()) {
                mImgCollection.setSelected(true);
            } else {
                mImgCollection.setSelected(false);
            }
            ImageLoader.load(storyInfo.getStoreBackdrop(), mStoryMainImage);
            mTvName.setText(storyInfo.getStoreName());
            if (storyInfo.getStoreStar() != null) {
                // Shows the rating with one decimal, e.g. "4.56" becomes "4.6分". A non-numeric
                // string would make parseDouble throw NumberFormatException.
                mTvStar.setText(df.format(Double.parseDouble(storyInfo.getStoreStar())) + "分");
            }
            mTvSum.setText("月销量" + storyInfo.getGoodsSum());
            mTvNotice.setText("公告：" + storyInfo.getNotice());
            ImageLoader.load(storyInfo.getStoreLogo(), mStoreLogo, 10);
            // Decides whether the expand control is needed, using the notice view's current
            // layout.
            showCheckAll(mTvNotice);
        }
    }

    /**
     * A non-zero count shows the badge and enables submit. The price comes from the ordinary total
     * when it is non-zero, shown per square metre unless isDealerType is 1. Otherwise it comes
     * from the senior total as a flat fee. If both totals are 0, the price labels keep their
     * previous text.
     */
    public void getCartCount(CartCountInfo cartCountInfo) {
        this.cartCountInfo = cartCountInfo;
        if (cartCountInfo.getNum() != 0) {
            tvCommit.setEnabled(true);
            mTvShoppingQuantity.setText("" + cartCountInfo.getNum());
            mTvShoppingQuantity.setVisibility(View.VISIBLE);
            mImgCar.setSelected(true);
            if (cartCountInfo.getOrdinary() != 0) {//有普通服务
                if (cartCountInfo.isDealerType == 1) {
                    tv_unit.setText("元");
                    tv_title.setText("总费用:");
                    mTvPrice.setText(format.format(cartCountInfo.getOrdinary()));
                    mTvProduct.setVisibility(View.GONE);
                } else {
                    tv_unit.setText("元/㎡");
                    tv_title.setText("预估总单价");
                    mTvPrice.setText(format.format(cartCountInfo.getOrdinary()));
                    mTvProduct.setVisibility(View.GONE);
                }

            } else if (cartCountInfo.getSenior() != 0) {//只有高级服务
                tv_unit.setText("元");
                tv_title.setText("总费用:");
                mTvPrice.setText(format.format(cartCountInfo.getSenior()));
                mTvProduct.setVisibility(View.GONE);
            }
        } else {
            // An empty cart shows "-" as the price; the unit is per square metre with six tabs and
            // a flat amount with four.
            if ((mFragments.size()) == 6) {//家装
                mTvShoppingQuantity.setVisibility(View.GONE);
                mImgCar.setSelected(false);
                mTvPrice.setText("-");
                tv_unit.setText("元/㎡");
                tv_title.setText("预估总单价");
                mTvProduct.setVisibility(View.GONE);
                tvCommit.setEnabled(false);
            } else {
                mTvShoppingQuantity.setVisibility(View.GONE);
                mImgCar.setSelected(false);
                mTvPrice.setText("-");
                tv_unit.setText("元");
                tv_title.setText("总费用");
                mTvProduct.setVisibility(View.GONE);
                tvCommit.setEnabled(false);
            }

        }
    }

    private void showCheckAll(TextView textView) {
        // getLayout is null before the view is laid out; the method then returns and leaves the
        // expand control as it was.
        Layout layout = textView.getLayout();
        if (layout == null) {
            return;
        }

        int lines = layout.getLineCount();
        if (lines > 0) {
            // Only the last line is checked: ellipsized text there means the notice is cut off, so
            // the expand control is shown.
            int ellipsisCount = layout.getEllipsisCount(lines - 1);
            if (ellipsisCount > 0) {
                mLayoutMore.setVisibility(View.VISIBLE);
                mLayoutMore.setOnClickListener(v -> {
                    // Toggles between unlimited lines with the arrow at 90 degrees and a single
                    // line with the arrow at -90.
                    isExpanded = !isExpanded;
                    if (isExpanded) {
                        mTvNotice.setMaxLines(Integer.MAX_VALUE);
                        mImgArrow.setRotation(90);
                    } else {
                        mTvNotice.setMaxLines(1);
                        mImgArrow.setRotation(-90);
                    }
                });
            } else {
                mLayoutMore.setVisibility(View.GONE);
            }
        }
    }

    public void addCollectionSuccess() {
        // Assumes storyInfo is set, which holds when the request came from the collection click,
        // since that click requires it.
        storyInfo.setCollection(true);
        ToastUtils.show("收藏成功");
        mImgCollection.setSelected(true);
    }

    public void delectmerCollectionSuccess() {
        storyInfo.setCollection(false);
        ToastUtils.show("已取消收藏");
        mImgCollection.setSelected(false);
    }

    @Override
    protected void receiveEvent(Event event) {
        // Code 18 means the cart changed, e.g. after the dialog clears it, so the bar is
        // refreshed.
        if (event.getCode() == 18) {
            mPresenter.getCartCount(storyId);
        }
    }

    public void refresh() {
        mPresenter.getCartCount(storyId);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_store_list;
    }

    @Override
    protected void initData() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The search key sends the query with the current tab index as the event code;
                    // for example, tab 2 sends code 2.
                    EventBusUtil.sendEvent(new Event<>(currentPosition, etSearch.getText().toString()));
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends the text with code 10 plus the tab index, e.g. typing on tab 2
                // sends code 12, so code ranges separate live filtering from submitted searches.
                EventBusUtil.sendEvent(new Event<>(10 + currentPosition, etSearch.getText().toString()));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads details and cart on every start, so returning from order or cart screens shows
        // fresh totals.
        mPresenter.getDetails(storyId);
        if (storyId >= 0) {
            mPresenter.getCartCount(storyId);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last "more" dialog so it is not left attached to a destroyed activity.
        if (dialog != null) dialog.dismiss();
    }

    private void shareToOther() {
    }

}
