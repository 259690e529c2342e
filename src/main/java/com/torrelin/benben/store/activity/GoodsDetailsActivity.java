/*
 * Shows one product's detail page: an image banner with an optional video entry, the price and a
 * rich-text description, a store card, and a cart bar. Loading starts in initView with a
 * goods-spec request. getGoodsType then copies the store id from the goods data into storyId, and
 * every later store, cart and order request uses that id. getCartCount keeps the latest cart
 * totals in cartCountInfo, and the submit and cart-bar clicks check it first. Cart changes post
 * event code 18, and receiveEvent refreshes the cart count whenever that code arrives.
 */
package com.torrelin.benben.store.activity;

import android.graphics.Color;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import cc.shinichi.library.ImagePreview;

import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sendtion.xrichtext.RichTextView;
import com.stx.xhb.androidx.XBanner;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.home.bean.HomeBannerBean;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.benben.store.bean.CartCountInfo;
import com.torrelin.benben.store.bean.GoodDetailsInfo;
import com.torrelin.benben.store.bean.StoryInfo;
import com.torrelin.benben.store.presenter.GoodsDetailsPresenter;
import com.torrelin.benben.view.ResizableImageView;
import com.torrelin.communal.DensityUtils;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.StringUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.PermissionTipDialog;
import com.torrelin.dialog.ShowGoodsSelectDialog;
import com.torrelin.dialog.ShowShopCarDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.order.bean.OrderValidBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GoodsDetailsActivity extends MBaseActivity {
    /**
     * Public extra keys. STORY_ID is also the key used when routing to the store page from the
     * store card.
     */
    public static final String GOODS_ID = "GOODS_ID";
    public static final String STORY_TYPE = "STORY_TYPE";
    public static final String STORY_ID = "STORY_ID";
    private FrameLayout mBtnBack;
    private TextView mProductName;
    private TextView mProductCount;
    private TextView mProductPrice;
    private RichTextView mProductDec;
    private ResizableImageView mDecImg;
    private NestedScrollView mLinView;
    private TextView mBtnSelectSpecification;
    /**
     * The presenter is built at field initialisation with this activity, so it is ready before
     * initView issues the first request.
     */
    GoodsDetailsPresenter mPresenter = new GoodsDetailsPresenter(this);
    private LinearLayout mLinTop;
    private ImageView img_car;
    private TextView tv_detail_unit;
    private TextView tv_unit, tv_title;
    private TextView tvShopTip;
    private XBanner xBanner;
    private TextView mTvShoppingQuantity;
    private TextView tv_price, tv_product;
    private TextView tvShopName, tvShopScore, tvShopSellNum;
    private ConstraintLayout clShopInfo;
    private ImageView ivHeader;
    private TextView tvCommit;
    private TextView tvMarketPrice;
    private ImageView ivVideoPlay;
    private TextView tvTitle;
    private ImageView mIvTop;

    @Override
    public void initTitle() {

    }

    @Override
    protected void initData() {

    }

    /**
     * Chooses what a tap on the store card does: 1 routes to the store page, and any other value
     * finishes this activity.
     */
    int build = 0;
    /**
     * Store id taken from the loaded goods details. It stays 0 until getGoodsType runs, and all
     * cart, details and order requests send it.
     */
    int storyId;
    int goodsId;
    /**
     * Sent unchanged with the spec request and with each add-to-cart call. It may be null.
     */
    Integer packageId;
    /**
     * Latest cart totals. While it is null or its count is 0, the submit button and the cart bar
     * ignore taps.
     */
    CartCountInfo cartCountInfo;
    private StringBuilder selectId = new StringBuilder();
    private DialogUtils selectCartDialog;
    private boolean isSelect = true;
    Integer isInstall = 2;
    StoryInfo storyInfo;
    /**
     * Passed as-is to the spec selection dialog.
     */
    int storyType;

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    @Override
    protected void initView() {

        tvMarketPrice = bindView(R.id.tv_market_price);
        ivVideoPlay = bindView(R.id.iv_video);
        mLinTop = bindView(R.id.lin_top);
        mLinView = bindView(R.id.lin_view);
        mBtnBack = bindView(R.id.btn_back);
        mProductName = bindView(R.id.product_name);
        mProductCount = bindView(R.id.product_count);
        mProductPrice = bindView(R.id.product_price);
        mBtnSelectSpecification = bindView(R.id.btn_select_specification);
        mProductDec = bindView(R.id.product_dec);
        mDecImg = bindView(R.id.dec_img);
        tv_detail_unit = bindView(R.id.tv_detail_unit);
        tv_unit = bindView(R.id.tv_unit);
        tv_title = bindView(R.id.tv_title);
        tvShopTip = bindView(R.id.tv_shop_tip);
        xBanner = bindView(R.id.xb_home_banner);
        img_car = bindView(R.id.img_car);
        mTvShoppingQuantity = bindView(R.id.tv_shopping_quantity);
        tv_price = bindView(R.id.tv_price);
        tv_product = bindView(R.id.tv_product);
        tvShopName = findViewById(R.id.tv_shop_name);
        tvShopScore = findViewById(R.id.tv_score);
        tvShopSellNum = findViewById(R.id.tv_shop_sell_num);
        clShopInfo = findViewById(R.id.cl_shop_info);
        ivHeader = findViewById(R.id.iv_shop);
        tvCommit = findViewById(R.id.tv_submit);
        tvTitle = findView(R.id.tv_top_title);

        // The store card either opens the store page with position 2 or closes this page,
        // depending on build.
        clShopInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (build == 1) {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story").withInt(STORY_ID, storyId).withInt("POSITION_ID", 2).navigation();
                } else {
                    finish();
                }
            }
        });

        // Starts the loading chain. The goods data handled in getGoodsType supplies storyId, which
        // the store and cart requests need.
        mPresenter.getGoodsSpecsType(goodsId, packageId);

        // Fades the top bar by scroll position. At scrollY 0 the ratio is 0, so changeAlpha
        // returns a fully transparent colour and the title is hidden. The green colour and the
        // title are set only while scrollY is above 50 and below 45 dp in pixels. For example, if
        // 45 dp is 135 px, that band is 51 to 134. Past it, nothing changes, so the last colour
        // stays.
        mLinView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int height = DensityUtils.dp2px(mContext, 45);
                if (scrollY <= 0) {   //设置标题的背景颜色
                    @ColorInt int color = getResources().getColor(R.color.transparent);
                    mLinTop.setBackgroundColor(changeAlpha(color, (float) scrollY / height));
                    tvTitle.setVisibility(View.GONE);
                } else if (scrollY > 50 && scrollY < height) {
                    @ColorInt int color = getResources().getColor(R.color.text_green_059653);
                    mLinTop.setBackgroundColor(color);
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText("商品详情");
                }
            }
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Submit first asks the presenter to validate the order for this store. orderValidSuccess
        // then loads the cart with isCommit true, which routes to order confirmation.
        bindView(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartCountInfo == null || cartCountInfo.getNum() == 0)
                    return;
                mPresenter.orderValid(storyId);
            }
        });

        // The cart bar loads the same cart list but with isCommit false, so goodsCartList shows
        // the cart dialog instead of routing.
        bindView(R.id.layout_cart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cartCountInfo == null || cartCountInfo.getNum() == 0)
                    return;
                mPresenter.goodsCartList(storyId, false);
            }
        });
    }

    /**
     * Fills the store card and keeps storyInfo so that goodsCartList can read its lift, butiyi and
     * butiadd values later.
     */
    public void getDetailsSuccess(StoryInfo storyInfo) {
        if (storyInfo == null)
            return;
        this.storyInfo = storyInfo;
        tvShopName.setText(storyInfo.storeName);
        DecimalFormat decimalFormat = new DecimalFormat("0.0");

        // An empty storeStar leaves the score text as it was. Otherwise it is shown with one
        // decimal, so "4.56" becomes "4.6分".
        if (!storyInfo.storeStar.isEmpty())
            tvShopScore.setText(decimalFormat.format(Double.parseDouble(storyInfo.storeStar)) + "分");
        tvShopSellNum.setText("月销量" + storyInfo.goodsSum);
        ImageLoader.load(storyInfo.storeLogo, ivHeader, 6);
    }

    /**
     * Updates the cart bar from the totals. A count of 0 hides the badge, shows "-", and disables
     * submit. Otherwise the ordinary total takes precedence over the senior total. isDealerType 1
     * shows the ordinary total as a plain amount, and any other value shows it as a
     * per-square-metre estimate. If both totals are 0, the price text keeps its previous value.
     */
    public void getCartCount(CartCountInfo cartCountInfo) {
        this.cartCountInfo = cartCountInfo;
        if (cartCountInfo.getNum() != 0) {
            tvCommit.setEnabled(true);
            mTvShoppingQuantity.setText(cartCountInfo.getNum() + "");
            mTvShoppingQuantity.setVisibility(View.VISIBLE);
            img_car.setSelected(true);
            if (cartCountInfo.getOrdinary() != 0) {
                if (cartCountInfo.isDealerType == 1) {
                    tv_unit.setText("元");
                    tv_title.setText("总费用");
                    tv_price.setText(mDecimalFormatZero.format(cartCountInfo.getOrdinary()));
                    tv_product.setVisibility(View.INVISIBLE);
                } else {
                    tv_unit.setText("元/㎡");
                    tv_title.setText("预估总单价");
                    tv_price.setText(mDecimalFormatZero.format(cartCountInfo.getOrdinary()));
                    tv_product.setVisibility(View.INVISIBLE);
                }
            } else if (cartCountInfo.getSenior() != 0) {
                tv_unit.setText("元");
                tv_title.setText("总费用");
                tv_price.setText(mDecimalFormatZero.format(cartCountInfo.getSenior()));
                tv_product.setVisibility(View.INVISIBLE);
            }
        } else {
            mTvShoppingQuantity.setVisibility(View.GONE);
            img_car.setSelected(false);
            tv_price.setText("-");
            tv_product.setVisibility(View.INVISIBLE);
            tvCommit.setEnabled(false);
        }
    }

    public void getGoodsType(GoodDetailsInfo goodDetailsInfo) {
        // The market price appears struck through only when it is present and positive. Otherwise
        // its view stays INVISIBLE, so the layout keeps its space.
        if (goodDetailsInfo.marketPrice != null && goodDetailsInfo.marketPrice > 0) {
            tvMarketPrice.setVisibility(View.VISIBLE);
            String shop_sali = "<strike>" + mDecimalFormat.format(goodDetailsInfo.marketPrice) + "元/m²" + "</strike>";
            tvMarketPrice.setText(Html.fromHtml(shop_sali));
        } else {
            tvMarketPrice.setVisibility(View.INVISIBLE);
        }
        // The store id comes from the goods data, so the store details and cart count can only be
        // requested from here onward.
        storyId = goodDetailsInfo.usermerchantId;
        mPresenter.getDetails(storyId);
        mPresenter.getCartCount(storyId);
        mProductName.setText(goodDetailsInfo.getName());
        mProductCount.setText("月销量" + goodDetailsInfo.getSalesSum());
        mProductPrice.setText(mDecimalFormatZero.format(Double.parseDouble(goodDetailsInfo.getShopPrice())));
        tvShopTip.setText(goodDetailsInfo.warmPrompt);
        showEditData(goodDetailsInfo.getBody());
        // The detail unit is a plain amount when isSetType is 2 or isDealerType is "1". Otherwise
        // it is per square metre.
        if (goodDetailsInfo.isSetType == 2 || Objects.equals(goodDetailsInfo.isDealerType, "1"))
            tv_detail_unit.setText("元");
        else
            tv_detail_unit.setText("元/㎡");

        // Builds the banner only when images is non-empty, so a video with no images shows no
        // banner. When there is a video, its cover comes first with aid 1001 and the video path in
        // linkType. For example, "a.jpg,b.jpg" plus a video gives three entries: the cover, a.jpg
        // and b.jpg.
        if (goodDetailsInfo.getImages() != null && !goodDetailsInfo.getImages().isEmpty()) {
            String[] images = goodDetailsInfo.getImages().split(",");
            List<HomeBannerBean.RowsBean> bannerList = new ArrayList<>();
            if (goodDetailsInfo.video != null && !goodDetailsInfo.video.isEmpty()) {
                HomeBannerBean.RowsBean rowsBean = new HomeBannerBean.RowsBean();
                rowsBean.thumb = goodDetailsInfo.videoImg;
                rowsBean.aid = 1001;
                rowsBean.name = "";
                rowsBean.linkType = goodDetailsInfo.video;
                bannerList.add(rowsBean);
            }
            for (int i = 0; i < images.length; i++) {
                HomeBannerBean.RowsBean rowsBean = new HomeBannerBean.RowsBean();
                rowsBean.aid = i;
                rowsBean.thumb = images[i];
                rowsBean.name = "";
                bannerList.add(rowsBean);
            }
            getBannerList(bannerList);
        }

        //规格选择
        mBtnSelectSpecification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDialog(goodDetailsInfo);
            }
        });
    }

    /**
     * Autoplay is on only when there is more than one entry. The outline is a rectangle with
     * radius 0, and clipping is enabled on it.
     */
    public void getBannerList(List<HomeBannerBean.RowsBean> bannerList) {
        if (bannerList == null || bannerList.isEmpty())
            return;
        xBanner.setAutoPlayAble(bannerList.size() > 1);
        xBanner.setIsClipChildrenMode(false);
        xBanner.setBannerData(R.layout.item_banner_pic_no_radius, bannerList);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoader.load(((HomeBannerBean.RowsBean) model).thumb, view);
                // The play icon's visibility is recomputed on each bind. It shows only while
                // binding position 1 and the first entry carries a link.
                if (bannerList.get(0).linkType != null && position == 1) {
                    ivVideoPlay.setVisibility(View.VISIBLE);
                } else {
                    ivVideoPlay.setVisibility(View.GONE);
                }
            }
        });
        xBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0,
                        view.getWidth(), view.getHeight(), 0);
            }
        });
        xBanner.setClipToOutline(true);
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A tapped entry with a link opens the video player through TUICore with the link
                // as "path". After that, every tap, including one on a video entry, opens the
                // image preview over all banner thumbnails at the tapped position.
                if (bannerList.get(position).linkType != null && !bannerList.get(position).linkType.isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", bannerList.get(position).linkType);
                    TUICore.startActivity("VideoPlayerActivity", bundle);
                }
                List<String> bannerImg = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    bannerImg.add(bannerList.get(i).thumb);
                }
                lookImage(bannerImg, bannerImg.get(position));
            }
        });
    }


    public void showSelectDialog(GoodDetailsInfo goodDetailsInfo) {
        // Clears the spec flags left on the shared goods object by an earlier dialog: each spec's
        // isselect, and each item's isSelect and isHide. This way the dialog opens with nothing
        // selected or hidden.
        if (goodDetailsInfo.goodsTypeSpecList != null && !goodDetailsInfo.goodsTypeSpecList.isEmpty()) {
            //还原隐藏的产品
            for (int i = 0; i < goodDetailsInfo.goodsTypeSpecList.size(); i++) {
                goodDetailsInfo.goodsTypeSpecList.get(i).isselect = false;
                if (goodDetailsInfo.goodsTypeSpecList.get(i).getGoodsTypeSpecItemList() != null) {
                    for (int j = 0; j < goodDetailsInfo.goodsTypeSpecList.get(i).getGoodsTypeSpecItemList().size(); j++) {
                        goodDetailsInfo.goodsTypeSpecList.get(i).getGoodsTypeSpecItemList().get(j).isSelect = false;
                        goodDetailsInfo.goodsTypeSpecList.get(i).getGoodsTypeSpecItemList().get(j).isHide = false;
                    }
                }
            }
        }
        new ShowGoodsSelectDialog(mContext, goodDetailsInfo, storyType, new ShowGoodsSelectDialog.OnConfirmListener() {
            @Override
            public void onGoodsSelected(String ids, int num, String strIds, int buildTyp) {
                // Sends the chosen spec ids, quantity and build type with storyId as a string.
                // Then it posts event 34 with a payload of "1," followed by the category name.
                mPresenter.getgoodsCart(ids, num, storyId + "", strIds, buildTyp, packageId);
                String categoryPayload = 1 + "," + goodDetailsInfo.goodscategoryName;
                EventBusUtil.sendEvent(new Event(34, categoryPayload));
            }
        }, false);
    }


    /**
     * After a successful add-to-cart, it refreshes the count and posts event code 18. That is also
     * the code receiveEvent reacts to.
     */
    public void getgoodsCart() {
        ToastUtils.show("加入购物车成功");
        mPresenter.getCartCount(storyId);
        EventBusUtil.sendEvent(new Event(18));
    }

    public void orderValidSuccess(OrderValidBean orderValidBean) {
        mPresenter.goodsCartList(storyId, true);
    }

    /**
     * With isCommit true, the cart rows are serialised to JSON as "order_info". The lift, butiyi
     * and butiadd values come from storyInfo, or 0 if the store details have not arrived yet.
     */
    public void goodsCartList(GoodsCartBean goodsCartBean, boolean isCommit) {
        if (isCommit) {
            RouterUtils.navigator("https://com.torrelin.benben/consumer/confirmOrder")
                    .withString("order_info", new Gson().toJson(goodsCartBean.rows))
                    .withDouble("lift", storyInfo != null ? storyInfo.getLift() : 0)
                    .withDouble("butiyi", storyInfo != null ? storyInfo.getButiyi() : 0)
                    .withDouble("butiadd", storyInfo != null ? storyInfo.getButiadd() : 0)
                    .navigation();
        } else {
            showCartDialog(goodsCartBean);
        }
    }

    public void showCartDialog(GoodsCartBean goodsCartBean) {
        // An empty or missing cart shows a toast and opens no dialog.
        if (goodsCartBean.rows == null || goodsCartBean.rows.isEmpty()) {
            ToastUtils.show("购物车无商品");
            return;
        }
        customDialog = new ShowShopCarDialog(mContext, goodsCartBean.rows, new ShowShopCarDialog.OnShopCarListener() {
            @Override
            public void updateShopNum() {
                // Each dialog change requests a fresh count, so the cart bar follows edits made in
                // the dialog.
                mPresenter.getCartCount(storyId);
            }

            @Override
            public void deleteShop(String shopId) {
                mPresenter.getCartCount(storyId);
            }

            @Override
            public void onSelected(List<? extends GoodsCartBean.RowsBean> value) {
                // Routes the rows picked in the dialog straight to order confirmation, with the
                // three store fees fixed at 0.
                RouterUtils.navigator("https://com.torrelin.benben/consumer/confirmOrder")
                        .withString("order_info", new Gson().toJson(value))
                        .withDouble("lift", 0)
                        .withDouble("butiyi", 0)
                        .withDouble("butiadd", 0)
                        .navigation();
            }

            @Override
            public void clearShopCar() {
                ToastUtils.show("已清空购物车");
                // Resets the labels and hides the badge right away. The count request that follows
                // sets the price and the submit state.
                tv_unit.setText("元/㎡");
                tv_title.setText("预估总单价");
                mTvShoppingQuantity.setVisibility(View.GONE);
                EventBusUtil.sendEvent(new Event(18));
                mPresenter.getCartCount(storyId);
            }

        });
    }

    /**
     * 根据透明比例，改变颜色
     *
     * @param color 传入的颜色，非透明
     * @param ratio 透明比例
     */
    public int changeAlpha(@ColorInt int color, float ratio) {
        // Keeps the RGB channels and scales only the alpha. For example, alpha 255 with ratio 0.5
        // gives (int) 127.5 = 127.
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb((int) (Color.alpha(color) * ratio), r, g, b);
    }

    /**
     * Rebuilds the description from scratch. The body is split at image tags, and each segment is
     * appended at the current end. Image segments add their src to imgsList in order, so a tap can
     * open the preview at that image. Bare "<p>" and "</p>" segments are dropped.
     */
    protected void showEditData(String content) {
        mProductDec.clearAllLayout();
        List<String> imgsList = new ArrayList<>();
        //按图片标签切分内容，依次添加图片和文字
        List<String> textList = StringUtils.cutStringByImgTag(content);
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            if (text.contains("<img")) {
                String imagePath = StringUtils.getImgSrc(text);
                imgsList.add(imagePath);
                // Before each image is appended, the view is measured with the width from
                // getTextWidth.
                mProductDec.measure(getTextWidth(), 200);
                if (!TextUtils.isEmpty(imagePath)) {
                    mProductDec.addImageViewAtIndex(mProductDec.getLastIndex(), imagePath);
                }
            } else if (!"<p>".equals(text) && !"</p>".equals(text)) {
                mProductDec.addTextViewAtIndex(mProductDec.getLastIndex(), text);
            }
        }
        mProductDec.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {
                lookImage(imgsList, imagePath);
            }
        });
    }

    private void lookImage(List<String> imgsList, String imagePath) {
        // A tip popup is prepared and shown only when the camera and media-image permissions are
        // not both granted already. onGranted dismisses it.
        BasePopupView dialog = new XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isCenterHorizontal(true)
                .asCustom(new PermissionTipDialog(mContext,
                        "\u76f8\u673a\u6216\u76f8\u518c\u6743\u9650\u63d0\u793a:\n\u8bf7\u6c42\u8bbf\u95ee\u76f8\u673a\u6216\u76f8\u518c,\u5b58\u50a8,\u9ea6\u514b\u98ce\u6743\u9650,\u4f7f\u7528\u62cd\u7167\u6216\u9009\u62e9\u7167\u7247\u529f\u80fd,\u7528\u4e8e\u4e0a\u4f20\u5934\u50cf,\u610f\u89c1\u53cd\u9988,\u8bc4\u4ef7,\u670d\u52a1\u56fe\u7247,\u4e0a\u4f20\u5546\u54c1,\u5b58\u50a8\u7528\u4e8e\u4fdd\u5b58\u56fe\u7247,\u9ea6\u514b\u98ce\u7528\u4e8e\u60a8\u5f55\u5236\u89c6\u9891"));
        if (!XXPermissions.isGranted(mContext, "android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"))
            dialog.show();
        XXPermissions.with(mContext).permission("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                dialog.dismiss();
                // The preview opens only when every requested permission is granted. Its index is
                // the last position whose path equals imagePath, or 0 if none matches. For
                // example, [a, b, a] with a gives index 2.
                if (all) {
                    int index = 0;
                    for (int i = 0; i < imgsList.size(); i++) {
                        if (imgsList.get(i).equals(imagePath))
                            index = i;
                    }
                    ImagePreview.getInstance()
                            .setIndex(index)
                            .setContext(mContext)
                            .setImageList(imgsList)
                            .setShowDownButton(true)
                            .start();
                } else {
                    ToastUtils.show("未授予相册权限");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // A permanent denial opens the permission settings page for the denied
                // permissions. Any other denial shows a toast.
                if (never) {
                    XXPermissions.startPermissionActivity(mContext, permissions);
                } else {
                    ToastUtils.show("获取权限失败");
                }
            }
        });
    }

    /**
     * Width used for measuring the description before images are added.
     */
    private int getTextWidth() {
        //屏幕宽度
        int width = getResources().getDisplayMetrics().widthPixels;
        //减去边距,需要根据实际情况修改
        // For example, a 1080 px screen with 16 px padding on each side gives 1048.
        return width - mProductDec.getPaddingLeft() - mProductDec.getPaddingRight();
    }

    @Override
    protected void receiveEvent(Event event) {
        // Code 18 marks a cart change. The count is reloaded for the current storyId, which is 0
        // until the goods details have loaded.
        if (event.getCode() == 18) {
            mPresenter.getCartCount(storyId);
        }
    }
}
