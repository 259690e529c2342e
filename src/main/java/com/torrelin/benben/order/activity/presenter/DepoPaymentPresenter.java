/*
 * Drives the payment screen. It loads pay types and the amount due, then pays by token, order
 * balance, package balance or a zero-amount request, and also fetches pay-password state, the user
 * profile and the wx_show list. Each method sends one HttpManager.api() call through HttpUtils and
 * forwards the result to a DepoPaymentActivity method. All three balance-style payments end in the
 * same balancePaySuccess callback.
 */
package com.torrelin.benben.order.activity.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.order.activity.DepoPaymentActivity;

import java.util.HashMap;
import java.util.Map;

public class DepoPaymentPresenter {
    private DepoPaymentActivity mContext;

    public DepoPaymentPresenter(DepoPaymentActivity context) {
        mContext = context;
    }

    public void payTypeList() {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().payTypeList(),
                beanList -> mContext.payTypeListSuccess(beanList));
    }

    public void getOrderPayMoney(String type, int id) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getOrderPayMoney(type, id),
                payMoneyBean -> mContext.OrderPaySuccess(payMoneyBean));
    }

    public void getToken(String orderSn, int payModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("payModel", payModel);
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getToken(map),
                getTokenBean -> mContext.OrderGetTokenSuccess(getTokenBean));
    }

    /**
     * The second argument is stored under the key userId, while payModel carries its own value.
     * The response body is ignored and only balancePaySuccess is called.
     */
    public void balancePay(String orderSn, int payMode, String pwd, int payModel) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderSn", orderSn);
        map.put("payModel", payModel);
        map.put("userId", payMode);
        map.put("payPassword", pwd);
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().balancePay(map),
                result -> mContext.balancePaySuccess());
    }

    /**
     * Overload for packages that posts to packageBalancePay, sending payMode under the key num,
     * and shares balancePaySuccess with the order-based payment.
     */
    public void balancePay(int packageId, int payMode, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("packageId", packageId);
        map.put("num", payMode);
        map.put("payPassword", pwd);
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().packageBalancePay(map),
                result -> mContext.balancePaySuccess());
    }

    /**
     * The caller supplies the whole request map. Success reuses balancePaySuccess, so the activity
     * gets the same callback as for a balance payment.
     */
    public void payZero(Map<String, Object> map) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().zeroPay(map),
                result -> mContext.balancePaySuccess());
    }

    /**
     * This and the two lookups below use onResultBindLifecycle rather than onResultWithLoading,
     * unlike every request above.
     */
    public void checkPayPwd() {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().checkPayPwd(""), mobile -> mContext.checkPayPwdSuccess(mobile));
    }

    public void getUserInfo() {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().profile(), userInfoBean -> mContext.getUserInfoSuccess(userInfoBean));
    }

    public void getWxPayShow() {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().getWxShow("wx_show"), list -> mContext.getWxShowSuccess(list));
    }
}
