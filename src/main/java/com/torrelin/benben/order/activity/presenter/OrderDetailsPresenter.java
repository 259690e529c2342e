/*
 * Backs the order details screen. It fetches the order, confirms service, cancels with a refund
 * id, and loads refund reasons, additional-order info, replacement lists and order questions. Each
 * call goes through HttpUtils and ends in one OrderDetailsActivity success method, with the
 * activity as the only state.
 */
package com.torrelin.benben.order.activity.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.order.activity.OrderDetailsActivity;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailsPresenter {
    private OrderDetailsActivity mContext;

    public OrderDetailsPresenter(OrderDetailsActivity context) {
        mContext = context;
    }

    public void getOrderDetails(String orderSn, int orderId) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getOrder(orderSn, 4, orderId),
                priceBean -> mContext.orderDetailsSuccess(priceBean));
    }


    /**
     * orderId is a String here, while cancelOrder takes an int. Each goes into its map as given,
     * here alongside qrType.
     */
    public void userConfirmService(String orderId,int qrType) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("qrType", qrType);
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().userConfirmService(map), obs -> mContext.userConfirmServiceSuccess());
    }

    /**
     * The RefundId parameter is sent under the lowercase key refundId next to orderId.
     */
    public void cancelOrder(int orderId, int RefundId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("refundId", RefundId);//退款id
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().cancelOrder(map), obs -> mContext.cancelOrderSuccess());
    }

    /**
     * Only type is sent. refundid is carried in the closure and handed to the activity together
     * with the returned list.
     */
    public void getRefundReasonList(int refundid, int type) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getRefundReasonList(type), list -> {
            mContext.refundReasonListSuccess(refundid, list);
        });
    }

    public void getNewAdditionalOrder(String sn) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getNewAdditionalOrder(sn), bean -> mContext.getNewReplaceInfoSuccess(bean));
    }

    public void getReplaceOrderList(int refundId) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getReplaceOrderList(refundId), list -> mContext.getReplaceListSuccess(list));
    }

    /**
     * The endpoint takes a string, so orderId is converted by concatenation; for example, 42
     * becomes "42".
     */
    public void queryQuestion(int orderId) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().queryOrderQuestion(orderId + ""),
                bean -> mContext.queryQuestionSuccess(bean));
    }


}
