/*
 * Drives the payment screen for an order. It shows the amount, offers the payment methods from a
 * server list, and pays either from the wallet balance after a password check or through the Fuiou
 * payment SDK. On success it opens a success screen and finishes. initView wires the views and
 * starts presenter requests, and the presenter answers through the public *Success methods. The
 * shared fields payWay and orderInfoBean decide which path the pay button takes. payModelType
 * picks the flow: 5 reads the amount from the token bean, and 1 adds an order notice and a
 * countdown.
 */
package com.torrelin.benben.order.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fuiou.pay.sdk.EnvType;
import com.fuiou.pay.sdk.FUPayCallBack;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.sdk.FUPaySDK;
import com.fuiou.pay.sdk.FUPayType;
import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.mine.bean.AccountBean;
import com.torrelin.benben.mine.bean.UserInfoBean;
import com.torrelin.benben.order.activity.adapter.PayPriceListAdapter;
import com.torrelin.benben.order.activity.bean.OrderGetTokenBean;
import com.torrelin.benben.order.activity.bean.OrderPayMoneyBean;
import com.torrelin.benben.order.activity.bean.PayWayListBean;
import com.torrelin.benben.order.activity.bean.WxShowBean;
import com.torrelin.benben.order.activity.presenter.DepoPaymentPresenter;
import com.torrelin.benben.view.ShowPwdEditDialog;
import com.torrelin.benben.wxapi.WxAppKey;
import com.torrelin.communal.DensityUtils;
import com.torrelin.communal.DialogUtils;
import com.torrelin.communal.EventBusUtil;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowTipNewDialog;
import com.torrelin.router.RouterUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class DepoPaymentActivity extends MBaseActivity {
    DepoPaymentPresenter detailsPresenter =new DepoPaymentPresenter(this);
    RecyclerView mRvContent;

    TextView mTvPrice;
    TextView mTvTime;

    private LinearLayout llPayTime;
    private LinearLayout llPayType;

    private Toolbar toolbar;
    private TextView tvOrderMsg;
    private CountDownTimer countDownTimer;
    /**
     * This is 30 × 60 × 1000 = 1,800,000 ms, which shows as 00:30:00. onTick keeps it updated, so
     * a restarted timer resumes from the time left.
     */
    long timeLeftInMillis = 30 * 60 * 1000;

    String orderSn;
    int payModelType;
    //支付方式
    String payWay ="";
    int type;
    int packageId;
    int packageNum;
    int storeId;
    String packageName;

    /**
     * Locale.US fixes '.' as the decimal separator. initMoneyShow relies on this when it splits
     * the text at indexOf('.').
     */
    private DecimalFormat decimalFormat=new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    OrderGetTokenBean orderInfoBean;

    /**
     * Stays -1 until getUserInfoSuccess sets it. If user assets are absent, the adapter receives
     * "-1.00".
     */
    private double userMoney = -1;
    /**
     * "0" keeps every payment method. "1" drops any method whose name contains 微信. Any other value
     * keeps none.
     */
    private String wxShow="0";

    @Override
    protected void initView() {
        if(getIntent() != null){
            // The "token" extra may be missing. When it is null, the pay button requests a token
            // from the presenter instead of using it.
            orderInfoBean = (OrderGetTokenBean) getIntent().getSerializableExtra("token");
        }
        mTvPrice = findView(R.id.tv_price);
        mTvTime = findView(R.id.tv_time);
        mRvContent = findView(R.id.rv_content);
        llPayTime = findView(R.id.ll_pay_time);
        llPayType = findView(R.id.ll_pay_type);
        toolbar = findViewById(R.id.toolbar);
        tvOrderMsg = findViewById(R.id.tv_order_msg);
        setTopViewMargin(toolbar);
        bindText(R.id.toolbar_title,"立即支付");
        ImageView iv_back = findView(R.id.ic_back);
        iv_back.setImageResource(R.drawable.ic_back_new);
        bindView(R.id.ic_back,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Leaving is handled by onCancel, which dismisses the dialog and finishes the
                // activity. The other choice runs no code here.
                customDialog = new ShowTipNewDialog(mContext, "您的订单尚未支付，是否继续支付?", "继续支付",
                        "确认离开", new ShowTipNewDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        customDialog.dismiss();
                        finish();
                    }
                });
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvContent.setLayoutManager(linearLayoutManager);

        // The user-info reply triggers payTypeList, so the method list always loads after the
        // balance is known.
        detailsPresenter.getUserInfo();
        // For models other than 5 the amount comes from the server via OrderPaySuccess. For model
        // 5, orderAmt is in cents: "12345" / 100.0 shows as 123.45. A null bean or an empty amount
        // leaves the price unset.
        if(payModelType!=5){
            detailsPresenter.getOrderPayMoney(orderSn,payModelType);
        }else{
            if(orderInfoBean!=null&&orderInfoBean.getOrderAmt()!=null&&!orderInfoBean.getOrderAmt().isEmpty()){
                initMoneyShow(Double.parseDouble(orderInfoBean.getOrderAmt())/100.0);
            }
        }

        // Balance payment checks the pay password first. Other methods reuse a token already held,
        // or request one whose reply goes to OrderGetTokenSuccess.
        bindView(R.id.tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("balance".equals(payWay)){
                    detailsPresenter.checkPayPwd();
                }else{
                    if(orderInfoBean==null){
                        detailsPresenter.getToken(orderSn,payModelType);
                    }else{
                        OrderGetTokenSuccess(orderInfoBean);
                    }
                }
            }
        });
        // Model 1 shows the notice link, pops the notice once right away and starts the countdown.
        // Every other model hides the countdown row.
        if(payModelType == 1){
            tvOrderMsg.setVisibility(View.VISIBLE);
            tvOrderMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ordeNotice();
                }
            });
            ordeNotice();
            startTimer();
        } else{
            llPayTime.setVisibility(View.GONE);
        }
    }

    /**
     *
     * 查询支付密码
     *
     * */
    public void checkPayPwdSuccess(AccountBean pwd){
        // When falg is 0 and balance is chosen, the user is offered the pay-password setup page,
        // opened with request code 1.
        if(pwd.falg==0&&"balance".equals(payWay)){
            customDialog = new ShowTipNewDialog(mContext, "您还没有设置支付密码,是否去设置", "现在去", "不设置",
                    new ShowTipNewDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            RouterUtils.navigator("https://com.torrelin.benben/consumer/setPayPwd")
                                    .withInt("type", 0)
                                    .navigation(DepoPaymentActivity.this,1);
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
        }else if("balance".equals(payWay)){
            // The entered text is passed as the password. Model 5 pays by package id and count,
            // and the others pay by order number and user id.
            ShowPwdEditDialog showPwdEditDialog = new ShowPwdEditDialog(mContext,"请输入支付密码",2
                    , new ShowPwdEditDialog.OnConfirmListener() {
                @Override
                public void onConfirm(String content) {
//                    发起支付
                    if(payModelType==5){
                        detailsPresenter.balancePay(packageId,packageNum,content);
                    }else{
                        detailsPresenter.balancePay(orderSn,SaveUserInfo.getInstance().getUserId(),content,payModelType);
                    }

                }
            });

        }else{
            // Reached when the method is not balance; it follows the same token path as the pay
            // button.
            if(orderInfoBean==null){
                detailsPresenter.getToken(orderSn,payModelType);
            }else{
                OrderGetTokenSuccess(orderInfoBean);
            }
        }
    }
    public void getUserInfoSuccess(UserInfoBean bean){
        // The withdrawal amount is stored only when assets exist and userMoney is non-negative;
        // otherwise userMoney stays -1. Either way the method list is requested next.
        if(bean.user.userAssetsVo!=null && bean.user.userAssetsVo.userMoney >=0){
            userMoney = bean.user.userAssetsVo.withdrawalMoney;
        }
        detailsPresenter.payTypeList();

    }
    public void getWxShowSuccess(List<WxShowBean> wxShowBeans){
        // An empty or null reply keeps wxShow at "0". Otherwise the first entry's value is used.
        if(wxShowBeans == null || wxShowBeans.isEmpty()){
            detailsPresenter.payTypeList();
        }else{
            wxShow = wxShowBeans.get(0).getDictValue();
            detailsPresenter.payTypeList();
        }
    }

    public void payTypeListSuccess(PayWayListBean listBean){
        List<PayWayListBean.RowsBean> payWayListBeans = new ArrayList<>();
        // The first row from the server is marked selected and becomes payWay before filtering. A
        // null or empty reply leaves the list with no adapter.
        if(listBean!=null&&listBean.getRows()!=null&&!listBean.getRows().isEmpty()){
            listBean.getRows().get(0).setSelect(true);
            payWay = listBean.getRows().get(0).getPayType();
            // wxShow 为 "1" 时不显示微信支付
            for(int i = 0;i <listBean.rows.size(); i++){
                if((Objects.equals(wxShow, "1") && !listBean.rows.get(i).getName().contains("微信"))
                        || Objects.equals(wxShow, "0")) {
                payWayListBeans.add(listBean.rows.get(i));}
            }
            // The balance is formatted with two decimals for display, e.g. 12.5 becomes "12.50".
            PayPriceListAdapter payPriceListAdapter = new PayPriceListAdapter(R.layout.item_pay_waty_item, payWayListBeans,mContext,decimalFormat.format(userMoney));
            mRvContent.setAdapter(payPriceListAdapter);
            payPriceListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the filtered list, which is the adapter's data, so it
                    // matches the row that was tapped.
                    payWay = payWayListBeans.get(position).getPayType();
                    payPriceListAdapter.setItemSelected(position);

                }
            });
        }
    }

    /**
     *
     * 订单金额信息
     *
     * */
    public void OrderPaySuccess(OrderPayMoneyBean moneyBean){
        initMoneyShow(moneyBean.getPayMoney());
    }
    private void initMoneyShow(double money){
        String moneyStr ="";
        // Exact comparison: only a true zero takes the free path. An amount like 0.001 formats as
        // "0.00元" but still shows the payment rows.
        if(money == 0.00){
            llPayType.setVisibility(View.GONE);
            llPayTime.setVisibility(View.GONE);
            // A zero amount needs no payment method, so the pay button is rebound to send orderSn
            // and payModel to payZero.
            bindView(R.id.tv_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("orderSn", orderSn);
                    hashMap.put("payModel", payModelType);
                    detailsPresenter.payZero(hashMap);
                }
            });
            moneyStr ="0.00元";
        } else{
            moneyStr =decimalFormat.format(money)+"元";
        }
        SpannableString spannableString = new SpannableString(moneyStr);
        // For "123.45元", dotIndex is 3. "123" becomes 40sp bold, ".45元" becomes 16sp, ".45" is
        // bold and "元" keeps a normal style.
        int dotIndex = moneyStr.indexOf('.');
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this,40)), 0, dotIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, dotIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(this,16)), dotIndex, moneyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.NORMAL), moneyStr.length()-1, moneyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), dotIndex, moneyStr.length()-1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvPrice.setText(spannableString);
    }

    /**
     *
     * 获取支付token
     *
     * */
    public void OrderGetTokenSuccess(OrderGetTokenBean tokenBean){
        // Kept so that later taps reuse this token without asking the server again.
        orderInfoBean = tokenBean;

        FUPayParamModel fmodel = new FUPayParamModel();
        fmodel.order_token = tokenBean.getOrderToken();
        fmodel.mchntCd = tokenBean.getMchntCd();
        fmodel.orderDate = tokenBean.getOrderDate();
        // The amount is parsed as a whole number of the smallest unit. Empty gives 0, and
        // non-numeric text throws NumberFormatException.
        fmodel.orderAmt =TextUtils.isEmpty(tokenBean.getOrderAmt())?0:Long.parseLong(tokenBean.getOrderAmt());
        fmodel.orderId =tokenBean.getOrderId();
        fmodel.pageNotifyUrl =tokenBean.getPageNotifyUrl();
        fmodel.backNotifyUrl =tokenBean.getBackNotifyUrl();
        fmodel.goodsName =tokenBean.getGoodsName();
        fmodel.goodsDetail ="商品详情";
        fmodel.orderTmStart =tokenBean.getOrderTmStart();
        fmodel.orderTmEnd =tokenBean.getOrderTmEnd();
        fmodel.userId =SaveUserInfo.getInstance().getUserId()+"";
        fmodel.appScheme = "fuioupay://YOUR_MERCHANT_ID/01";


        //支付环境
        FUPaySDK.setPayEnvType(EnvType.PRO);

        // 支付结果回调
        FUPayCallBack mCallBack = new FUPayCallBack() {
            @Override
            public void payResultCallBack(boolean isSuccess, String payResult, String errorMsg) {
                // Success goes to the success screen. Failure shows the SDK's payResult text as a
                // toast.
                if (isSuccess) {
                    paySuccessJump();
                } else {
                    ToastUtils.show(payResult);
                }
            }
        };

        FUPaySDK.setShowFUResultView(false);
        // 银联支付
        if("UNPAY".equals(payWay)){
            FUPaySDK.startPayType(this, FUPayType.UNPAY, fmodel, mCallBack);
        } else if("alipay".equals(payWay)){
            //支付宝支付
            FUPaySDK.startPayType(this, FUPayType.ALIPAYJL, fmodel, mCallBack);
        } else if("wxpay".equals(payWay)){
            //微信小程序支付
            FUPaySDK.initWXApi(WxAppKey.Companion.getAPP_ID());
            FUPaySDK.startPayType(this, FUPayType.WX_MINI_PROGRAM, fmodel, mCallBack);
        } else if("CMB".equals(payWay)){
            //招商支付
            FUPaySDK.startPayType(this, FUPayType.CMB, fmodel, mCallBack);
        } else if("BOC".equals(payWay)){
            //中国银行
            FUPaySDK.startPayType(this, FUPayType.BOC, fmodel, mCallBack);
        }else if("CCB".equals(payWay)){
            //中国建设银行
            FUPaySDK.startPayType(this, FUPayType.CCB, fmodel, mCallBack);
        }else if("ABC".equals(payWay)){
            //中国农业银行
            FUPaySDK.startPayType(this, FUPayType.ABC, fmodel, mCallBack);
        }else if("ICBC".equals(payWay)){
            //中国工商银行
            FUPaySDK.startPayType(this, FUPayType.ICBC, fmodel, mCallBack);
        }

    }

    public void balancePaySuccess(){
        paySuccessJump();
    }

    private void paySuccessJump(){
        // Model 5 opens PackageSuccessActivity with the package details. Every other model posts
        // event 19 and then opens PaySuccessActivity. Both paths finish this screen.
        if(payModelType==5){
            Bundle successBundle = new Bundle();
            successBundle.putInt("type",type);
            successBundle.putString("orderSn",orderSn);
            successBundle.putInt("storeId",storeId);
            successBundle.putString("packageName",packageName);
            successBundle.putInt("packageId",packageId);
            TUICore.startActivity("PackageSuccessActivity",successBundle);
            finish();
        }else{
            Bundle successBundle = new Bundle();
            successBundle.putInt("type",type);
            successBundle.putString("orderSn",orderSn);
            EventBusUtil.sendEvent(new Event<>(19));
            TUICore.startActivity("PaySuccessActivity",successBundle);
            finish();
        }
    }

//    计时器
    private void startTimer() {
        // No timer starts once the time is used up.
        if(timeLeftInMillis<=0)return;
        // 创建CountDownTimer实例
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // 每秒更新剩余时间
                timeLeftInMillis = millisUntilFinished;
                updateTimer();
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    private void updateTimer() {
        // 将毫秒转换为小时、分钟和秒
        long totalSeconds = timeLeftInMillis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // 更新textView的文本
        String timeFormatted = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        mTvTime.setText(timeFormatted);
    }

    private void ordeNotice() {
        // Touching outside cannot close the dialog. Each of its three buttons dismisses it, and 了解
        // also opens the order notice page.
        final DialogUtils dialog = new DialogUtils.Builder(mContext)
                .view(R.layout.dialog_order_notice_layout)
                .gravity(Gravity.CENTER)
                .cancelTouchout(false)
                .style(R.style.Dialog_NoAnimation)
                .build();
        dialog.show();
        TextView liaojie = dialog.findViewById(R.id.tv_liaojie);
        LinearLayout cancel = dialog.findViewById(R.id.cancel);
        TextView tvAffrim = dialog.findViewById(R.id.tv_affrim);
        cancel.setOnClickListener(view -> {
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        });
        liaojie.setOnClickListener(view -> {
            RouterUtils.navigator("https://com.torrelin.benben/consumer/orderNotice")
                    .navigation();
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        });
        tvAffrim.setOnClickListener(view -> {
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Stopping the timer prevents onTick from updating the views of a destroyed activity. Any
        // open tip dialog is dismissed as well.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (customDialog != null) {
            customDialog.dismiss();
        }
        super.onDestroy();
    }
    @Override
    protected int getLayout() {
        return R.layout.activity_depo_payment;
    }


}
