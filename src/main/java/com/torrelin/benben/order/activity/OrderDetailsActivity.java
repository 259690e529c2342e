/*
 * Shows one order's detail screen and turns its server state into visible sections, price labels
 * and one main action button (mTvAffrimSubmit) plus a secondary one (mTvFree), whose text and tap
 * targets depend on the order's status codes. The screen fills in through a chain of calls.
 * onStart calls getNewAdditionalOrder. getNewReplaceInfoSuccess records the replace-order state
 * and then calls getOrderDetails. orderDetailsSuccess keeps the bean and requests the question
 * flag and the replace list. queryQuestionSuccess sets isExistQuestion and calls initOrderShow,
 * which reads replaceStatus, isExistQuestion and orderDetailsBean. Taps go either to the presenter
 * or to other screens by router path or TUICore activity name. Successful order changes post event
 * 19 on the event bus.
 */
package com.torrelin.benben.order.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.mine.adapter.OrderProgressAdapter;
import com.torrelin.benben.mine.bean.AddressBean;
import com.torrelin.benben.mine.bean.TypeReasonBean;
import com.torrelin.benben.order.activity.bean.DesignerBean;
import com.torrelin.benben.order.activity.bean.InstallerBean;
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean;
import com.torrelin.benben.order.activity.bean.MerBean;
import com.torrelin.benben.order.activity.bean.OrderDetailsBean;
import com.torrelin.benben.order.activity.presenter.OrderDetailsPresenter;
import com.torrelin.benben.shoppingcart.adapter.GoodsListAdapter;
import com.torrelin.benben.shoppingcart.bean.GoodsCartBean;
import com.torrelin.benben.store.bean.StoryInfo;
import com.torrelin.communal.Date2TimeUtils;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ImageLoader;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.SpanUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.OrderMasterClickDialog;
import com.torrelin.dialog.ShowCallPhoneDialog;
import com.torrelin.dialog.ShowMasterPriceViewDialog;
import com.torrelin.dialog.ShowOrderContactDialog;
import com.torrelin.dialog.ShowOrderReasonSelect;
import com.torrelin.dialog.ShowTipNewDialog;
import com.torrelin.refund.ApplyRefundPresenter;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.order.adapter.ReplaceOrderAdapter;
import com.torrelin.zhaishop.order.bean.OrderContactBean;
import com.torrelin.zhaishop.order.bean.ReplaceOrderListBean;
import com.torrelin.zhaishop.question.bean.QuestionNumBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Extends MBaseActivity. The base class supplies the getLayout/initView hooks and findView,
 * bindView, bindText, downloadFile, customDialog, toolbarTitle, mContext, mDecimalFormat and
 * mDecimalFormatZero, none of which are declared here.
 */
public class OrderDetailsActivity extends MBaseActivity {
    public static final String ORDER_SN = "order_sn";
    public static final String USER_ID = "user_id";

    /**
     * Key for every load request. onStart and userConfirmServiceSuccess pass it to
     * getNewAdditionalOrder, getNewReplaceInfoSuccess passes it with userId to getOrderDetails,
     * and the replace-payment button forwards it as orderSn.
     */
    String orderSn;
    int userId;

    /**
     * Built when the field is initialised and bound to this activity; loads, confirmations and
     * cancellations all go through this one instance.
     */
    OrderDetailsPresenter detailsPresenter = new OrderDetailsPresenter(this);


    private RecyclerView mRvContent;
    private LinearLayout mLayoutPayWay;
    private LinearLayout mLinContact;
    private LinearLayout mLinContacts;
    private LinearLayout mLinSchedule;
    private TextView mTvTitle;
    private TextView mTvName;
    private TextView mTvAdress;
    private TextView mTvStatus;
    private TextView mTvAffrimSubmit;
    private TextView mTvFree;
    private TextView mTvPayType;
    private TextView mTvPayStatus;
    private TextView mTvAddInfo;
    private TextView mTvTotalFree;
    private TextView mTvDepositPayable;
    private TextView mTvTime;
    private TextView mTvOrdercSn;
    private TextView mTvNotes;
    private TextView mTvDesigner;
    private TextView mTvDesignerPrice;
    private TextView mTvInstall;
    private TextView mTvInstallPrice;
    private TextView mTvPrice;
    private TextView mTvSubmit;
    private TextView mTvAllPricePay;
    private TextView mOrdinaryMoney;
    private TextView mSheJiMoney;
    private TextView mAnZhuangMoney;

    private TextView mTvFinalMoney, mTvMidTermMoney, tv_finalMoney_title, tv_midTermMoney_title;


    private CircleImageView mDesginHead;
    private CircleImageView mInstallHead;
    private LinearLayout mLinArgree;
    private LinearLayout mLinMidTermMoney;
    private LinearLayout mLinFinalMoney;
    private LinearLayout mLinAddInfo;
    private LinearLayout mLinInstallPrice;
    private LinearLayout mLinDesign;
    private LinearLayout mLinInstall;
    private LinearLayout mLinView;
    private TextView mTvTotalExpensesSub;
    private TextView mTvProjection;
    private TextView mTvReaProjection;
    private TextView mTvTotalUnitPrice;
    private LinearLayout mLinStore;
    private LinearLayout mLayoutDesginPrice;
    //是否同意协议
    private boolean is_argee = false;

    private ImageView mIvAgreement;

    /**
     * Latest order accepted by orderDetailsSuccess. Handlers wired in initView read this field
     * when tapped, not when registered, so they act on whichever order was loaded last and need a
     * loaded order to work.
     */
    private OrderDetailsBean orderDetailsBean;
    private GoodsListAdapter goodsTypeSpecItemAdapter;
    private TextView tvAllOrNo;
    private ImageView ivAllOrNo;
    /**
     * Per-unit price. initOrderShow copies it from totalPerPrice, and it is sent as unit_price to
     * every add-details navigation.
     */
    private Double unitPrice = 0.00;
    /**
     * The "0.00" pattern gives two decimals and no grouping, e.g. 1234.5 becomes "1234.50" and 120
     * becomes "120.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * True while the goods list shows every item, false while it shows only the first two. The
     * mLinView click handler flips it.
     */
    private boolean isAll = false;
    private LinearLayout llNotes;
    private LinearLayout llProjection;
    private LinearLayout llOrdinaryMoney, llFloorMoney;
    private TextView mTvFloor, mTvFloorPrice;
    private LinearLayout mLLRealProjection;
    private LinearLayout llUploadMoney;

    private ImageView ivCopy;
    private LinearLayout llMidPayType, llFinalPayType;
    private TextView tvMidPayType, tvFinalPayTYpe;
    private TextView tvPayTime1, tvPayTime2, tvPayTime3;
    private LinearLayout llPayTime1, llPayTime2, llPayTime3;

    private RecyclerView mViewProgress;
    private LinearLayout llSell;
    private TextView tvSellName;
    private TextView tvSellGroup;
    private CircleImageView ivSellHeader;
    /**
     * Chat group id copied from the order in initOrderShow. The chat button refuses a null or
     * empty value with a toast.
     */
    private String groupId;
    /**
     * Set by viewAddress from the id of the address bean returned in onActivityResult.
     */
    private String addressId;

    private TextView tvGold, tvMarketMoney;
    private LinearLayout llGold;
    /**
     * Payment countdown started by startTimer. Status 1 and 2 renders cancel it.
     */
    private CountDownTimer countDownTimer;
    private long timeLeftInMillis = 30 * 60 * 1000; // 30 minutes in milliseconds

    /**
     * -1 until getNewReplaceInfoSuccess stores a replace-order status. initOrderShow gives 0, 1
     * and 3 their own branch, and any other value falls through to the normal status switch. A
     * null replace result leaves the previous value in place.
     */
    private int replaceStatus = -1;
    /**
     * Replace-order bean kept so the "view replace info" button can pass it to
     * ReplaceOrderActivity.
     */
    private ReplaceOrderListBean replaceInfo;
    private LinearLayout llReplaceDetail;
    private RecyclerView rvReplace;
    /**
     * Id of the replace order, passed as id to PayReplaceActivity when replaceStatus is 1.
     */
    private int additionalOrdeId;
    private TextView tvOrdinaryTag;
    private TextView tvDesignTag;
    private TextView tvInstallTag;
    private ImageView ivDesignPhone;
    private ImageView ivInstallPhone;
    private LinearLayout llModifyAddress;
    /**
     * Starts as "0". Only type-3 orders overwrite it, from the first goods item. Near the end of
     * initOrderShow, "1" switches unit and quantity labels to pieces and "2" to unfolded-area
     * wording.
     */
    private String isDealerType = "0";
    /**
     * Set by queryQuestionSuccess. When true it outranks refund, replace and status handling in
     * initOrderShow and blocks the status-1 refund override.
     */
    private boolean isExistQuestion = false;
    private TextView tvPerTitleTitle;


    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvMarketMoney = findViewById(R.id.tv_market_money);
        llGold = findViewById(R.id.ll_gold);
        tvGold = findViewById(R.id.tv_gold);
        ivDesignPhone = findViewById(R.id.iv_design_phone);
        ivInstallPhone = findViewById(R.id.iv_install_phone);
        llModifyAddress = findViewById(R.id.ll_modify_address);
        llReplaceDetail = findViewById(R.id.ll_replace_detail);
        rvReplace = findViewById(R.id.rv_replace);
        mTvStatus = findView(R.id.tv_status);
        mTvAdress = findView(R.id.tv_adress);
        mTvName = findView(R.id.tv_name);
        mLinContact = findView(R.id.lin_contact);
        mLinStore = findView(R.id.lin_store);
        mTvTitle = findView(R.id.tv_title);
        toolbarTitle = findView(R.id.toolbar_title);
        tvOrdinaryTag = findViewById(R.id.tv_ordinary_tag);
        tvDesignTag = findViewById(R.id.tv_design_tag);
        tvInstallTag = findViewById(R.id.tv_install_tag);

        mRvContent = findView(R.id.rv_content);
        // Goods list manager. The adapter is created only in initOrderShow, once the goods are
        // known.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRvContent.setLayoutManager(manager);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvReplace.setLayoutManager(linearLayoutManager);
        mLinView = findView(R.id.lin_view);
        // Builds one contact entry per manager phone, copying type and phone, then adds a fixed
        // type-3 entry. For example, two managers give the dialog three entries.
        bindView(R.id.lin_phone, v -> {
            List<OrderContactBean> list = new ArrayList<>();
            if (orderDetailsBean.managerPhoneList != null && !orderDetailsBean.managerPhoneList.isEmpty()) {
                for (int i = 0; i < orderDetailsBean.managerPhoneList.size(); i++) {
                    OrderContactBean bean = new OrderContactBean();
                    bean.setContactType(orderDetailsBean.managerPhoneList.get(i).type);
                    bean.setMobile(orderDetailsBean.managerPhoneList.get(i).phone);
                    list.add(bean);
                }
            }
            // Added after the loop whether or not managers exist, so the contact dialog always
            // receives at least one entry.
            OrderContactBean bean = new OrderContactBean();
            bean.setContactType(3);
            bean.setMobile("13000000000");
            list.add(bean);
            new ShowOrderContactDialog(mContext, list);
        });
        mLayoutDesginPrice = findView(R.id.layout_desgin_price);
        mTvDesigner = findView(R.id.tv_designer);
        mTvDesignerPrice = findView(R.id.tv_designer_price);
        mDesginHead = findView(R.id.desgin_head);
        mLinInstallPrice = findView(R.id.lin_install_price);
        mTvInstall = findView(R.id.tv_install);
        mTvInstallPrice = findView(R.id.tv_install_price);
        mInstallHead = findView(R.id.install_head);
        mLLRealProjection = findView(R.id.ll_real_projection);
        llUploadMoney = findView(R.id.ll_upload_money);
        mTvProjection = findView(R.id.tv_projection);
        mTvReaProjection = findView(R.id.tv_real_projection);
        mTvTotalUnitPrice = findView(R.id.tv_total_unit_price);
        mLinDesign = findView(R.id.lin_design);
        mLinInstall = findView(R.id.lin_install);
        mLayoutPayWay = findView(R.id.layout_pay_way);
        mTvPayType = findView(R.id.tv_pay_type);
        llProjection = findViewById(R.id.ll_projection);


        llOrdinaryMoney = findViewById(R.id.ll_ordinary_money);
        llFloorMoney = findViewById(R.id.ll_floor_money);
        llNotes = findViewById(R.id.ll_notes);

        ivCopy = findViewById(R.id.iv_copy);
        mLinFinalMoney = findView(R.id.lin_finalMoney);
        mTvFinalMoney = findView(R.id.tv_finalMoney);
        tv_finalMoney_title = findView(R.id.tv_finalMoney_title);
        mLinMidTermMoney = findView(R.id.lin_midTermMoney);
        mTvMidTermMoney = findView(R.id.tv_midTermMoney);
        tv_midTermMoney_title = findView(R.id.tv_midTermMoney_title);


        mTvPayStatus = findView(R.id.tv_pay_status);

        mOrdinaryMoney = findView(R.id.ordinary_money);
        mSheJiMoney = findView(R.id.sheji_money);
        mAnZhuangMoney = findView(R.id.anzhuang_money);
        mTvFloor = findView(R.id.tv_floor);
        mTvFloorPrice = findView(R.id.tv_floor_price);
        mTvTotalFree = findView(R.id.tv_total_free);
        mTvDepositPayable = findView(R.id.tv_deposit_payable);
        mTvTime = findView(R.id.tv_time);
        mTvOrdercSn = findView(R.id.tv_ordercSn);
        mTvNotes = findView(R.id.tv_notes);

        mTvTotalExpensesSub = findView(R.id.tv_total_expenses_sub);
        mTvPrice = findView(R.id.tv_price);
        mIvAgreement = findView(R.id.iv_agreement);
        mTvSubmit = findView(R.id.tv_submit);
        mLinContacts = findView(R.id.lin_contacts);
        mTvFree = findView(R.id.tv_free);
        mTvAffrimSubmit = findView(R.id.tv_affrim_submit);
        mLinSchedule = findView(R.id.lin_schedule);
        mLinArgree = findView(R.id.lin_argree);
        mTvAllPricePay = findView(R.id.tv_all_price_pay);
        mLinAddInfo = findView(R.id.lin_add_info);
        mTvAddInfo = findView(R.id.tv_add_info);
        llMidPayType = findView(R.id.ll_mid_pay_way);
        llFinalPayType = findView(R.id.ll_final_pay_way);
        tvMidPayType = findView(R.id.tv_mid_pay_type);
        tvFinalPayTYpe = findView(R.id.tv_final_pay_type);
        tvPayTime1 = findView(R.id.tv_pay_time1);
        tvPayTime2 = findView(R.id.tv_pay_time2);
        tvPayTime3 = findView(R.id.tv_pay_time3);
        llPayTime1 = findView(R.id.ll_pay_time1);
        llPayTime2 = findView(R.id.ll_pay_time2);
        llPayTime3 = findView(R.id.ll_pay_time3);
        tvAllOrNo = findView(R.id.tv_all_or_no);
        ivAllOrNo = findView(R.id.iv_all_or_no);

        tvPerTitleTitle = findView(R.id.tv_per_total_title);


        llSell = findViewById(R.id.lin_sell_price);
        tvSellName = findViewById(R.id.tv_sell);
        tvSellGroup = findViewById(R.id.tv_sell_group);
        ivSellHeader = findView(R.id.sell_head);

        mViewProgress = findView(R.id.view_progress);
        LinearLayoutManager playManager = new LinearLayoutManager(mContext);
        playManager.setOrientation(RecyclerView.VERTICAL);
        mViewProgress.setLayoutManager(playManager);


        setTopViewMargin(bindView(R.id.ll_title));
        bindView(R.id.iv_back, v -> finish());
        // The icon is picked from the value before the flip. From false, the ic_qs icon is set and
        // is_argee becomes true; the next tap sets ic_qn and back to false.
        bindView(R.id.ll_agreement, v -> {
            if (is_argee) {
                mIvAgreement.setImageResource(R.drawable.ic_qn);
            } else {
                mIvAgreement.setImageResource(R.drawable.ic_qs);
            }
            is_argee = !is_argee;
        });
        // Copies whatever mTvOrdercSn currently displays, which is the order number written near
        // the end of initOrderShow.
        ivCopy.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("订单号", mTvOrdercSn.getText()));
            ToastUtils.show("订单已复制");
        });
        // Checks in order: a group id must exist, and a TUI login status of 3 is rejected with a
        // toast asking for an app restart. Only then is the group chat opened.
        bindView(R.id.ll_chat, v -> {
            if (groupId == null || groupId.isEmpty()) {
                ToastUtils.show("未找到聊天对象");
                return;
            }
            if (TUIManagerUtils.Companion.getLoginStatus() == 3) {
                ToastUtils.show("未登录聊天系统,请重启APP重试");
                return;
            }
            TUIManagerUtils.Companion.startTUIChat(groupId, true);
        });
        // Opens the store page for the order's merchant aid. POSITION_ID is 2 when the first goods
        // item has typeS 2. It is 0 for any other first item and also when the goods list is null
        // or empty. getUserMerchantVo must be non-null.
        bindView(R.id.ll_to_store, v -> {
            if (orderDetailsBean.getOrderGoodsListVos() != null && !orderDetailsBean.getOrderGoodsListVos().isEmpty()) {
                if (orderDetailsBean.getOrderGoodsListVos().get(0).typeS == 2) {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story").withInt("STORY_ID", orderDetailsBean.getUserMerchantVo().aid).withInt("POSITION_ID", 2).navigation();
                } else {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story").withInt("STORY_ID", orderDetailsBean.getUserMerchantVo().aid).withInt("POSITION_ID", 0).navigation();

                }
            } else {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/story").withInt("STORY_ID", orderDetailsBean.getUserMerchantVo().aid).withInt("POSITION_ID", 0).navigation();

            }
        });


        // Designer row tap. It first decides isCompany, i.e. whether a fee-detail dialog can be
        // offered, then either handles the no-designer case or opens the designer action dialog.
        bindView(R.id.layout_desgin_price, v -> {
            boolean isCompany = true;
            // isCompany becomes true for extension service type 1 that has fee info, or for type
            // 0. Every other case, including a missing orderExInfo, ends as false.
            if (orderDetailsBean.orderExInfo != null &&
                    orderDetailsBean.orderExInfo.getDesignerServiceType() == 1 && orderDetailsBean.orderExInfo.getOutputDesignFeeInfo() != null) {
                isCompany = true;
            } else {
                if (orderDetailsBean.orderExInfo != null &&
                        orderDetailsBean.orderExInfo.getDesignerServiceType() == 0) {
                    // For service type 0, a blank fee bean is created if none exists, so the fee
                    // dialog always has something to show.
                    if (orderDetailsBean.orderExInfo.getOutputDesignFeeInfo() == null) {
                        orderDetailsBean.orderExInfo.setOutputDesignFeeInfo(new MasterOrderPriceBean());
                    }
                    // The flag overload marks the fee as a custom price. The double overload then
                    // stores designerPrice as that price, so designerPrice must be non-null here.
                    orderDetailsBean.orderExInfo.getOutputDesignFeeInfo().setDiyPrice(true);
                    orderDetailsBean.orderExInfo.getOutputDesignFeeInfo().setDiyPrice(orderDetailsBean.designerPrice.doubleValue());
                    isCompany = true;
                } else {
                    isCompany = false;
                }
            }

            // With no designer assigned there is no one to call or view. The fee dialog appears
            // only when isCompany is true; otherwise a toast says no designer info.
            if (orderDetailsBean.designerId == null) {
                if (isCompany) {
                    new ShowMasterPriceViewDialog(mContext, orderDetailsBean.orderExInfo.getOutputDesignFeeInfo(), false, null);
                } else {
                    ToastUtils.show("暂无设计师信息");
                }
                return;
            }

            // finalPhone is assigned once so the lambda below can capture it. It is empty when
            // designerInfo or its phone is missing.
            String finalPhone;
            if (orderDetailsBean.designerInfo != null && orderDetailsBean.designerInfo.phone != null && !orderDetailsBean.designerInfo.phone.isEmpty()) {
                finalPhone = orderDetailsBean.designerInfo.phone;
            } else {
                finalPhone = "";
            }
            new OrderMasterClickDialog(mContext, "设计师", finalPhone, isCompany, position -> {
                // Position 0 with a phone opens the call dialog, and position 1 opens the designer
                // page. Any other position, including 0 when finalPhone is empty, falls to the fee
                // dialog.
                if (position == 0 && !finalPhone.isEmpty()) {
                    new ShowCallPhoneDialog(mContext, orderDetailsBean.designerInfo.phone);
                } else if (position == 1) {
                    // MASTER_TYPE 1 marks the designer page. designerId must hold a decimal
                    // integer, or Integer.parseInt throws NumberFormatException.
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail").withInt("MASTER_TYPE", 1).withInt("AID", Integer.parseInt(orderDetailsBean.designerId)).navigation();
                } else {
                    new ShowMasterPriceViewDialog(mContext, orderDetailsBean.orderExInfo.getOutputDesignFeeInfo(), false, null);
                }
            });
        });
        // Same decision and dialogs as the designer row, but it reads installerServiceType,
        // outputInstallFeeInfo, installerPrice, installerInfo and installerId, and opens the
        // master page with MASTER_TYPE 2.
        bindView(R.id.lin_install_price, v -> {
            boolean isCompany = true;
            if (orderDetailsBean.orderExInfo != null &&
                    orderDetailsBean.orderExInfo.getInstallerServiceType() == 1 && orderDetailsBean.orderExInfo.getOutputInstallFeeInfo() != null) {
                isCompany = true;
            } else {
                if (orderDetailsBean.orderExInfo != null &&
                        orderDetailsBean.orderExInfo.getInstallerServiceType() == 0) {
                    if (orderDetailsBean.orderExInfo.getOutputInstallFeeInfo() == null) {
                        orderDetailsBean.orderExInfo.setOutputInstallFeeInfo(new MasterOrderPriceBean());
                    }
                    orderDetailsBean.orderExInfo.getOutputInstallFeeInfo().setDiyPrice(true);
                    // installerPrice must be non-null here, because doubleValue is called on it to
                    // set the custom fee.
                    orderDetailsBean.orderExInfo.getOutputInstallFeeInfo().setDiyPrice(orderDetailsBean.installerPrice.doubleValue());
                    isCompany = true;
                } else {
                    isCompany = false;
                }
            }

            if (orderDetailsBean.installerId == null) {
                if (isCompany) {
                    new ShowMasterPriceViewDialog(mContext, orderDetailsBean.orderExInfo.getOutputInstallFeeInfo(), false, null);
                } else {
                    ToastUtils.show("暂无安装师信息");
                }
                return;
            }
            String finalPhone;

            if (orderDetailsBean.installerInfo != null && orderDetailsBean.installerInfo.phone != null && !orderDetailsBean.installerInfo.phone.isEmpty()) {
                finalPhone = orderDetailsBean.installerInfo.phone;
            } else {
                finalPhone = "";
            }
            new OrderMasterClickDialog(mContext, "安装师", finalPhone, isCompany, position -> {
                if (position == 0 && !finalPhone.isEmpty()) {
                    new ShowCallPhoneDialog(mContext, orderDetailsBean.installerInfo.phone);
                } else if (position == 1) {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail").withInt("MASTER_TYPE", 2).withInt("AID", Integer.parseInt(orderDetailsBean.installerId)).navigation();
                } else {
                    new ShowMasterPriceViewDialog(mContext, orderDetailsBean.orderExInfo.getOutputInstallFeeInfo(), false, null);
                }
            });
        });
        //修改地址
        llModifyAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current address bean, the order aid and the order number to the
                // address-edit screen, which is started by name through TUICore.
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressInfo", orderDetailsBean.getUserAddress());
                bundle.putString("orderId", orderDetailsBean.aid);
                bundle.putString("orderSn", orderDetailsBean.orderSn);
                TUICore.startActivity("UserModifyAddressActivity", bundle);
            }
        });

    }


    /**
     * Accepts a loaded order: it may prompt for a pending special application, requests the
     * question flag and replace list, stores the bean and hides phone icons for missing providers.
     * Rendering itself waits for queryQuestionSuccess.
     */
    public void orderDetailsSuccess(OrderDetailsBean data) {
        // A null order closes the screen, because nothing can be rendered without it.
        if (data == null) {
            finish();
            return;
        }
        // A pending delay/special application prompts the user to review it. The confirm action
        // reads orderDetailsBean.orderSn, and the assignment below has already run by the time the
        // user can tap.
        if (data.orderProcessDelay != null) {
            String title = "";
            //申请人类型（2：商家，3：设计师，4：安装师）
            if (data.orderProcessDelay.getApplicantType().equals("2")) {
                title = "商家提交了特殊申请,是否去审批?";
            } else if (data.orderProcessDelay.getApplicantType().equals("3")) {
                title = "设计师提交了特殊申请,是否去审批?";
            } else if (data.orderProcessDelay.getApplicantType().equals("4")) {
                title = "安装师提交了特殊申请,是否去审批?";
            } else {
                title = "有条特殊申请需要您审批！";
            }

            new ShowTipNewDialog(mContext, title, "去审核", "稍后去", new ShowTipNewDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    // The review screen gets the current process status as code, so
                    // orderProcessCurrent must be non-null when the user confirms.
                    bundle.putInt("code", data.orderProcessCurrent.status);
                    bundle.putString("orderId", data.aid);
                    bundle.putString("orderNum", orderDetailsBean.orderSn);
                    TUICore.startActivity("DesignSpecialApplyActivity", bundle);
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Both calls need data.aid to be a decimal integer. They are issued before
        // orderDetailsBean is assigned, and queryQuestionSuccess later renders whatever that field
        // holds when it runs.
        detailsPresenter.queryQuestion(Integer.parseInt(data.aid));
        detailsPresenter.getReplaceOrderList(Integer.parseInt(data.aid));
        orderDetailsBean = data;
        // The phone icons are only hidden here. A missing designerInfo or installerInfo leaves no
        // number to call.
        if (data.designerInfo == null) {
            ivDesignPhone.setVisibility(View.GONE);
        }
        if (data.installerInfo == null) {
            ivInstallPhone.setVisibility(View.GONE);
        }
    }


    /**
     * Renders the whole order in a fixed sequence: address edit and image-audit prompt, sales
     * card, payment countdown, address, add-on total, providers for order types 3, 12 and 13,
     * status text and buttons, progress list, then fees. Later blocks overwrite views set by
     * earlier ones; for example, the fee block hides mLinDesign when there is no design money even
     * after the provider block showed it. Reordering therefore changes what appears.
     */
    private void initOrderShow(OrderDetailsBean data) {


        if (data.status <= 1) { //待付款/待服务
            llModifyAddress.setVisibility(View.VISIBLE);
        } else {
            llModifyAddress.setVisibility(View.GONE);
        }


        // getImageExAudit must be non-null for equals. An audit value of "0" means the designer's
        // supplementary process images await review, so the user is offered the audit screen.
        if (data.designerImageEx != null && data.designerImageEx.getImageExAudit().equals("0")) {
            //设计师提交的流程补充图
            new ShowTipNewDialog(mContext, "设计师提交了流程补充图,请审核", "去审核", "稍后审", new ShowTipNewDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderId", data.aid);
                    TUICore.startActivity("AuditAddImageActivity", bundle);
                }

                @Override
                public void onCancel() {

                }
            });

        }

        //销售信息
        if (orderDetailsBean.salesVo != null) {
            // The sales card shows avatar, name with a sales prefix, and team. Tapping it opens a
            // call dialog for the salesperson's mobile.
            llSell.setVisibility(View.VISIBLE);
            ImageLoader.load(orderDetailsBean.salesVo.avatar, ivSellHeader);
            tvSellName.setText("销售" + orderDetailsBean.salesVo.name);
            tvSellGroup.setText(orderDetailsBean.salesVo.salesteamName);
            llSell.setOnClickListener(view -> new ShowCallPhoneDialog(mContext, orderDetailsBean.salesVo.mobile));
        } else {
            llSell.setVisibility(View.GONE);
        }
        //计算当前时间与订单创建时间的差值
        long currentTimeMillis = Date2TimeUtils.Companion.getTimeStamp();
        // Both timestamps are treated as seconds and scaled to milliseconds before subtracting.
        // For example, an order created 600 seconds ago gives 600,000 ms elapsed.
        long elapsedTimeMillis = currentTimeMillis * 1000L - data.getCreateTime() * 1000L;

        // Remaining payment window is 30 minutes minus elapsed. Continuing the example, 1,800,000
        // − 600,000 = 1,200,000 ms, and an order older than 30 minutes gives a value ≤ 0.
        timeLeftInMillis = 30 * 60 * 1000 - elapsedTimeMillis;
        Log.e("TAG", "当前时间:=" + Date2TimeUtils.Companion.getTimeStamp() * 1000L);
        Log.e("TAG", "订单时间=" + data.createTime * 1000L);

        // Besides time remaining, the order must be unpaid (payStatus 0). Paid orders and expired
        // windows get no countdown text.
        if (timeLeftInMillis > 0 && data.payStatus == 0) {
            // 只有大于 0 时才启动倒计时
            startTimer();
        }
        // Province, city, district and detail are joined with no separator. Name and mobile are
        // joined with two spaces.
        if (data.getUserAddress() != null) {
            mTvAdress.setText(data.getUserAddress().province + data.getUserAddress().city + data.getUserAddress().district + data.getUserAddress().detail);
            mTvName.setText(data.getUserAddress().realName + "  " + data.getUserAddress().mobile);
        } else {
            mTvAdress.setText("未获取到地址信息");
            mTvName.setText("未获取到用户信息");
        }

        // groupId feeds the chat button. unitPrice is set here and again in the goods branch from
        // the same totalPerPrice.
        groupId = data.groupId;
        unitPrice = data.totalPerPrice;
        //加项信息
        if (data.getNewAddRecordsInfo() != null) {
            mLinAddInfo.setVisibility(View.VISIBLE);
            double totalAddPrice = 0;
            if (data.getNewAddRecordsInfo().getDesignerMoney() != null) {
                totalAddPrice += Double.parseDouble(data.getNewAddRecordsInfo().getDesignerMoney());
            }
            if (data.getNewAddRecordsInfo().getInstallerMoney() != null) {
                totalAddPrice += Double.parseDouble(data.getNewAddRecordsInfo().getInstallerMoney());
            }
            if (data.getNewAddRecordsInfo().getShopMoney() != null) {
                totalAddPrice += Double.parseDouble(data.getNewAddRecordsInfo().getShopMoney());
            }
            // A zero total hides the row, but the click listener below is still attached to the
            // hidden view.
            if (totalAddPrice != 0.00) {
                mTvAddInfo.setText(decimalFormat.format(totalAddPrice));

            } else {
                mTvAddInfo.setVisibility(View.GONE);
                mLinAddInfo.setVisibility(View.GONE);
            }
            // Opens the add-on detail screen with the order's projection, aid and order number.
            mLinAddInfo.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("projection", data.projection);
                bundle.putString("orderId", data.aid);
                bundle.putString("orderSn", data.orderSn);
                TUICore.startActivity("AddDetailActivity", bundle);
            });
        } else {
            mLinAddInfo.setVisibility(View.GONE);
        }
        //订单价格信息
        if (data.getOrderType() == 3) {
            if (data.getOrderGoodsListVos() != null && !data.getOrderGoodsListVos().isEmpty()) {
                // A first goods item with typeS 2 switches the labels to paid amount and
                // total/goods fee, shows the pay type and hides the expense subtotal.
                if (data.getOrderGoodsListVos().get(0).getTypeS() == 2) {
                    mTvPayStatus.setText("已付金额");
                    mLayoutPayWay.setVisibility(View.VISIBLE);
                    mTvPayType.setText(data.getPayTypeStr());
                    mTvTotalExpensesSub.setVisibility(View.INVISIBLE);
                    mTvAllPricePay.setText("总费用");
                    tvPerTitleTitle.setText("商品费用");
                }
            }


            // getUserMerchantVo must be non-null for order type 3, since the store name is read
            // without a check.
            mTvTitle.setText(data.getUserMerchantVo().getStoreName());
            mLinStore.setVisibility(View.VISIBLE);
            if (data.getOrderGoodsListVos() != null && !data.getOrderGoodsListVos().isEmpty()) {
                //判断商品是否是代销商品
                isDealerType = data.getOrderGoodsListVos().get(0).isDealerType;
                // More than two items shows only the first two plus the expand row. For example, 5
                // items show items 0 and 1, and mLinView toggles to all 5. subList returns a view
                // backed by the original list.
                if (data.getOrderGoodsListVos().size() > 2) {
                    mLinView.setVisibility(View.VISIBLE);
                    List<GoodsCartBean.RowsBean> mAfterSale = data.getOrderGoodsListVos().subList(0, 2);
                    goodsTypeSpecItemAdapter = new GoodsListAdapter(R.layout.item_shopping_cart_goods_item, mAfterSale, mContext, false, true);
                } else {
                    mLinView.setVisibility(View.GONE);
                    goodsTypeSpecItemAdapter = new GoodsListAdapter(R.layout.item_shopping_cart_goods_item, data.getOrderGoodsListVos(), mContext, false, true);
                }
                mRvContent.setAdapter(goodsTypeSpecItemAdapter);
                unitPrice = data.totalPerPrice;
                mTvTotalUnitPrice.setText(decimalFormat.format(unitPrice));
                // Positions index into the full goods list. This stays correct while collapsed
                // because the first two rows are the same items. STORY_TYPE is 1 when the first
                // item has typeS 2, otherwise 0. goodsId must parse as an integer.
                goodsTypeSpecItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                    int acceptStatus = 0;
                    if (data.getOrderGoodsListVos().get(0).typeS == 2) {
                        acceptStatus = 1;
                    }
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/details").withInt("GOODS_ID", Integer.parseInt(data.getOrderGoodsListVos().get(position).goodsId)).withInt("STORY_ID", orderDetailsBean.getUserMerchantVo().aid).withInt("STORY_TYPE", acceptStatus).navigation();
                });
            }
            //判断服务类型

            if (data.getInstallerPriceId() == null && data.getDesignerPriceId() == null && data.orderExInfo == null && (data.designerId == null || Objects.equals(data.designerId, "")) && (data.installerId == null || Objects.equals(data.installerId, ""))) {
                mLayoutDesginPrice.setVisibility(View.GONE);
                mLinInstallPrice.setVisibility(View.GONE);
                mLinDesign.setVisibility(View.GONE);
                mLinInstall.setVisibility(View.GONE);
            } else {
                // A per-square-metre designer price is shown when there is no designer price info
                // and the extension is absent or its designer service model isn't 2. Otherwise the
                // fixed-price branch below runs.
                if (data.getDesignerPriceInfo() == null && (data.orderExInfo == null || data.orderExInfo.getDesignerServiceModel() != 2)) {
                    // With no designer id in the per-unit case, only the price row is hidden, and
                    // mLinDesign keeps its current visibility.
                    if (data.designerId != null && !data.designerId.isEmpty()) {
                        mLinDesign.setVisibility(View.VISIBLE);
                        mLayoutDesginPrice.setVisibility(View.VISIBLE);
                        // getDesignerInfo must be non-null whenever designerId is set, since its
                        // name is read without a check.
                        mTvDesigner.setText("设计师" + data.getDesignerInfo().getName());

                        Double designPrice = data.designerPrice;
                        String serviceLabel;
                        // serviceType 1, 2 and 3 pick whole-house, cabinet-measurement or
                        // single-door design labels. Any other value falls back to the whole-house
                        // label. Extension service type 0 or 1 then overrides the choice.
                        if (data.serviceType == 1) {
                            serviceLabel = "全屋定制设计";
                        } else if (data.serviceType == 2) {
                            serviceLabel = "柜体测量设计";
                        } else if (data.serviceType == 3) {
                            serviceLabel = "单柜门设计";
                        } else {
                            serviceLabel = "全屋定制设计";
                        }
                        if (data.orderExInfo != null) {
                            if (data.orderExInfo.getDesignerServiceType() == 0) {
                                serviceLabel = "个性化设计";
                            } else if (data.orderExInfo.getDesignerServiceType() == 1) {
                                serviceLabel = "全屋定制设计";
                            }
                        }

                        // Builds a grey label followed by a red price and unit. For example, a
                        // price of 120 renders as the label, "120.00" and "元/㎡". designPrice must
                        // be non-null for format.
                        SpanUtils utils = new SpanUtils()
                                .append(serviceLabel)
                                .setForegroundColor(Color.parseColor("#767883"))
                                .append(decimalFormat.format(designPrice)).setForegroundColor(Color.parseColor("#FF2B2B"))
                                .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"));
                        mTvDesignerPrice.setText(utils.create());
                        ImageLoader.load(data.designerInfo.hdImg, mDesginHead, 100);
                    } else {
                        mLayoutDesginPrice.setVisibility(View.GONE);
                    }
                } else {
                    // The fixed-price branch shows the designer row even without a designer, using
                    // a generic title and the default head image.
                    if (data.designerId != null && !data.designerId.isEmpty()) {
                        mLinDesign.setVisibility(View.VISIBLE);
                        mLayoutDesginPrice.setVisibility(View.VISIBLE);
                        mTvDesigner.setText("设计师" + data.getDesignerInfo().getName());
                        ImageLoader.load(data.getDesignerInfo().hdImg, R.drawable.ic_head_def, mDesginHead);
                    } else {
                        mLinDesign.setVisibility(View.VISIBLE);
                        mLayoutDesginPrice.setVisibility(View.VISIBLE);
                        mTvDesigner.setText("设计师");
                        ImageLoader.load("", R.drawable.ic_head_def, mDesginHead);
                    }
                    //一口价服务
                    String serviceLabel = "一口价";
                    // Without extension info the label stays the plain fixed-price text. With it,
                    // service type 0 picks the personalised variant and every other value picks
                    // the whole-house variant.
                    if (data.orderExInfo != null) {
                        if (data.orderExInfo.getDesignerServiceType() == 0) {
                            //个性化服务
                            serviceLabel = "一口价(个性化设计)";
                        } else {
                            serviceLabel = "一口价(全屋设计)";
                        }
                    }

                    SpanUtils utils = new SpanUtils()
                            .append(serviceLabel)
                            .setForegroundColor(Color.parseColor("#767883"))
                            .append(decimalFormat.format(data.designerPrice)).setForegroundColor(Color.parseColor("#FF2B2B"))
                            .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"));
                    mTvDesignerPrice.setText(utils.create());
                }


                // Installer counterpart of the designer logic. Note that this type-3 branch picks
                // labels from getInstallServiceType, whereas the type-13 branch uses serviceType.
                if (data.getInstallerPriceInfo() == null && (data.orderExInfo == null || data.orderExInfo.getInstallerServiceModel() != 2)) {
                    // With no installer id in the per-unit case, only the installer price row is
                    // hidden.
                    if (data.installerId != null && !data.installerId.isEmpty()) {
                        mLinInstall.setVisibility(View.VISIBLE);
                        mLinInstallPrice.setVisibility(View.VISIBLE);
                        mTvInstall.setText("安装师" + data.getInstallerInfo().getName());

                        Double installPrice = data.installerPrice;
                        String serviceLabel;
                        if (data.getInstallServiceType() == 1) {
                            serviceLabel = "全屋定制安装";
                        } else if (data.getInstallServiceType() == 2) {
                            serviceLabel = "柜体测量安装";
                        } else if (data.getInstallServiceType() == 3) {
                            serviceLabel = "单柜门安装";
                        } else {
                            serviceLabel = "全屋定制安装";
                        }
                        if (data.orderExInfo != null) {
                            if (data.orderExInfo.getInstallerServiceType() == 0) {
                                //个性化服务
                                serviceLabel = "个性化安装";
                            } else if (data.orderExInfo.getInstallerServiceType() == 1) {
                                serviceLabel = "全屋定制安装";
                            }
                        }
                        SpanUtils utils = new SpanUtils()
                                .append(serviceLabel)
                                .setForegroundColor(Color.parseColor("#767883"))
                                .append(decimalFormat.format(installPrice)).setForegroundColor(Color.parseColor("#FF2B2B"))
                                .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"));
                        mTvInstallPrice.setText(utils.create());
                        ImageLoader.load(data.installerInfo.hdImg, mInstallHead, 100);
                    } else {
                        mLinInstallPrice.setVisibility(View.GONE);
                    }
                } else {
                    // Both sub-branches assign installerPrice, so the 0.0 start value is replaced
                    // before it is formatted.
                    Double installPrice = 0.0;

                    if (data.installerId != null && !data.installerId.isEmpty()) {

                        mLinInstall.setVisibility(View.VISIBLE);
                        mLinInstallPrice.setVisibility(View.VISIBLE);
                        mTvInstall.setText("安装师" + data.getInstallerInfo().getName());
                        ImageLoader.load(data.getInstallerInfo().getHdImg(), mInstallHead);
                        installPrice = data.installerPrice;

                    } else {
                        mLinInstall.setVisibility(View.VISIBLE);
                        mLinInstallPrice.setVisibility(View.VISIBLE);
                        mTvInstall.setText("安装师");
                        ImageLoader.load("", R.drawable.ic_head_def, mInstallHead);
                        installPrice = data.installerPrice;

                    }
                    //一口价服务
                    String serviceLabel = "一口价";
                    // Same fixed-price labelling as for design: no extension keeps the plain
                    // label, type 0 selects the personalised install label, and anything else
                    // selects the whole-house install label.
                    if (data.orderExInfo != null) {
                        if (data.orderExInfo.getInstallerServiceType() == 0) {
                            //个性化服务
                            serviceLabel = "一口价(个性化安装)";
                        } else {
                            serviceLabel = "一口价(全屋安装)";
                        }
                    }

                    SpanUtils utils = new SpanUtils()
                            .append(serviceLabel)
                            .setForegroundColor(Color.parseColor("#767883"))
                            .append(decimalFormat.format(installPrice)).setForegroundColor(Color.parseColor("#FF2B2B"))
                            .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"));
                    mTvInstallPrice.setText(utils.create());

                }

            }


        } else if (data.getOrderType() == 12) {
            //仅设计订单
            mLinStore.setVisibility(View.GONE);

            // Same per-unit versus fixed-price test as in type 3, applied to a design-only order.
            if (data.getDesignerPriceInfo() == null && (data.orderExInfo == null || data.orderExInfo.getDesignerServiceModel() != 2)) {
                if (data.designerId != null && !data.designerId.isEmpty()) {
                    mLinDesign.setVisibility(View.VISIBLE);
                    mLayoutDesginPrice.setVisibility(View.VISIBLE);
                    mTvDesigner.setText("设计师" + data.getDesignerInfo().getName());
                    ImageLoader.load(data.designerInfo.hdImg, R.drawable.ic_head_def, mDesginHead);

                    Double designPrice = data.designerPrice;
                    // Unlike type 3, a serviceType outside 1–3 leaves the label empty here unless
                    // the extension overrides it.
                    String serviceLabel = "";
                    if (data.serviceType == 1) {
                        serviceLabel = "全屋定制设计";
                    } else if (data.serviceType == 2) {
                        serviceLabel = "柜体测量设计";
                    } else if (data.serviceType == 3) {
                        serviceLabel = "单柜门设计";
                    }
                    if (data.orderExInfo != null) {
                        if (data.orderExInfo.getDesignerServiceType() == 0) {
                            serviceLabel = "个性化设计";
                        } else if (data.orderExInfo.getDesignerServiceType() == 1) {
                            serviceLabel = "全屋定制设计";
                        }
                    }
                    SpanUtils utils = new SpanUtils()
                            .append(serviceLabel)
                            .setForegroundColor(Color.parseColor("#767883"))
                            .append(decimalFormat.format(designPrice)).setForegroundColor(Color.parseColor("#FF2B2B"))
                            .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"));
                    mTvDesignerPrice.setText(utils.create());

                }
            } else {

                if (data.designerId != null && !data.designerId.isEmpty()) {
                    mLinDesign.setVisibility(View.VISIBLE);
                    mLayoutDesginPrice.setVisibility(View.VISIBLE);
                    mTvDesigner.setText("设计师" + data.getDesignerInfo().getName());
                    ImageLoader.load(data.getDesignerInfo().hdImg, R.drawable.ic_head_def, mDesginHead);
                } else {
                    mLinDesign.setVisibility(View.VISIBLE);
                    mLayoutDesginPrice.setVisibility(View.VISIBLE);
                    mTvDesigner.setText("设计师");
                    ImageLoader.load("", R.drawable.ic_head_def, mDesginHead);
                }
                //一口价服务
                String serviceLabel = "一口价";

                if (data.orderExInfo != null) {
                    if (data.orderExInfo.getDesignerServiceType() == 0) {
                        //个性化服务
                        serviceLabel = "一口价(个性化设计)";
                    } else {
                        serviceLabel = "一口价(全屋设计)";
                    }
                }

                SpanUtils utils = new SpanUtils()
                        .append(serviceLabel)
                        .setForegroundColor(Color.parseColor("#767883"))
                        .append(decimalFormat.format(data.designerPrice)).setForegroundColor(Color.parseColor("#FF2B2B"))
                        .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"));

                mTvDesignerPrice.setText(utils.create());


            }

        } else if (data.getOrderType() == 13) {
            // 仅安装订单
            mLinStore.setVisibility(View.GONE);

            // Install-only order. The labels come from data.serviceType rather than
            // getInstallServiceType, and the default is the whole-house install label.
            if (data.getInstallerPriceInfo() == null && (data.orderExInfo == null || data.orderExInfo.getInstallerServiceModel() != 2)) {
                if (data.installerId != null && !data.installerId.isEmpty()) {
                    mLinInstall.setVisibility(View.VISIBLE);
                    mLinInstallPrice.setVisibility(View.VISIBLE);
                    mTvInstall.setText("安装师" + data.getInstallerInfo().getName());
                    ImageLoader.load(data.getInstallerInfo().getHdImg(), mInstallHead);

                    Double installPrice = data.installerPrice;

                    String serviceLabel;
                    if (data.serviceType == 1) {
                        serviceLabel = "全屋定制安装";
                    } else if (data.serviceType == 2) {
                        serviceLabel = "柜体测量安装";
                    } else if (data.serviceType == 3) {
                        serviceLabel = "单柜门安装";
                    } else {
                        serviceLabel = "全屋定制安装";
                    }
                    if (data.orderExInfo != null) {
                        if (data.orderExInfo.getInstallerServiceType() == 0) {
                            //个性化服务
                            serviceLabel = "个性化安装";
                        } else if (data.orderExInfo.getInstallerServiceType() == 1) {
                            serviceLabel = "全屋定制安装";
                        }
                    }
                    SpanUtils utils = new SpanUtils()
                            .append(serviceLabel)
                            .setForegroundColor(Color.parseColor("#767883"))
                            .append(decimalFormat.format(installPrice)).setForegroundColor(Color.parseColor("#FF2B2B"))
                            .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"));
                    mTvInstallPrice.setText(utils.create());
                }
            } else {
                // Both sub-branches set installPrice from installerPrice, so the start value is
                // never the one displayed.
                Double installPrice = 0.0;

                if (data.installerId != null && !data.installerId.isEmpty()) {

                    mLinInstall.setVisibility(View.VISIBLE);
                    mLinInstallPrice.setVisibility(View.VISIBLE);
                    mTvInstall.setText("安装师" + data.getInstallerInfo().getName());
                    ImageLoader.load(data.getInstallerInfo().getHdImg(), mInstallHead);
                    installPrice = data.installerPrice;
                } else {
                    mLinInstall.setVisibility(View.VISIBLE);
                    mLinInstallPrice.setVisibility(View.VISIBLE);
                    mTvInstall.setText("安装师");
                    ImageLoader.load("", R.drawable.ic_head_def, mInstallHead);
                    installPrice = data.installerPrice;

                }
                //一口价服务
                String serviceLabel = "一口价";
                if (data.orderExInfo != null) {
                    if (data.orderExInfo.getInstallerServiceType() == 0) {
                        //个性化服务
                        serviceLabel = "一口价(个性化安装)";

                    } else {
                        serviceLabel = "一口价(全屋安装)";

                    }
                }

                SpanUtils utils = new SpanUtils()
                        .append(serviceLabel)
                        .setForegroundColor(Color.parseColor("#767883"))
                        .append(decimalFormat.format(installPrice)).setForegroundColor(Color.parseColor("#FF2B2B"))
                        .append("元/㎡").setForegroundColor(Color.parseColor("#FF2B2B"));
                mTvInstallPrice.setText(utils.create());
            }


        }

        // Status precedence runs from top to bottom: an open question, then an active refund, then
        // replace states 0/1/3, then the plain order status. Only the first matching block sets
        // the status text and buttons.
        if (isExistQuestion) {
            mTvStatus.setText("问题订单处理中");
            mTvAffrimSubmit.setVisibility(View.GONE);
            mTvFree.setVisibility(View.GONE);
        } else
            //订单状态信息
            if (data.orderRefund != null && data.orderRefund.getStatus() != -2) {
                // Any refund whose status isn't -2 counts as active. The switch handles -1, 0, 4
                // and 5; other codes leave just the refunding text with the buttons as before.
                mTvStatus.setText("退款中");
                // A separate refund presenter bound to this activity handles resubmitting or
                // withdrawing a refund.
                ApplyRefundPresenter applyRefundPresenter = new ApplyRefundPresenter(this);
                switch (data.orderRefund.getStatus()) {
                    case -1:
                        // For a rejected refund with applyType "1", confirm resubmits with the
                        // same reason and applyType 1, and cancel withdraws it by refund aid.
                        // Other apply types only get a view-details dialog.
                        if (data.orderRefund.getApplyType().equals("1")) {
                            customDialog = new ShowTipNewDialog(mContext, "您的退款申请已被拒绝!!", "重新发起", "撤销申请", new ShowTipNewDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("orderId", data.aid);
                                    map.put("refundReason", data.orderRefund.getRefundReason());
                                    map.put("applyType", 1);
                                    applyRefundPresenter.applyRefund(map, 1);
                                }

                                @Override
                                public void onCancel() {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("refundId", data.orderRefund.getAid());
                                    applyRefundPresenter.cancelApplyRefund(map, 1);
                                }
                            });
                        } else {

                            customDialog = new ShowTipNewDialog(mContext, "此订单处于退款状态", "查看详情", "", new ShowTipNewDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderSn", data.orderSn);
                                    TUICore.startActivity("ApplyRefundActivity", bundle);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                        // Both buttons are hidden while the refund is unresolved, so the order
                        // can't be paid or cancelled from here.
                        mTvAffrimSubmit.setVisibility(View.GONE);
                        mTvFree.setVisibility(View.GONE);

                        break;
                    // Pending refund. With applyType "1" the dialog only offers details. Otherwise
                    // the text says the merchant started the refund and asks the user to handle
                    // it. Both routes open ApplyRefundActivity.
                    case 0:
                        mTvAffrimSubmit.setVisibility(View.GONE);

                        mTvFree.setVisibility(View.GONE);
                        if (data.orderRefund.getApplyType().equals("1")) {
                            customDialog = new ShowTipNewDialog(mContext, "此订单处于退款状态", "查看详情", "", new ShowTipNewDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderSn", data.orderSn);
                                    TUICore.startActivity("ApplyRefundActivity", bundle);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                        } else {
                            customDialog = new ShowTipNewDialog(mContext, "商家已为您发起这个订单的退款,请及时处理", "去处理", "稍后处理", new ShowTipNewDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("orderSn", data.orderSn);
                                    TUICore.startActivity("ApplyRefundActivity", bundle);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }

                        break;
                    // Codes 4 and 5 share the refunded state. The status reads as refunded, both
                    // buttons are hidden, and a dialog offers the refund details.
                    case 4:
                    case 5:
                        mTvAffrimSubmit.setVisibility(View.GONE);
                        mTvFree.setVisibility(View.GONE);
                        mTvFree.setText("删除订单");
                        mTvStatus.setText("已退款");
                        customDialog = new ShowTipNewDialog(mContext, "当前订单已经退款", "查看详情", "", new ShowTipNewDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                Bundle bundle = new Bundle();
                                bundle.putString("orderSn", data.orderSn);
                                TUICore.startActivity("ApplyRefundActivity", bundle);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                }
            } else if (replaceStatus == 0 || replaceStatus == 1 || replaceStatus == 3) {
                mTvStatus.setText(data.getOrderProcessCurrent() != null ? data.getOrderProcessCurrent().getMsg() : "");
                mTvAffrimSubmit.setVisibility(View.VISIBLE);
                mLinContact.setVisibility(View.VISIBLE);
                // The stored replaceInfo bean is passed whole, so this screen needs
                // getNewReplaceInfoSuccess to have run first.
                if (replaceStatus == 0) {
                    mTvStatus.setText("待您确认补单信息");
                    mTvAffrimSubmit.setText("查看补单信息");
                    mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("info", replaceInfo);
                            TUICore.startActivity("ReplaceOrderActivity", bundle);
                        }
                    });
                } else if (replaceStatus == 1) {
                    mTvStatus.setText("待您支付补单费用");
                    mTvAffrimSubmit.setText("去支付补单费用");
                    // Sends the order number, parsed order aid, replace id and type 0 to the
                    // payment screen, then closes this one.
                    mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderSn", orderSn);
                            bundle.putInt("orderId", Integer.parseInt(data.aid));
                            bundle.putInt("id", additionalOrdeId);
                            bundle.putInt("type", 0);
                            TUICore.startActivity("PayReplaceActivity", bundle);
                            finish();
                        }
                    });
                } else {
                    mTvStatus.setText("您驳回了补单申请");
                    mTvAffrimSubmit.setText("已驳回商家补单");
                    mTvAffrimSubmit.setEnabled(false);
                }
            } else {
                // Plain status switch: 0 unpaid, 1/2 in service, 3 awaiting review, 4 completed.
                // Other codes change nothing here.
                switch (data.getStatus()) {

                    // Unpaid order. The pay button opens the deposit payment with payModel 1 and
                    // the current countdown as payTime, under request code 2. The cancel button
                    // requests the cancel-reason list first.
                    case 0:
                        toolbarTitle.setText("订单待付款");
                        mTvPayStatus.setText("应付定金");
                        mLinContact.setVisibility(View.GONE);
                        mLayoutPayWay.setVisibility(View.GONE);
                        mLinMidTermMoney.setVisibility(View.GONE);
                        mLinFinalMoney.setVisibility(View.GONE);
                        mLinContacts.setVisibility(View.VISIBLE);
                        mLinSchedule.setVisibility(View.GONE);
                        mTvAffrimSubmit.setText("去支付");
                        mTvAffrimSubmit.setEnabled(true);
                        mTvAffrimSubmit.setVisibility(View.VISIBLE);

                        // timeLeftInMillis is read at tap time, so the payment screen gets the
                        // value from the latest timer tick rather than the value at render.
                        mTvAffrimSubmit.setOnClickListener(v -> RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment").withString("orderSn", data.getOrderSn()).withInt("payModel", 1).withLong("payTime", timeLeftInMillis).withInt("type", 0).navigation(this, 2));
                        mTvFree.setVisibility(View.VISIBLE);
                        mTvFree.setText("取消订单");

                        mTvFree.setOnClickListener(v -> {
                            // The reasons list arrives in refundReasonListSuccess, which then asks
                            // the user to pick a reason before cancelling.
                            detailsPresenter.getRefundReasonList(Integer.parseInt(data.aid), 2);
                        });


                        break;

                    // Status 1 and 2 are paid, so the payment countdown is stopped. The status-1
                    // block after this switch later overrides the title and buttons.
                    case 1:
                    case 2:
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                        mTvPayStatus.setText("已付定金");
                        mLayoutPayWay.setVisibility(View.VISIBLE);
                        mTvPayType.setText(data.getPayTypeStr());
                        if (data.getStatus() == 2) {
                            toolbarTitle.setText("订单进行中");

                            mTvFree.setVisibility(View.GONE);
                            mTvAffrimSubmit.setVisibility(View.GONE);

                            mTvStatus.setText(data.getOrderProcessCurrent() != null ? data.getOrderProcessCurrent().getMsg() : "");
                        }

                        if (data.getOrderProcessCurrent() != null) {
                            // Sub-status codes from orderProcessCurrent pick the button below. The
                            // else-if chain is ordered, and each code belongs to at most one
                            // group.
                            int status = data.getOrderProcessCurrent().getStatus();

                            // These codes show contacts, hide the agreement and the secondary
                            // button, and reveal mid-term and final amounts only when they are
                            // positive.
                            if (data.getOrderProcessCurrent().getStatus() == 1 || data.getOrderProcessCurrent().getStatus() == 33 || data.getOrderProcessCurrent().getStatus() == 34 || data.getOrderProcessCurrent().getStatus() == 38 || data.getOrderProcessCurrent().getStatus() == 2 || data.getOrderProcessCurrent().getStatus() == 3 || data.getOrderProcessCurrent().getStatus() == 4) {
                                mLinContact.setVisibility(View.VISIBLE);
                                mLinArgree.setVisibility(View.GONE);
                                mLinContacts.setVisibility(View.VISIBLE);

                                mLinMidTermMoney.setVisibility(View.GONE);
                                mLinFinalMoney.setVisibility(View.GONE);
                                mTvFree.setVisibility(View.GONE);
                                if (data.getMidTermMoney() != null && data.getMidTermMoney() > 0) {
                                    mLinMidTermMoney.setVisibility(View.VISIBLE);
                                    mTvMidTermMoney.setText(decimalFormat.format(data.getMidTermMoney()));
                                }
                                if (data.getFinalMoney() != null && data.getFinalMoney() > 0) {
                                    mLinFinalMoney.setVisibility(View.VISIBLE);
                                    mTvFinalMoney.setText(decimalFormat.format(data.getFinalMoney()));
                                }
                            } else if (data.getOrderProcessCurrent().getStatus() == 5) {
                                mLinContact.setVisibility(View.VISIBLE);
                                mLinContacts.setVisibility(View.VISIBLE);
                                mLinArgree.setVisibility(View.GONE);
                                if (data.getMidTermMoney() != null && data.getMidTermMoney() > 0) {
                                    mLinMidTermMoney.setVisibility(View.VISIBLE);
                                    mTvMidTermMoney.setText(decimalFormat.format(data.getMidTermMoney()));
                                } else {
                                    mLinMidTermMoney.setVisibility(View.GONE);
                                }
                                if (data.getFinalMoney() != null && data.getFinalMoney() > 0) {
                                    mLinFinalMoney.setVisibility(View.VISIBLE);
                                    mTvFinalMoney.setText(decimalFormat.format(data.getFinalMoney()));
                                } else {
                                    mLinFinalMoney.setVisibility(View.GONE);
                                }

                                mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                if (data.newAddRecordsInfo != null && Objects.equals(data.newAddRecordsInfo.zt, "5")) {
                                    mTvAffrimSubmit.setText("审核服务");
                                    mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                    mTvAffrimSubmit.setOnClickListener(view -> {
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/orderAddDetails").withString("a_id", data.getNewAddRecordsInfo().getAid()).withInt("type", 1).withString("order_id", data.getNewAddRecordsInfo().getOrderId()).withString("projection", data.getProjection()).withDouble("unit_price", unitPrice).withDouble("ordinary_price", data.getOrdinaryRealMoney()).withDouble("designer_price", data.shejiRealMoney).withDouble("installer_price", data.anzhuangRealMoney).withDouble("floor_price", data.getFloorMoney()).withDouble("order_price", data.getOrderMoney()).withSerializable("ADD_INFO", data.getNewAddRecordsInfo()).navigation(OrderDetailsActivity.this, 4);
                                    });
                                    DialogUtils dialog = new DialogUtils.Builder(mContext).view(R.layout.dialog_order_hint_layout).gravity(Gravity.CENTER).cancelTouchout(false).style(R.style.Dialog_NoAnimation).build();
                                    dialog.show();
                                    LinearLayout cancel = dialog.findViewById(R.id.cancel);
                                    TextView tv_affrim = dialog.findViewById(R.id.tv_affrim);
                                    TextView tv_hint = dialog.findViewById(R.id.tv_hint);

                                    // The default hint from the layout is replaced only when the
                                    // remark is empty and all three add-on amounts are null, i.e.
                                    // only the area changed.
                                    if (Objects.equals(data.getNewAddRecordsInfo().getBeizhu(), "") && data.getNewAddRecordsInfo().getDesignerMoney() == null && data.getNewAddRecordsInfo().getInstallerMoney() == null && data.getNewAddRecordsInfo().getShopMoney() == null) {
                                        tv_hint.setText("商家修改了平方数，费用发生了改变，请查看详情");
                                    }
                                    cancel.setOnClickListener(v -> {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    });
                                    tv_affrim.setOnClickListener(v -> {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/orderAddDetails").withString("a_id", data.getNewAddRecordsInfo().getAid()).withString("order_id", data.getNewAddRecordsInfo().getOrderId()).withString("projection", data.getProjection()).withInt("type", 1).withDouble("unit_price", unitPrice).withDouble("ordinary_price", data.getOrdinaryRealMoney()).withDouble("designer_price", data.shejiRealMoney).withDouble("installer_price", data.anzhuangRealMoney).withDouble("floor_price", data.getFloorMoney()).withDouble("order_price", data.getOrderMoney()).withSerializable("ADD_INFO", data.getNewAddRecordsInfo()).navigation(this, 4);
                                    });

                                } else {
                                    mTvAffrimSubmit.setText("待服务");
                                    mTvAffrimSubmit.setEnabled(false);
                                    mTvAffrimSubmit.setVisibility(View.GONE);
                                    mTvAffrimSubmit.setBackgroundResource(R.drawable.shape_ddd_5);
                                }


                            } else if (data.getOrderProcessCurrent().getStatus() == 6 || data.getOrderProcessCurrent().getStatus() == 7 || data.getOrderProcessCurrent().getStatus() == 8 || data.getOrderProcessCurrent().getStatus() == 35 || data.getOrderProcessCurrent().getStatus() == 9 || data.getOrderProcessCurrent().getStatus() == 37 || data.getOrderProcessCurrent().getStatus() == 11 || data.getOrderProcessCurrent().getStatus() == 13 || data.getOrderProcessCurrent().getStatus() == 305 || data.getOrderProcessCurrent().getStatus() == 17 || data.getOrderProcessCurrent().getStatus() == 23 || data.getOrderProcessCurrent().getStatus() == 25 || data.getOrderProcessCurrent().getStatus() == 18 || data.getOrderProcessCurrent().getStatus() == 20 || data.getOrderProcessCurrent().getStatus() == 29 || data.getOrderProcessCurrent().getStatus() == 21) {

                                // Shared setup for this group: contacts on, agreement off,
                                // positive amounts shown, and the main button enabled with the
                                // normal background. The following ifs then set each code's text
                                // and tap action.
                                mLinContact.setVisibility(View.VISIBLE);
                                mLinContacts.setVisibility(View.VISIBLE);
                                mLinArgree.setVisibility(View.GONE);
                                if (data.getMidTermMoney() != null && data.getMidTermMoney() > 0) {
                                    mLinMidTermMoney.setVisibility(View.VISIBLE);
                                    mTvMidTermMoney.setText(decimalFormat.format(data.getMidTermMoney()));
                                }
                                if (data.getFinalMoney() != null && data.getFinalMoney() > 0) {
                                    mLinFinalMoney.setVisibility(View.VISIBLE);
                                    mTvFinalMoney.setText(decimalFormat.format(data.getFinalMoney()));
                                }
                                mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                mTvAffrimSubmit.setEnabled(true);
                                mTvAffrimSubmit.setBackgroundResource(R.drawable.shape_bt_radius_5);

                                // Codes 6 and 7 mean waiting for acceptance, so the button is
                                // hidden.
                                if (data.getOrderProcessCurrent().getStatus() == 6 || data.getOrderProcessCurrent().getStatus() == 7) {
                                    mTvAffrimSubmit.setText("等待验收");
                                    mTvAffrimSubmit.setEnabled(false);
                                    mTvAffrimSubmit.setVisibility(View.GONE);
                                } else if (data.getOrderProcessCurrent().getStatus() == 8 || data.getOrderProcessCurrent().getStatus() == 29 || data.getOrderProcessCurrent().getStatus() == 21 || data.getOrderProcessCurrent().getStatus() == 35) {
                                    // Codes 8, 29, 21 and 35 open an add-on review. A modal
                                    // appears at once when add-on records exist, and its hint
                                    // names the submitter by code: 21 installer, 29 designer, 8 or
                                    // 35 merchant.
                                    mTvAffrimSubmit.setText("审核服务");
                                    mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                    //增项审核
                                    if (data.getNewAddRecordsInfo() != null) {
                                        DialogUtils dialog = new DialogUtils.Builder(mContext).view(R.layout.dialog_order_hint_layout).gravity(Gravity.CENTER).cancelTouchout(false).style(R.style.Dialog_NoAnimation).build();
                                        dialog.show();
                                        LinearLayout cancel = dialog.findViewById(R.id.cancel);
                                        TextView tv_affrim = dialog.findViewById(R.id.tv_affrim);
                                        TextView tv_hint = dialog.findViewById(R.id.tv_hint);
                                        // In each submitter case, an empty remark with no amounts
                                        // gets the "confirm the fee details" wording. Any other
                                        // content gets the wording about changed add-ons and area.
                                        if (status == 21) {
                                            if (Objects.equals(data.getNewAddRecordsInfo().getBeizhu(), "") && data.getNewAddRecordsInfo().getDesignerMoney() == null && data.getNewAddRecordsInfo().getInstallerMoney() == null && data.getNewAddRecordsInfo().getShopMoney() == null) {
                                                tv_hint.setText("安装师提交了费用明细,请确认");
                                            } else {
                                                tv_hint.setText("安装师提交了订单增项信息和修改了平方数，费用发生了改变，请查看详情");
                                            }

                                        } else if (status == 29) {
                                            if (Objects.equals(data.getNewAddRecordsInfo().getBeizhu(), "") && data.getNewAddRecordsInfo().getDesignerMoney() == null && data.getNewAddRecordsInfo().getInstallerMoney() == null && data.getNewAddRecordsInfo().getShopMoney() == null) {
                                                tv_hint.setText("设计师提交了费用明细,请确认");
                                            } else {
                                                tv_hint.setText("设计师提交了订单增项信息和修改了平方数，费用发生了改变，请查看详情");
                                            }
                                        } else if (status == 8 || status == 35) {
                                            if (Objects.equals(data.getNewAddRecordsInfo().getBeizhu(), "") && data.getNewAddRecordsInfo().getDesignerMoney() == null && data.getNewAddRecordsInfo().getInstallerMoney() == null && data.getNewAddRecordsInfo().getShopMoney() == null) {
                                                tv_hint.setText("商家提交了费用明细,请确认");
                                            } else {
                                                tv_hint.setText("商家修改了增项信息和平方数，费用发生了改变，请查看详情");
                                            }
                                        }

                                        cancel.setOnClickListener(v1 -> {
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }
                                        });
                                        tv_affrim.setOnClickListener(v1 -> {
                                            if (dialog.isShowing()) {
                                                dialog.dismiss();
                                            }

                                            RouterUtils.navigator("https://com.torrelin.benben/consumer/orderAddDetails").withString("a_id", data.getNewAddRecordsInfo().getAid()).withInt("type", 1).withString("order_id", data.getNewAddRecordsInfo().getOrderId()).withString("projection", data.getProjection()).withDouble("unit_price", unitPrice).withDouble("ordinary_price", data.getOrdinaryRealMoney()).withDouble("designer_price", data.shejiRealMoney).withDouble("installer_price", data.anzhuangRealMoney).withDouble("floor_price", data.getFloorMoney()).withDouble("order_price", data.getOrderMoney()).withSerializable("ADD_INFO", data.getNewAddRecordsInfo()).navigation(this, 4);

                                        });

                                    }
                                    // The button re-checks for add-on records at tap time, so it
                                    // does nothing when there are none.
                                    mTvAffrimSubmit.setOnClickListener(view -> {
                                        if (data.getNewAddRecordsInfo() == null) {
                                            return;
                                        }
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/orderAddDetails").withString("a_id", data.getNewAddRecordsInfo().getAid()).withInt("type", 1).withString("order_id", data.getNewAddRecordsInfo().getOrderId()).withString("projection", data.getProjection()).withDouble("unit_price", unitPrice).withDouble("ordinary_price", data.getOrdinaryRealMoney()).withDouble("designer_price", data.shejiRealMoney).withDouble("installer_price", data.anzhuangRealMoney).withDouble("floor_price", data.getFloorMoney()).withDouble("order_price", data.getOrderMoney()).withSerializable("ADD_INFO", data.getNewAddRecordsInfo()).navigation(OrderDetailsActivity.this, 4);
                                    });
                                }
                                // Final acceptance. Code 20 is labelled as design confirmation and
                                // sends type 2; codes 17 and 25 are labelled as install
                                // confirmation and send type 3.
                                if (data.getOrderProcessCurrent().getStatus() == 17 || data.getOrderProcessCurrent().getStatus() == 25 || data.getOrderProcessCurrent().getStatus() == 20) {
                                    String buttonText = "确认设计服务";
                                    if (data.getOrderProcessCurrent().getStatus() == 17 || data.getOrderProcessCurrent().getStatus() == 25) {
                                        buttonText = "确认安装服务";
                                    }
                                    mTvAffrimSubmit.setText(buttonText);
                                    mTvAffrimSubmit.setOnClickListener(v -> new ShowTipNewDialog(OrderDetailsActivity.this.mContext, "你正在进行最后一步的验收，请确认验收无误后再次点击确认，以确保你的权益", "确认验收", "我再看看", new ShowTipNewDialog.OnConfirmListener() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onConfirm() {
                                            detailsPresenter.userConfirmService(data.getAid(), data.getOrderProcessCurrent().getStatus() == 20 ? 2 : 3);
                                        }
                                    }));
                                }
                                // Codes 9 and 37 open the deposit payment with payModel 2
                                // (mid-term) under request code 2 and close this screen.
                                if (data.getOrderProcessCurrent().getStatus() == 9 || data.getOrderProcessCurrent().getStatus() == 37) {
                                    mTvAffrimSubmit.setText("去支付中期款");
                                    mTvAffrimSubmit.setTextColor(getResources().getColor(R.color.white));
                                    mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment").withString("orderSn", data.getOrderSn()).withInt("payModel", 2).withInt("type", 0).navigation(OrderDetailsActivity.this, 2);
                                            finish();
                                        }
                                    });
                                }

                                // Codes 11, 23 and 18 open the payment with payModel 3 (final).
                                // They pass a fixed 1,800,000 ms payTime instead of the running
                                // countdown.
                                if (data.getOrderProcessCurrent().getStatus() == 11 || data.getOrderProcessCurrent().getStatus() == 23 || data.getOrderProcessCurrent().getStatus() == 18) {
                                    mTvAffrimSubmit.setText("去支付尾款");
                                    mTvAffrimSubmit.setTextColor(getResources().getColor(R.color.white));
                                    mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment").withString("orderSn", data.getOrderSn()).withInt("payModel", 3).withInt("type", 0).withLong("payTime", 30 * 60 * 1000).navigation(OrderDetailsActivity.this, 2);
                                            finish();
                                        }
                                    });
                                }
                                // Codes 13 and 305 confirm the merchant service with type 1. Code
                                // 305 uses the receive-goods warning. Code 13 uses the last-step
                                // acceptance wording only when the order has no installer id and
                                // no installer price id; otherwise it asks a plain confirmation.
                                if (data.getOrderProcessCurrent().getStatus() == 13 || data.getOrderProcessCurrent().getStatus() == 305) {
                                    mTvAffrimSubmit.setText("确认商家服务");
                                    mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            String msg;
                                            if (orderDetailsBean.installerId == null && orderDetailsBean.installerPriceId == null && data.getOrderProcessCurrent().getStatus() == 13) {
                                                msg = "你正在进行最后一步的验收，请确认验收无误后再次点击确认，以确保你的权益";
                                            } else {
                                                msg = "是否确认商家服务?";

                                            }
                                            if (data.getOrderProcessCurrent().getStatus() == 305) {
                                                msg = "你正在确认收货，请检查货物是否有破损，以及数量，一旦确认收货成功后，货物出现问题等争议平台不做承担责任";
                                            }

                                            new ShowTipNewDialog(mContext, msg, "确认验收", "我再看看", new ShowTipNewDialog.OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    detailsPresenter.userConfirmService(data.getAid(), 1);

                                                }

                                                @Override
                                                public void onCancel() {

                                                }
                                            });
                                        }
                                    });
                                }
                            } else if (data.getOrderProcessCurrent().getStatus() == 10 || data.getOrderProcessCurrent().getStatus() == 22 || data.getOrderProcessCurrent().getStatus() == 14 || data.getOrderProcessCurrent().getStatus() == 15 || data.getOrderProcessCurrent().getStatus() == 16 || data.getOrderProcessCurrent().getStatus() == 12 || data.getOrderProcessCurrent().getStatus() == 24 || data.getOrderProcessCurrent().getStatus() == 19) {
                                // Waiting codes show contacts and positive amounts. The button
                                // text is set but the button is then hidden, so nothing is
                                // tappable.
                                mLinContact.setVisibility(View.VISIBLE);
                                mLinContacts.setVisibility(View.VISIBLE);
                                mLinArgree.setVisibility(View.GONE);
                                if (data.getMidTermMoney() != null && data.getMidTermMoney() > 0) {
                                    mLinMidTermMoney.setVisibility(View.VISIBLE);
                                    mTvMidTermMoney.setText(decimalFormat.format(data.getMidTermMoney()));
                                }
                                if (data.getFinalMoney() != null && data.getFinalMoney() > 0) {
                                    mLinFinalMoney.setVisibility(View.VISIBLE);
                                    mTvFinalMoney.setText(decimalFormat.format(data.getFinalMoney()));
                                }
                                mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                mTvAffrimSubmit.setText("等待验收");
                                mTvAffrimSubmit.setEnabled(false);
                                mTvAffrimSubmit.setVisibility(View.GONE);
                            } else if (status == 28) {
                                // Code 28 shows contacts only and hides the main button.
                                mLinContact.setVisibility(View.VISIBLE);
                                mLinContacts.setVisibility(View.VISIBLE);
                                mTvAffrimSubmit.setVisibility(View.GONE);
                            } else if (status == 31 || status == 30) {
                                // Codes 30 and 31 mean the merchant is serving. The button is
                                // disabled, greyed and hidden.
                                mTvAffrimSubmit.setText("商家服务中");
                                mTvAffrimSubmit.setEnabled(false);
                                mLinContact.setVisibility(View.VISIBLE);
                                mLinContacts.setVisibility(View.VISIBLE);
                                mTvAffrimSubmit.setVisibility(View.GONE);
                                mTvAffrimSubmit.setBackgroundResource(R.drawable.shape_ddd_5);
                            } else if (status == 32) {
                                // Code 32 confirms the merchant service with type 1 after the
                                // last-step warning.
                                mTvAffrimSubmit.setText("确认商家服务");
                                mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                mLinContact.setVisibility(View.VISIBLE);
                                mLinContacts.setVisibility(View.VISIBLE);
                                mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        new ShowTipNewDialog(OrderDetailsActivity.this.mContext,
                                                "你正在进行最后一步的验收，请确认验收无误后再次点击确认，以确保你的权益", "确认验收",
                                                "我再看看", new ShowTipNewDialog.OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                detailsPresenter.userConfirmService(data.getAid(), 1);

                                            }

                                            @Override
                                            public void onCancel() {

                                            }
                                        });

                                    }
                                });
                            } else if (status == 104 || status == 109 || status == 207) {
                                // Maps the code to the add-details type: 109 gives 3 (initial
                                // measurement), 207 gives 6 (mid-term fee), and 104 gives 2
                                // (re-measurement). getNewAddRecordsInfo must be non-null when
                                // tapped.
                                int type = status == 109 ? 3 : (status == 207 ? 6 : 2);
                                String buttonText = "审核复尺图";
                                if (status == 109) {
                                    buttonText = "审核初尺图";
                                } else if (status == 207) {
                                    buttonText = "审核中期款费用";
                                }
                                mTvAffrimSubmit.setText(buttonText);
                                mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/orderAddDetails").withString("a_id", data.getNewAddRecordsInfo().getAid()).withString("order_id", data.getNewAddRecordsInfo().getOrderId()).withString("projection", data.getProjection()).withInt("type", type).withDouble("unit_price", unitPrice).withDouble("ordinary_price", data.getOrdinaryRealMoney()).withDouble("designer_price", data.shejiRealMoney).withDouble("installer_price", data.anzhuangRealMoney).withDouble("floor_price", data.getFloorMoney()).withDouble("order_price", data.getOrderMoney()).withSerializable("ADD_INFO", data.getNewAddRecordsInfo()).navigation(OrderDetailsActivity.this, 4);

                                    }
                                });


                            } else if (status == 105 || status == 110 || status == 208) {
                                // Codes 105, 110 and 208 open the mid-term payment the same way as
                                // codes 9 and 37.
                                mTvAffrimSubmit.setText("去支付中期款");
                                mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                mTvAffrimSubmit.setTextColor(getResources().getColor(R.color.white));
                                mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment").withString("orderSn", data.getOrderSn()).withInt("payModel", 2).withInt("type", 0).navigation(OrderDetailsActivity.this, 2);
                                        finish();
                                    }
                                });


                            } else if (status == 107 || status == 205) {

                                // Codes 107 and 205 open the final-image audit. The order number
                                // is passed under the key orderId with type 0.
                                mTvAffrimSubmit.setText("审核最终图");
                                mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("type", 0);
                                        bundle.putString("orderId", orderDetailsBean.orderSn);
                                        TUICore.startActivity("AuditFinalImageActivity", bundle);
                                    }
                                });


                            } else if (status == 108 || status == 303) {
                                // Codes 108 and 303 open the final payment with payModel 3 and no
                                // payTime.
                                mTvAffrimSubmit.setText("去支付尾款");
                                mTvAffrimSubmit.setVisibility(View.VISIBLE);
                                mTvAffrimSubmit.setTextColor(getResources().getColor(R.color.white));
                                mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        RouterUtils.navigator("https://com.torrelin.benben/consumer/depoPayment").withString("orderSn", data.getOrderSn()).withInt("payModel", 3).withInt("type", 0).navigation(OrderDetailsActivity.this, 2);
                                        finish();
                                    }
                                });
                            }


                        }

                        break;
                    // Status 3 is awaiting review. Positive amounts are shown and a "review now"
                    // button is set up.
                    case 3:

                        mTvPayStatus.setText("已付定金");
                        toolbarTitle.setText("订单待评价");
                        mTvStatus.setText("订单已完成开始评价吧~");
                        mLinContact.setVisibility(View.VISIBLE);
                        mLinContacts.setVisibility(View.VISIBLE);
                        mLinArgree.setVisibility(View.GONE);
                        mTvFree.setVisibility(View.GONE);
                        if (data.getMidTermMoney() != null && data.getMidTermMoney() > 0) {
                            mLinMidTermMoney.setVisibility(View.VISIBLE);
                            mTvMidTermMoney.setText(decimalFormat.format(data.getMidTermMoney()));
                        }
                        if (data.getFinalMoney() != null && data.getFinalMoney() > 0) {
                            mLinFinalMoney.setVisibility(View.VISIBLE);
                            mTvFinalMoney.setText(decimalFormat.format(data.getFinalMoney()));
                        }

                        mTvAffrimSubmit.setVisibility(View.VISIBLE);
                        mTvAffrimSubmit.setText("立即评价");
                        mTvAffrimSubmit.setEnabled(true);
                        mTvAffrimSubmit.setBackgroundResource(R.drawable.shape_bt_radius_5);

                        mTvAffrimSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Merchant, designer and installer are each serialised to JSON
                                // with their id and name. An empty string is sent for any that are
                                // absent. The evaluate screen opens under request code 3.
                                StoryInfo story = data.getUserMerchantVo();
                                String userMerchantInfo = "";
                                if (story != null) {
                                    MerBean merchantInfo = new MerBean();
                                    merchantInfo.setMerId(data.getUserMerchantVo().getAid());
                                    merchantInfo.setName(data.getUserMerchantVo().getStoreName());
                                    userMerchantInfo = new Gson().toJson(merchantInfo);
                                }
                                String designerInfo = "";
                                if (data.getDesignerInfo() != null) {
                                    DesignerBean designerInfoBean = new DesignerBean();
                                    designerInfoBean.setDesignerId(data.getDesignerInfo().getAid());
                                    designerInfoBean.setName(data.getDesignerInfo().getName());
                                    designerInfo = new Gson().toJson(designerInfoBean);

                                }

                                String installerInfo = "";
                                if (data.getInstallerInfo() != null) {
                                    InstallerBean installerInfoBean = new InstallerBean();
                                    installerInfoBean.setInstallerId(data.getInstallerInfo().getAid());
                                    installerInfoBean.setName(data.getInstallerInfo().getName());
                                    installerInfo = new Gson().toJson(installerInfoBean);


                                }
                                RouterUtils.navigator("https://com.torrelin.benben/consumer/evaluate").withString("order_id", data.getAid()).withInt("type", 1).withString("mer_info", userMerchantInfo).withString("designer_info", designerInfo).withString("installer_info", installerInfo).navigation(OrderDetailsActivity.this, 3);
                            }
                        });


                        break;
                    // A completed order hides the status line, contacts and agreement, and sets no
                    // main action.
                    case 4:

                        toolbarTitle.setText("订单已完成");
                        mTvStatus.setVisibility(View.GONE);
                        mTvPayStatus.setText("已付定金");
                        mLinContact.setVisibility(View.GONE);
                        mLinArgree.setVisibility(View.GONE);

                        mLinContacts.setVisibility(View.GONE);


                        break;

                }
            }


        // Runs after the precedence chain. A status-1 order with no question and no active refund
        // gets the pending-service title and an apply-refund button, replacing whatever the chain
        // set, including replace-state buttons.
        if (data.getStatus() == 1 && !isExistQuestion && (data.orderRefund == null || data.orderRefund.getStatus() == -2)) {
            toolbarTitle.setText("订单待服务");
            mTvFree.setVisibility(View.VISIBLE);
            mTvFree.setText("申请退款");
            mTvAffrimSubmit.setVisibility(View.GONE);
            mTvFree.setOnClickListener(v -> {
                Bundle bundle1 = new Bundle();
                bundle1.putString("orderSn", data.orderSn);
                TUICore.startActivity("ApplyRefundActivity", bundle1);
            });
            mTvStatus.setText(data.getOrderProcessCurrent() != null ? data.getOrderProcessCurrent().getMsg() : "");

        }


        //订单进程

        if (data.getOrderProcessRecordsInfo() != null && !data.getOrderProcessRecordsInfo().isEmpty()) {
            // Each progress record gets a row. Child taps on the actual-measurement link, look and
            // download controls are dispatched by view id.
            mLinSchedule.setVisibility(View.VISIBLE);

            OrderProgressAdapter processAdapter = new OrderProgressAdapter(R.layout.item_order_progress_item, data.getOrderProcessRecordsInfo(), mContext);

            mViewProgress.setAdapter(processAdapter);
            processAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_shiji) {

                    // Only records whose fwType is "11" or "17" open their co value in a web view;
                    // other records ignore this tap.
                    if (Objects.equals(data.getOrderProcessRecordsInfo().get(position).getFwType(), "11") || Objects.equals(data.getOrderProcessRecordsInfo().get(position).getFwType(), "17")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.getOrderProcessRecordsInfo().get(position).getCo());
                        TUICore.startActivity("WebViewLookActivity", bundle);
                    }

                } else if (view.getId() == R.id.ll_look) {
                    // Office and PDF suffixes open the online file viewer. For example,
                    // "plan.docx" goes there, while other paths are checked as video, then image,
                    // and anything else gets an unsupported-format toast.
                    String filePath = data.getOrderProcessRecordsInfo().get(position).getImgs();

                    if (filePath.endsWith(".pdf")
                            || filePath.endsWith(".xls")
                            || filePath.endsWith(".xlsx")
                            || filePath.endsWith(".doc")
                            || filePath.endsWith(".docx")
                            || filePath.endsWith(".ppt")
                            || filePath.endsWith(".pptx")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", filePath);
                        TUICore.startActivity("LookFileOnlineActivity", bundle);
                    } else {
                        if (RegexUtils.isVideo(filePath)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("path", filePath);
                            TUICore.startActivity("VideoPlayerActivity", bundle);
                        } else if (RegexUtils.isImage(filePath)) {
                            ImagePreview
                                    .getInstance()
                                    .setContext(mContext)
                                    .setImage(filePath)
                                    .setShowDownButton(false)
                                    .start();
                        } else {
                            ToastUtils.show("不支持的格式");

                        }
                    }
                } else if (view.getId() == R.id.tv_download_file) {
                    // A download is allowed only after the mid-term payment has been recorded,
                    // i.e. midTermRealMoney is non-null.
                    if (orderDetailsBean.midTermRealMoney != null) {
                        downloadFile(data.getOrderProcessRecordsInfo().get(position).getImgs());
                    } else {
                        ToastUtils.show("支付中期款后可下载");
                    }
                }


            });

        } else {
            mLinSchedule.setVisibility(View.GONE);
        }


        // Toggles between the full goods list and its first two items, updating the label and
        // arrow state. It relies on the list having more than two items, which is the only case
        // where mLinView is shown.
        mLinView.setOnClickListener(view -> {
            if (!isAll) {
                goodsTypeSpecItemAdapter.setNewData(data.getOrderGoodsListVos());
                goodsTypeSpecItemAdapter.notifyDataSetChanged();
                tvAllOrNo.setText("点击收起");
                ivAllOrNo.setSelected(true);
                isAll = true;
            } else {
                tvAllOrNo.setText("查看全部商品信息");
                ivAllOrNo.setSelected(false);
                List<GoodsCartBean.RowsBean> mAfterSale = data.getOrderGoodsListVos().subList(0, 2);
                goodsTypeSpecItemAdapter.setNewData(mAfterSale);
                goodsTypeSpecItemAdapter.notifyDataSetChanged();
                isAll = false;
            }

        });
        //费用信息


        if (Objects.equals(data.getProjection(), "0")) {
            // A projection of exactly "0" hides the area row. Any other value must parse as a
            // double.
            llProjection.setVisibility(View.GONE);
        } else {
            mTvProjection.setText(mDecimalFormat.format(Double.parseDouble(data.getProjection())));
        }
        // Actual amounts win over estimates, and each label says which one is shown. For example,
        // actual 0 with estimate 3500 shows the estimate label and "3500.00". If both are null or
        // zero, the row is hidden.
        if (data.ordinaryRealMoney != null && data.ordinaryRealMoney != 0.00) {
            tvOrdinaryTag.setText("实际定制费用");
            mOrdinaryMoney.setText(decimalFormat.format(data.ordinaryRealMoney));
        } else {
            if (data.getOrdinaryMoney() != null && data.getOrdinaryMoney() != 0.00) {
                tvOrdinaryTag.setText("预估定制费用");
                mOrdinaryMoney.setText(decimalFormat.format(data.getOrdinaryMoney()));

            } else {
                llOrdinaryMoney.setVisibility(View.GONE);
            }
        }

        // Hiding mLinDesign here overrides the provider block, so a designer with no design fee
        // ends up with the row hidden.
        if (data.shejiRealMoney != null && data.shejiRealMoney != 0.00) {
            tvDesignTag.setText("实际设计费用");
            mSheJiMoney.setText(decimalFormat.format(data.shejiRealMoney));
        } else {
            if (data.getShejiMoney() != null && data.getShejiMoney() != 0.00) {
                tvDesignTag.setText("预估设计费用");
                mSheJiMoney.setText(decimalFormat.format(data.shejiMoney));
            } else {
                mLinDesign.setVisibility(View.GONE);
            }
        }


        if (data.getAnzhuangRealMoney() != null && data.getAnzhuangRealMoney() != 0.00) {
            tvInstallTag.setText("实际安装费用");
            mAnZhuangMoney.setText(decimalFormat.format(data.anzhuangRealMoney));
        } else {
            if (data.getAnzhuangMoney() != null && data.getAnzhuangMoney() != 0.00) {
                tvInstallTag.setText("预估安装费用");
                mAnZhuangMoney.setText(decimalFormat.format(data.anzhuangMoney));
            } else {
                mLinInstall.setVisibility(View.GONE);
            }
        }


        // The actual area row is shown only for a parsable value greater than zero. Zero or an
        // empty string leaves it as laid out.
        if (data.shijiProjection != null && !data.shijiProjection.isEmpty()) {
            if (Double.parseDouble(data.shijiProjection) > 0) {
                mTvReaProjection.setText(mDecimalFormat.format(Double.parseDouble(data.shijiProjection)));
                mLLRealProjection.setVisibility(View.VISIBLE);
            }
        }


        // A null or zero floor fee hides its row.
        if (data.getFloorMoney() != null && data.getFloorMoney() != 0.00) {
            mTvFloorPrice.setText(decimalFormat.format(data.getFloorMoney()));
        } else {
            llFloorMoney.setVisibility(View.GONE);

        }

        // Without a recorded final payment, the title reads as payable and the row shows a
        // positive amount or "0.00" for zero. A null or negative amount leaves visibility as
        // earlier blocks set it. A recorded payment switches to the paid title with pay type and
        // time.
        if (data.finalRealMoney == null) {
            tv_finalMoney_title.setText("应付尾款");
            if (data.getFinalMoney() != null && data.getFinalMoney() > 0) {
                mLinFinalMoney.setVisibility(View.VISIBLE);
                mTvFinalMoney.setText(decimalFormat.format(data.getFinalMoney()));
            } else if (data.getFinalMoney() != null && data.getFinalMoney() == 0) {
                mTvFinalMoney.setText(("0.00"));
                mLinFinalMoney.setVisibility(View.VISIBLE);
            }
        } else {
            tv_finalMoney_title.setText("已付尾款");
            llFinalPayType.setVisibility(View.VISIBLE);
            tvFinalPayTYpe.setText(data.finalPayType);
            llPayTime3.setVisibility(View.VISIBLE);
            tvPayTime3.setText(data.getFinalPayTime());
            mLinFinalMoney.setVisibility(View.VISIBLE);
            mTvFinalMoney.setText(decimalFormat.format(data.finalRealMoney));
        }

        // Mid-term row follows the same rules as the final row: payable versus paid title, "0.00"
        // for zero, and pay type and time once paid.
        if (data.midTermRealMoney == null) {
            tv_midTermMoney_title.setText("应付中期款");
            if (data.getMidTermMoney() != null && data.getMidTermMoney() > 0) {
                mLinMidTermMoney.setVisibility(View.VISIBLE);
                mTvMidTermMoney.setText(decimalFormat.format(data.midTermMoney));
            } else if (data.getMidTermMoney() != null && data.getMidTermMoney() == 0) {
                mLinMidTermMoney.setVisibility(View.VISIBLE);
                mTvMidTermMoney.setText(("0.00"));

            }
        } else {
            tv_midTermMoney_title.setText("已付中期款");
            llMidPayType.setVisibility(View.VISIBLE);
            tvMidPayType.setText(data.midTermPayType);
            llPayTime2.setVisibility(View.VISIBLE);
            tvPayTime2.setText(data.getMidTermPayTime());
            mLinMidTermMoney.setVisibility(View.VISIBLE);
            mTvMidTermMoney.setText(decimalFormat.format(data.midTermRealMoney));
        }


        //支付时间
        if (data.realMoney != null && data.realMoney > 0) {
            llPayTime1.setVisibility(View.VISIBLE);
            tvPayTime1.setText(data.getPayTime());
        } else {
            llPayTime1.setVisibility(View.GONE);
        }

        //显示金币
        if (data.discountGold != null && Double.parseDouble(data.discountGold) > 0) {
            llGold.setVisibility(View.VISIBLE);
            tvGold.setText(data.discountGold);
        } else {
            llGold.setVisibility(View.GONE);
        }

        // Quote images from the add-on record, when present, get a row that opens
        // QuotedPriceActivity with the raw exImgs string.
        if (data.newAddRecordsInfo != null && data.newAddRecordsInfo.exImgs != null && !data.newAddRecordsInfo.exImgs.isEmpty()) {
            llUploadMoney.setVisibility(View.VISIBLE);
            llUploadMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("exImgs", data.newAddRecordsInfo.exImgs);
                    TUICore.startActivity("QuotedPriceActivity", bundle);
                }
            });
        }

        // For typeS 2 goods the unit total is the sum of num × shopPrice. For example, 2 × 99.5 +
        // 1 × 30 = 229.0. Other orders show unitPrice per square metre.
        if (data.getOrderGoodsListVos() != null && !data.orderGoodsListVos.isEmpty()) {
            if (data.getOrderGoodsListVos().get(0).getTypeS() == 2) {
                Double totalNum = 0.0;
                for (int i = 0; i < data.getOrderGoodsListVos().size(); i++) {
                    totalNum += data.getOrderGoodsListVos().get(i).num * data.getOrderGoodsListVos().get(i).shopPrice;
                }
                mTvTotalUnitPrice.setText(mDecimalFormatZero.format(totalNum));
                // The first item's install price is shown as the raw string, not formatted. The
                // row is hidden when that price is null or not above zero.
                if (data.getOrderGoodsListVos().get(0).installPrice != null && Double.parseDouble(data.getOrderGoodsListVos().get(0).installPrice) > 0) {
                    mLinInstall.setVisibility(View.VISIBLE);
                    mAnZhuangMoney.setText(data.getOrderGoodsListVos().get(0).installPrice);
                } else {
                    mLinInstall.setVisibility(View.GONE);
                }
                bindText(R.id.tv_per_unit, "元");
                if (data.payStatus == 1) {
                    mTvPayStatus.setText("已付金额");
                } else {
                    mTvPayStatus.setText("应付金额");
                }
            } else {
                mTvTotalUnitPrice.setText(mDecimalFormatZero.format(unitPrice));
                bindText(R.id.tv_per_unit, "元/㎡");
            }
        } else {
            mTvTotalUnitPrice.setText(mDecimalFormatZero.format(unitPrice));
            bindText(R.id.tv_per_unit, "元/㎡");
        }
        mTvPayType.setText(data.getPayTypeStr());

        // With a gold discount, the total is orderMoney minus gold and the original is shown
        // struck through. For example, 1000 and "50" give "950.00" next to a crossed-out 1000.
        if (data.discountGold != null && Double.parseDouble(data.discountGold) > 0) {
            mTvTotalFree.setText(decimalFormat.format(data.getOrderMoney() - Double.parseDouble(data.discountGold)));
            tvMarketMoney.setVisibility(View.VISIBLE);
            String formattedValue = "<strike>" + mDecimalFormat.format(data.getOrderMoney()) + "元</strike>";
            tvMarketMoney.setText(Html.fromHtml(formattedValue));
        } else {
            tvMarketMoney.setVisibility(View.GONE);
            mTvTotalFree.setText(decimalFormat.format(data.getOrderMoney()));
        }
        mTvDepositPayable.setText(decimalFormat.format(data.getPayableMoney()));
        // createTime is in seconds and is scaled to milliseconds. The pattern renders in the
        // device's default time zone, and Locale.US fixes the digit format.
        long unixTimestamp = data.getCreateTime();
        Date date = new Date(unixTimestamp * 1000);
        long timestampInMillis = date.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US);
        Date convertedDate = new Date(timestampInMillis);
        String formattedDate = sdf.format(convertedDate);
        mTvTime.setText(formattedDate);
        mTvOrdercSn.setText(data.getOrderSn());
        // Empty or null notes show a placeholder instead of a blank.
        if (data.getNotes() != null && !data.getNotes().isEmpty()) {
            mTvNotes.setText(data.getNotes());
        } else {
            mTvNotes.setText("无");

        }

        mTvTotalExpensesSub.setText("费用总额:" + decimalFormat.format(data.getOrderMoney()));

        mTvPrice.setText(decimalFormat.format(data.getPayableMoney()));

        //是代销商品
        if (Objects.equals(isDealerType, "1")) {
            // Dealer type "1" overrides the unit labels set above with per-item and piece units.
            // It also shows totalPerPrice as the unit total, and its total-cost label depends on
            // whether an actual quantity exists.
            bindText(R.id.tv_per_unit, "元");
            bindText(R.id.tv_projection_unit, "张");
            bindText(R.id.tv_real_projection_unit, "张");
            mTvTotalUnitPrice.setText(mDecimalFormatZero.format(data.totalPerPrice));

            if (data.shijiProjection != null && !data.shijiProjection.isEmpty()) {
                bindText(R.id.tv_projection_title, "预估加工数量");
                mTvProjection.setText(data.projection);

                bindText(R.id.tv_real_projection_title, "实际加工数量");
                mTvReaProjection.setText(data.shijiProjection);

                tvOrdinaryTag.setText("实际总费用");
            } else {
                bindText(R.id.tv_projection_title, "预估加工数量");
                mTvProjection.setText(data.projection);
                tvOrdinaryTag.setText("预估总费用");

            }

        } else if (Objects.equals(isDealerType, "2")) {
            // Dealer type "2" only renames the area titles to unfolded-area wording. The actual
            // row's title is set only when an actual value exists.
            if (data.shijiProjection != null && !data.shijiProjection.isEmpty()) {
                bindText(R.id.tv_projection_title, "预估展开面积");
                mTvProjection.setText(data.projection);

                bindText(R.id.tv_real_projection_title, "实际展开面积");
                mTvReaProjection.setText(data.shijiProjection);
            } else {
                bindText(R.id.tv_projection_title, "预估展开面积");
                mTvProjection.setText(data.projection);
            }

        }


    }


    /**
     * Null beans are ignored. Otherwise the display and addressId are updated without reloading
     * the order.
     */
    private void viewAddress(AddressBean.RowsBean bean) {
        if (bean != null) {
            mTvAdress.setText(bean.province + bean.city + bean.district + bean.detail);
            mTvName.setText(bean.realName + "  " + bean.mobile);
            addressId = String.valueOf(bean.aid);
        }

    }


    /**
     * Posts event 19 on the event bus and closes the screen after a cancel.
     */
    public void cancelOrderSuccess() {
        EventBusUtil.sendEvent(new Event<>(19));
        finish();

    }


    /**
     * Reruns the whole load chain from getNewAdditionalOrder, so the screen rebuilds with the new
     * process status instead of closing.
     */
    public void userConfirmServiceSuccess() {
        ToastUtils.show("确认服务成功");
        EventBusUtil.sendEvent(new Event<>(19));
        detailsPresenter.getNewAdditionalOrder(orderSn);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            //地址
            AddressBean.RowsBean bean = (AddressBean.RowsBean) data.getSerializableExtra("address_data");
            viewAddress(bean);

        } else if (resultCode == 2) {
            EventBusUtil.sendEvent(new Event<>(19));
            finish();

        } else if (resultCode == 3) {
            EventBusUtil.sendEvent(new Event<>(19));

        } else if (resultCode == 4) {
            EventBusUtil.sendEvent(new Event<>(19));

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        detailsPresenter.getNewAdditionalOrder(orderSn);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {

    }


    /**
     * Counts down from the current timeLeftInMillis in one-second steps, writing each remaining
     * value back so the pay button can read it. onFinish does nothing, so the last tick's text
     * remains.
     */
    private void startTimer() {
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) { // 1 second interval
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateTimer();
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    /**
     * Splits the milliseconds into h:m:s. For example, 3,725,000 ms gives 3725 s, which is 1 h, 2
     * min, 5 s and displays "01:02:05".
     */
    private void updateTimer() {
        long seconds = timeLeftInMillis / 1000;
        long hours = seconds / 3600;  // 3600秒等于1小时
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        String timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
        mTvStatus.setText("付款倒计时" + timeFormatted);
    }


    /**
     * Shows the reason picker for the given order aid. The chosen position index, not the reason
     * text, is sent to cancelOrder.
     */
    public void refundReasonListSuccess(int aid, TypeReasonBean data) {
        if (data != null && data.getRows() != null) {
            customDialog = new ShowOrderReasonSelect(mContext, data.rows, new ShowOrderReasonSelect.OnConfirmListener() {
                @Override
                public void onConfirm(int position, String reason) {
                    detailsPresenter.cancelOrder(aid, position);
                }
            });
        } else {
            ToastUtils.show("无法获取取消原因");
        }

    }

    /**
     * Refund applied. A toast is shown, event 19 is posted and the screen closes.
     */
    public void applyRefundSuccess() {
        ToastUtils.show("申请退款成功");
        EventBusUtil.sendEvent(new Event<>(19));
        finish();
    }


    public void cancelSuccess() {
        ToastUtils.show("撤销成功");
        EventBusUtil.sendEvent(new Event<>(19));
        finish();
    }


    public void deleteOrderSuccess() {
        ToastUtils.show("订单已删除");
        EventBusUtil.sendEvent(new Event<>(19));
        finish();
    }

    /**
     * Stores the replace order and its status when one exists, and status 0 prompts review.
     * getOrderDetails runs afterward either way, so the screen loads even without a replace order.
     */
    public void getNewReplaceInfoSuccess(ReplaceOrderListBean data) {

        if (data != null) {
            replaceInfo = data;
            replaceStatus = data.getStatus();
            additionalOrdeId = data.getId();
            if (data.getStatus() == 0) {
                customDialog = new ShowTipNewDialog(mContext, "商家提交了订单补单信息,请进行处理", "查看详情", "", new ShowTipNewDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("info", data);
                        TUICore.startActivity("ReplaceOrderActivity", bundle);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        }
        detailsPresenter.getOrderDetails(orderSn, userId);


    }

    /**
     * A non-empty list reveals the replace-order section. Tapping a row opens its detail by id;
     * null or empty input leaves the section as laid out.
     */
    public void getReplaceListSuccess(List<ReplaceOrderListBean> dataRows) {
        if (dataRows != null && !dataRows.isEmpty()) {
            llReplaceDetail.setVisibility(View.VISIBLE);
            ReplaceOrderAdapter adapter = new ReplaceOrderAdapter(R.layout.item_replace_order, dataRows);
            rvReplace.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("aid", dataRows.get(position).getId());
                    TUICore.startActivity("ReplaceDetailActivity", bundle);
                }
            });
        }
    }

    /**
     * The final step of the load chain. It records whether a problem ticket exists and renders the
     * stored order.
     */
    public void queryQuestionSuccess(QuestionNumBean data) {
        isExistQuestion = data.isExist();
        initOrderShow(orderDetailsBean);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (customDialog != null) {
            customDialog.dismiss();
        }
    }
}
