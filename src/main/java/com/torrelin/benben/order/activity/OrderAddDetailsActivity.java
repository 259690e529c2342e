/*
 * Shows a review screen for one add-on record of an order and sends the reviewer's pass or
 * question back through one of two presenters. Data comes from three places: the record read from
 * the intent extra, an order fetched in initView that only relabels the quantity captions, and a
 * design image bean that initData requests for every type except 0 and 1 and that
 * getDesignImageInfoSuccess stores. The review type selects which images are shown, which request
 * the two buttons build, and whether the buttons wait for the design image bean.
 * freeNewAddRecordAuditSuccess ends the screen either by posting event 19 or by setting result
 * code 4.
 */
package com.torrelin.benben.order.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sendtion.xrichtext.RichTextView;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.order.activity.bean.OrderDetailsBean;
import com.torrelin.benben.order.activity.presenter.OrderAddDetailsPresenter;
import com.torrelin.benben.order.activity.presenter.UserOrderPresenter;
import com.torrelin.benben.view.ShowEditDialog;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.StringUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.zhaishop.order.adapter.ImageLoaderAdapter;
import com.torrelin.zhaishop.order.bean.DesignImageInfoBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The text views and row layouts below are filled once in initView; rows whose value is missing or
 * not positive are hidden rather than left blank.
 */
public class OrderAddDetailsActivity extends MBaseActivity {
    private LinearLayout llFinalImage;
    private TextView tvDesignImgType;
    private TextView mTvProjected;
    private TextView mTvActualProjectedArea;
    private RichTextView mTvRemark;
    private TextView mTvShijieAdd;
    private TextView mTvStoreAdd;
    private TextView mTotalUnitPrice;
    private TextView mShejiDingzhiMoney;
    private TextView mShijiShejiMoney;
    private TextView mTvShijiInstallMoney;
    private TextView mTvFloorPrice;
    private RecyclerView mShopView,mInfoView;

    /**
     * Sends the add-on record audit for types 0, 1 and 6 and requests the design image info from
     * initData.
     */
    OrderAddDetailsPresenter orderAddDetailsPresenter = new OrderAddDetailsPresenter(this);
    /**
     * Sends the replica picture audit for types 2 and 4 and the first scale audit for types 3 and
     * 5.
     */
    private UserOrderPresenter<OrderAddDetailsActivity> mPresenter = new UserOrderPresenter(this);
    /**
     * Rows and dividers toggled by initView; llAddInfoShow wraps the whole add-on section and is
     * hidden when all four optional parts are empty.
     */
    private LinearLayout mLinShop,llDesignMoney,llInstallMoney,llShopMoney,llCustom,llDesign,llInstall,llFloor,llAddInfo,llAddInfoShow; //加项图片商家
    private TextView mTvInstallMoney, mTvTotalMoney;
    private View viewLine1,viewLine2,viewLine3;
    String orderId;
    String aId;
    /**
     * Read in initView from the ADD_INFO extra; every later step of initView dereferences it, so
     * it must be present before the money rows are filled.
     */
    OrderDetailsBean.NewAddRecordsInfo addInfo;
    String projection;
    Double unitPrice;
    Double ordinaryPrice;
    Double designerPrice;
    Double installerPrice;
    Double floorPrice;
    Double orderPrice;
    /**
     * Review type: 0, 1 and 6 audit the add-on record, 2 and 4 audit a replica picture, 3 and 5
     * audit a first scale picture, and 6 also shows the final picture.
     */
    int type;

    public static final String PROHECTION = "projection";
    public static final String UNIT_PRICE = "unit_price";
    public static final String ORDINARY_PRICE = "ordinary_price";
    public static final String DESIGNER_PRICE = "designer_price";
    public static final String INSTALLER_PRICE = "installer_price";
    public static final String FLOOR_PRICE = "floor_price";
    public static final String ORDER_PRICE = "order_price";
    public static final String ORDER_ID = "order_id";
    public static final String A_ID = "a_id";
    /**
     * Key under which initView reads the serializable add-on record.
     */
    public static final String ADD_INFO = "ADD_INFO";

    /**
     * Counts the empty optional parts (designer add, installer add, shop add, remark); it is only
     * incremented in initView, so it reaches 4 exactly when all four are empty.
     */
    private int addInfoNoNum = 0;

    /**
     * Two fixed decimals, e.g. 12.5 becomes "12.50" and 3 becomes "3.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Null until getDesignImageInfoSuccess runs; the view button and both submit buttons check it
     * before use.
     */
    private DesignImageInfoBean designImageInfoBean;


    @Override
    public void initTitle() {
        setToolbarView("服务审核", MODE_BACK);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_add_details;
    }

    @Override
    protected void initView() {
        // Fetches the order with type code 4 for the current user and reads isDealerType from the
        // first goods item only. "1" relabels the fields as sheet counts plus a total cost
        // caption, "2" as expanded area; a null bean, an empty goods list or any other value keeps
        // the layout's own captions. The callback runs later, so the rest of initView does not
        // wait for it.
        HttpUtils.onResultWithLoading(this, HttpManager.api().getOrderByID(orderId, 4, SaveUserInfo.getInstance().getUserId()), bean -> {
            if (bean == null)
                return;
            if (bean.getOrderGoodsListVos() == null || bean.getOrderGoodsListVos().isEmpty())
                return;
            String isDealerType = bean.getOrderGoodsListVos().get(0).isDealerType;
            if (isDealerType == null)
                return;
            switch (isDealerType) {
                case "1":
                    bindText(R.id.tv_tag_1, "预估加工数量");
                    bindText(R.id.tv_tag_3, "张");
                    bindText(R.id.tv_tag_2, "实际加工数量");
                    bindText(R.id.tv_tag_4, "张");
                    bindText(R.id.tv_tag_5, "实际总费用");
                    break;
                case "2":
                    bindText(R.id.tv_tag_1, "预估展开面积");
                    bindText(R.id.tv_tag_2, "实际展开面积");
                    break;
            }
        });
        if (getIntent() != null) {
            addInfo = (OrderDetailsBean.NewAddRecordsInfo) getIntent().getSerializableExtra(ADD_INFO);
        } else {
            finish();
        }
        llFinalImage = findViewById(R.id.ll_final_image);
        tvDesignImgType = findViewById(R.id.tv_design_img_type);
        mTvProjected = findView(R.id.tv_projected);
        mTvActualProjectedArea = findView(R.id.tv_actual_projected_area);
        mTotalUnitPrice = findView(R.id.total_unit_price);
        mShejiDingzhiMoney = findView(R.id.sheji_dingzhi_money);
        mShijiShejiMoney = findView(R.id.shiji_sheji_money);
        mTvShijiInstallMoney = findView(R.id.tv_shiji_install_money);
        mTvFloorPrice = findView(R.id.tv_floor_price);
        llDesignMoney = findViewById(R.id.ll_design_money);
        llInstallMoney = findViewById(R.id.ll_install_money);
        llShopMoney = findViewById(R.id.ll_shop_money);
        llCustom = findViewById(R.id.ll_custom);
        llDesign = findViewById(R.id.ll_design);
        llInstall = findViewById(R.id.ll_install);
        llFloor = findViewById(R.id.ll_floor);
        llAddInfo = findViewById(R.id.ll_add_info);
        llAddInfoShow = findViewById(R.id.ll_add_show);
        mInfoView = findView(R.id.info_view);
        // Three-column grid for the record or design images; each call of initDesignImage replaces
        // its adapter, so images set later by getDesignImageInfoSuccess replace the record's own
        // imgs.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
        mInfoView.setLayoutManager(mLayoutManager);
        if (addInfo.getImgs() != null) {
            initDesignImage(addInfo.getImgs());
        }
        // Opens the stored final picture by its suffix: office and PDF files go to the online file
        // viewer, videos to the player, images to the preview, anything else shows an unsupported
        // format toast. endsWith is case-sensitive, so ".PDF" is left to the video and image
        // checks.
        bindView(R.id.ll_look, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击查看
                if (designImageInfoBean == null)return;
                String finalPicture = designImageInfoBean.getFinalPicture();
                if (finalPicture == null)return;
                if (finalPicture.endsWith(".pdf") || finalPicture.endsWith(".xls") || finalPicture.endsWith(".xlsx")
                        || finalPicture.endsWith(".doc") || finalPicture.endsWith(".docx")
                        || finalPicture.endsWith(".ppt") || finalPicture.endsWith(".pptx")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", finalPicture);
                    TUICore.startActivity("LookFileOnlineActivity", bundle);
                } else if (RegexUtils.isVideo(finalPicture)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("path", finalPicture);
                    TUICore.startActivity("VideoPlayerActivity", bundle);
                } else if (RegexUtils.isImage(finalPicture)) {
                    ImagePreview.getInstance().setContext(mContext).setImage(finalPicture).setShowDownButton(false).start();
                } else {
                   ToastUtils.show("不支持的格式");
                }

            }
        });
        mLinShop = findView(R.id.lin_shop);
        mShopView = findView(R.id.shop_view);
        viewLine1 = findViewById(R.id.view_line_add1);
        viewLine2 = findViewById(R.id.view_line_add2);
        viewLine3 = findViewById(R.id.view_line_add3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        mShopView.setLayoutManager(gridLayoutManager);
        if (addInfo.getExImgs() != null) {
            mLinShop.setVisibility(View.VISIBLE);
            // Splits the comma list into thumbnails, e.g. "a.jpg,b.jpg" gives two; an empty string
            // still gives one empty entry. Tapping index i previews the whole list starting at i.
            List<String> exImgs = new ArrayList<>(Arrays.asList(addInfo.getExImgs().split(",")));
            ImageLoaderAdapter imageLoaderAdapter = new ImageLoaderAdapter(R.layout.item_add_pic, exImgs, false);
            mShopView.setAdapter(imageLoaderAdapter);
            imageLoaderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    ImagePreview.getInstance()
                            .setIndex(i)
                            .setContext(mContext)
                            .setImageList(exImgs)
                            .setShowDownButton(false)
                            .start();
                }
            });
        } else {
            mLinShop.setVisibility(View.GONE);
        }
        mTvShijieAdd = findView(R.id.tv_shijie_add);
        mTvStoreAdd = findView(R.id.tv_store_add);
        mTvInstallMoney = findView(R.id.tv_install_money);
        mTvRemark = findView(R.id.tv_remark);
        mTvTotalMoney = findView(R.id.tv_total_money);
        // projection and the record's shijiTouying must hold numeric text; a null or non-numeric
        // value makes parseDouble throw here.
        mTvProjected.setText(mDecimalFormat.format(Double.parseDouble(projection)));
        mTvActualProjectedArea.setText(mDecimalFormat.format(Double.parseDouble(addInfo.getShijiTouying())));
        mTotalUnitPrice.setText(mDecimalFormatZero.format(unitPrice));
        // Each price row is hidden when its value is null or not above zero, e.g. an ordinaryPrice
        // of 0.0 hides llCustom; otherwise it is shown with two decimals.
        if (ordinaryPrice == null || ordinaryPrice <= 0){
            llCustom.setVisibility(View.GONE);
        }else {
            mShejiDingzhiMoney.setText(decimalFormat.format(ordinaryPrice));
        }
        if (designerPrice == null || designerPrice <= 0){
            llDesign.setVisibility(View.GONE);
        }else {
            mShijiShejiMoney.setText(decimalFormat.format(designerPrice));
        }
        if (installerPrice == null || installerPrice <= 0){
            llInstall.setVisibility(View.GONE);
        }else {
            mTvShijiInstallMoney.setText(decimalFormat.format(installerPrice));
        }
        // The floor row also hides its own separator, which the other price rows do not.
        if (floorPrice == null || floorPrice <= 0){
            llFloor.setVisibility(View.GONE);
            findViewById(R.id.floor_line).setVisibility(View.GONE);
        }else {
            mTvFloorPrice.setText(decimalFormat.format(floorPrice));
        }
        // Short-circuit order matters: parseDouble runs only after the null and empty checks pass.
        // A value of "0" or less hides the row and its divider and counts as an empty part.
        if (addInfo.getDesignerMoney() != null && !Objects.equals(addInfo.getDesignerMoney(), "") && !(Double.parseDouble(addInfo.getDesignerMoney()) <= 0)) {
            mTvShijieAdd.setText(decimalFormat.format(Double.parseDouble(addInfo.getDesignerMoney())));
        } else {
            viewLine1.setVisibility(View.GONE);
            llDesignMoney.setVisibility(View.GONE);
            addInfoNoNum ++;
        }
        if (addInfo.getInstallerMoney() != null && !Objects.equals(addInfo.getInstallerMoney(), "")&& !(Double.parseDouble(addInfo.getInstallerMoney()) <= 0.0)) {
            mTvInstallMoney.setText(decimalFormat.format(Double.parseDouble(addInfo.getInstallerMoney())));
        } else {
            // viewLine2 is hidden here only when the remark is also empty; the shop branch below
            // can hide it too.
            viewLine3.setVisibility(View.GONE);
            if ((addInfo.beizhu == null || addInfo.beizhu.isEmpty()))viewLine2.setVisibility(View.GONE);
            llInstallMoney.setVisibility(View.GONE);
            addInfoNoNum ++;
        }
        if (addInfo.getShopMoney() != null && !Objects.equals(addInfo.getShopMoney(), "")&& !(Double.parseDouble(addInfo.getShopMoney()) <= 0.0)) {
            mTvStoreAdd.setText(decimalFormat.format(Double.parseDouble(addInfo.getShopMoney())));
        } else {
            viewLine2.setVisibility(View.GONE);
            llShopMoney.setVisibility(View.GONE);
            addInfoNoNum ++;
        }
        // A non-empty remark is rendered as rich text with inline images; an empty one hides its
        // row and divider.
        if (addInfo.getBeizhu() != null && !Objects.equals(addInfo.getBeizhu(), "")) {
            showEditData(addInfo.getBeizhu());
        } else {
            llAddInfo.setVisibility(View.GONE);
            viewLine3.setVisibility(View.GONE);
            addInfoNoNum  ++;
        }

        // All four optional parts were empty, so the whole add-on section is hidden.
        if (addInfoNoNum == 4){
            llAddInfoShow.setVisibility(View.GONE);
        }

        mTvTotalMoney.setText(decimalFormat.format(orderPrice));
        // Built once and shared by both button handlers; each click adds isPass, and a rejection
        // also adds the question text as boh.
        HashMap<String, Object> param = new HashMap<>();
        param.put("aid", aId);
        param.put("orderId", orderId);
        param.put("typeSf", 4);
        param.put("shijiTouying", addInfo.shijiTouying);
        // Money fields are sent only when present and not the literal text "null"; beizhu and
        // shijiTouying are sent as they are.
        if (addInfo.getDesignerMoney() != null && !addInfo.getDesignerMoney().equals("null"))
            param.put("designerMoney", addInfo.getDesignerMoney());
        if (addInfo.getShopMoney() != null && !addInfo.getShopMoney().equals("null"))
            param.put("shopMoney", addInfo.getShopMoney());
        if (addInfo.getInstallerMoney() != null && !addInfo.getInstallerMoney().equals("null"))
            param.put("installerMoney", addInfo.getInstallerMoney());
        param.put("beizhu", addInfo.beizhu);
        // Filled at click time from the design image bean, so it reflects whatever
        // getDesignImageInfoSuccess stored last.
        HashMap<String, Object> param_2 = new HashMap<>();
        bindView(R.id.tv_ansewr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types 2 to 5 need the design image bean for their request, so taps are ignored
                // until it arrives.
                if (type >= 2 && type <= 5 && designImageInfoBean == null) return;
                // Asks for the question text; confirming sends the matching audit with isPass 0
                // and that text as boh.
                new ShowEditDialog(mContext, "请输入疑问详情", 1, new ShowEditDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String data) {
                        if (type == 0 || type == 1 || type == 6) { //0、1、6 加项记录审核
                            param.put("boh", data);
                            param.put("isPass", 0);
                            Log.e("tag", "prams=" + param);
                            orderAddDetailsPresenter.freeNewAddRecordAudit(param);
                        } else if (type == 2 || type == 4) { //2、4 复尺图审核
                            param_2.put("orderId", orderId);
                            // Replica audit carries the replica picture and the bean's
                            // shijiTouying rather than the record's.
                            param_2.put("replicaPicture", designImageInfoBean.getReplicaPicture());
                            param_2.put("shijiTouying", designImageInfoBean.getShijiTouying());
                            param_2.put("beizhu", addInfo.beizhu);
                            param_2.put("userId", SaveUserInfo.getInstance().getUserId());
                            param_2.put("designerMoney", addInfo.designerMoney);
                            param_2.put("isPass", 0);
                            param_2.put("boh", data);
                            mPresenter.auditReplicaPicture(param_2);
                        } else if (type == 3 || type == 5) { //3、5 初尺图审核
                            param_2.put("orderId", orderId);
                            // First scale audit carries the drawn, site and other pictures as
                            // separate fields.
                            param_2.put("drawnPicture", designImageInfoBean.getDrawnPicture());
                            param_2.put("sitePicture", designImageInfoBean.getSitePicture());
                            param_2.put("otherPicture", designImageInfoBean.getOtherPicture());
                            param_2.put("shijiTouying", designImageInfoBean.getShijiTouying());
                            param_2.put("beizhu", addInfo.beizhu);
                            param_2.put("userId", SaveUserInfo.getInstance().getUserId());
                            param_2.put("designerMoney", addInfo.designerMoney);
                            param_2.put("isPass", 0);
                            param_2.put("boh", data);
                            mPresenter.auditFirstScale(param_2);
                        }
                    }
                });
            }
        });
        // Approval sends the same requests as the question dialog but with isPass 1 and no boh.
        bindView(R.id.tv_affrim_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type >= 2 && type <= 5 && designImageInfoBean == null) return;
                if (type == 0 || type == 1 || type == 6) {  //0、1、6 加项记录审核
                    param.put("isPass", 1);
                    orderAddDetailsPresenter.freeNewAddRecordAudit(param);
                } else if (type == 2 || type == 4) { //2、4 复尺图审核
                    param_2.put("orderId", orderId);
                    param_2.put("replicaPicture", designImageInfoBean.getReplicaPicture());
                    param_2.put("shijiTouying", designImageInfoBean.getShijiTouying());
                    param_2.put("beizhu", addInfo.beizhu);
                    param_2.put("userId", SaveUserInfo.getInstance().getUserId());
                    param_2.put("designerMoney", addInfo.designerMoney);
                    param_2.put("isPass", 1);
                    mPresenter.auditReplicaPicture(param_2);
                } else if (type == 3 || type == 5) { //3、5 初尺图审核
                    param_2.put("orderId", orderId);
                    param_2.put("drawnPicture", designImageInfoBean.getDrawnPicture());
                    param_2.put("sitePicture", designImageInfoBean.getSitePicture());
                    param_2.put("otherPicture", designImageInfoBean.getOtherPicture());
                    param_2.put("shijiTouying", designImageInfoBean.getShijiTouying());
                    param_2.put("beizhu", addInfo.beizhu);
                    param_2.put("userId", SaveUserInfo.getInstance().getUserId());
                    param_2.put("designerMoney", addInfo.designerMoney);
                    param_2.put("isPass", 1);
                    mPresenter.auditFirstScale(param_2);
                }
            }
        });

    }

    //复尺图，初尺图信息
    public void getDesignImageInfoSuccess(DesignImageInfoBean designImageInfoBean) {
        // Stored first so the button handlers can build their requests, then the matching images
        // replace the grid.
        this.designImageInfoBean = designImageInfoBean;
        if (type == 2 || type == 4) { //2、4 复尺图
            tvDesignImgType.setText("复尺图");
            tvDesignImgType.setVisibility(View.VISIBLE);
            // requireNonNull throws when the replica picture is null; an empty one leaves the grid
            // as it was.
            if (!Objects.requireNonNull(designImageInfoBean.getReplicaPicture()).isEmpty())
                initDesignImage(designImageInfoBean.getReplicaPicture());
        } else if (type == 3 || type == 5) { //3、5 初尺图
            tvDesignImgType.setText("初尺图");
            tvDesignImgType.setVisibility(View.VISIBLE);
            // Site and other pictures are appended only when a drawn picture exists, e.g. drawn
            // "d.jpg" and site "s.jpg" give "d.jpg,s.jpg"; with no drawn picture nothing is shown.
            if (designImageInfoBean.getDrawnPicture() != null && !designImageInfoBean.getDrawnPicture().isEmpty()) {
                String imgs = designImageInfoBean.getDrawnPicture();
                if (designImageInfoBean.getSitePicture() != null && !designImageInfoBean.getSitePicture().isEmpty())
                    imgs = imgs + "," + designImageInfoBean.getSitePicture();
                if (designImageInfoBean.getOtherPicture() != null && !designImageInfoBean.getOtherPicture().isEmpty())
                    imgs = imgs + "," + designImageInfoBean.getOtherPicture();
                initDesignImage(imgs);
            }
        } else if (type == 6) {
            tvDesignImgType.setText("最终图");
            tvDesignImgType.setVisibility(View.VISIBLE);
            if (!Objects.requireNonNull(designImageInfoBean.getFinalPicture()).isEmpty())
                initDesignImage(designImageInfoBean.getFinalPicture());
        }
    }

    /**
     * Splits a comma list into a fresh adapter on mInfoView; tapping a thumbnail previews the full
     * list from that index.
     */
    private void initDesignImage(String imgs) {
        List<String> imgList = new ArrayList<>(Arrays.asList(imgs.split(",")));
        final ImageLoaderAdapter adapter = new ImageLoaderAdapter(R.layout.item_add_pic, imgList, false);
        mInfoView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                ImagePreview.getInstance()
                        .setIndex(i)
                        .setContext(mContext)
                        .setImageList(imgList)
                        .setShowDownButton(false)
                        .start();
            }
        });
    }

    //按图片标签拆分备注，文字和图片依次显示，图片可点击预览
    protected void showEditData(String html) {
        // Cleared first so a repeated call does not append a second copy of the remark.
        mTvRemark.clearAllLayout();
        final List<String> imgsList = new ArrayList<>();
        // Segments that contain "<img" become images taken from their src, and all other segments
        // become text, each appended at the current last index to keep their order.
        List<String> textList = StringUtils.cutStringByImgTag(html);
        for (int i = 0; i < textList.size(); i++) {
            String text = textList.get(i);
            if (text.contains("<img")) {
                String imagePath = StringUtils.getImgSrc(text);
                // The path is collected even when empty, so imgsList indexes can run ahead of the
                // images actually shown.
                imgsList.add(imagePath);
                mTvRemark.measure(0, 0);
                if (!TextUtils.isEmpty(imagePath)) {
                    mTvRemark.addImageViewAtIndex(mTvRemark.getLastIndex(), imagePath);
                }
            } else {
                mTvRemark.addTextViewAtIndex(mTvRemark.getLastIndex(), text);
            }
        }
        mTvProjected.requestFocus();
        mTvRemark.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {
                // Finds the tapped image's position in imgsList; with duplicates the last match
                // wins, and with no match the preview opens at 0.
                int position = 0;
                for (int i = 0; i <imgsList.size() ; i++) {
                    if(imgsList.get(i).equals(imagePath)){
                        position = i;
                    }
                }
                ImagePreview.getInstance()
                        .setIndex(position)
                        .setContext(mContext)
                        .setImageList(imgsList)
                        .setShowDownButton(false)
                        .start();
            }
        });
    }

    //添加提交审核成功
    public void freeNewAddRecordAuditSuccess() {
        // Types 0, 4, 5 and 6 post event 19; types 1, 2 and 3 return result code 4 with the
        // original intent. In every case a success toast shows and the screen closes.
        if (type == 0 || type == 4 || type == 5 || type == 6)
            EventBusUtil.sendEvent(new Event(19));
        else
            setResult(4, getIntent());
        ToastUtils.show("提交成功");
        finish();
    }

    /**
     * Types 0 and 1 show only the record's own images, so only the other types request the design
     * image info.
     */
    @Override
    protected void initData() {
        //类型0、1之外需要获取设计图信息
        if (type != 0 && type != 1)
            orderAddDetailsPresenter.getDesignImageInfo(orderId);
    }
}
