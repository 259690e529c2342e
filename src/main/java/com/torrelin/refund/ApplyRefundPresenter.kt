/*
 * Sends the refund and order requests of several refund screens and hands each answer back to the
 * activity that asked. Every method passes its call to HttpUtils.onResultWithLoading with the host
 * activity. The callback casts mContext to the activity that type picks, or that the method fixes,
 * and calls that activity's handler with the result. A type that no branch covers leaves the
 * result unused. A cast to the wrong activity throws ClassCastException when the answer arrives.
 */
package com.torrelin.refund

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.order.activity.OrderDetailsActivity

/**
 * Refund requests. type tells which host made the call: 0 ApplyRefundActivity, 1 OrderDetailsActivity
 * (RefundDetailActivity for the order detail, StoreRefundActivity for the reasons), 2 RefundDetailActivity,
 * 4 StoreRefundActivity.
 */
class ApplyRefundPresenter<T : MBaseActivity>(val mContext: T) {

    /**
     * Only types 0 and 1 have a branch here, so for types such as 2 or 4 the order detail goes to
     * no one.
     */
    fun getOrderDetail(orderSn: String, roleType: Int, memberId: Int, type: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getOrder(orderSn, roleType, memberId)) {
            when (type) {
                0 -> (mContext as ApplyRefundActivity).orderDetailsSuccess(it)
                1 -> (mContext as RefundDetailActivity).orderDetailsSuccess(it)
            }
        }
    }

    /**
     * The same type goes into the request and also picks the activity, so type 1 asks the server
     * for list 1 and hands it to StoreRefundActivity.
     */
    fun getRefundReasonList(type: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getRefundReasonList(type)) {
            when (type) {
                0 -> (mContext as ApplyRefundActivity).refundReasonListSuccess(it)
                1 -> (mContext as StoreRefundActivity).refundReasonListSuccess(it)
            }
        }
    }

    /**
     * params is sent as given, and nothing here adds or checks keys. Type 3 has no branch, so its
     * success is not reported.
     */
    fun applyRefund(params: Map<String, Any?>, type: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().refundApply(params)) {
            when (type) {
                0 -> (mContext as ApplyRefundActivity).applyRefundSuccess()
                1 -> (mContext as OrderDetailsActivity).applyRefundSuccess()
                2 -> (mContext as RefundDetailActivity).applyRefundSuccess()
                4 -> (mContext as StoreRefundActivity).refundSuccess()
            }
        }
    }

    fun cancelApplyRefund(params: Map<String, Any?>, type: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().cancelApplyRefund(params)) {
            when (type) {
                0 -> (mContext as ApplyRefundActivity).cancelSuccess()
                1 -> (mContext as OrderDetailsActivity).cancelSuccess()
            }
        }
    }

    /**
     * aid must hold a decimal integer. For "12a", toInt throws NumberFormatException before any
     * request is made.
     */
    fun deleteOrder(aid: String) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().deleteOrder(aid.toInt())) {
            (mContext as ApplyRefundActivity).deleteOrderSuccess()
        }
    }

    /** agree: 1 agrees to the store's refund, 0 refuses it. */
    fun userAgreeRefund(refundAid: Int, agree: Int, type: Int) {
        // The body is built here, while the other confirm and reject calls send the caller's map.
        // agree goes out unchanged as userConfirm.
        val params = hashMapOf<String, Any?>("refundId" to refundAid, "userConfirm" to agree)
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().userAuditRefundApply(params)) {
            (mContext as ApplyRefundActivity).agreeSuccess(type)
        }
    }

    /**
     * This call and the store confirm and reject calls below all report back through
     * ApplyRefundActivity.agreeSuccess with the caller's type, so only that activity can host
     * them.
     */
    fun designAgreeRefund(params: Map<String, Any?>, type: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().designConfirmRefundApply(params)) {
            (mContext as ApplyRefundActivity).agreeSuccess(type)
        }
    }

    fun designRejectRefund(params: Map<String, Any?>, type: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().designRejectRefund(params)) {
            (mContext as ApplyRefundActivity).agreeSuccess(type)
        }
    }

    fun merAgreeRefund(params: Map<String, Any?>, type: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().merConfirmRefundApply(params)) {
            (mContext as ApplyRefundActivity).agreeSuccess(type)
        }
    }

    fun merRejectRefund(params: Map<String, Any?>, type: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().merRejectRefund(params)) {
            (mContext as ApplyRefundActivity).agreeSuccess(type)
        }
    }

    fun getRefundMoney(orderId: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getOrderRefundAmount(orderId)) {
            (mContext as StoreRefundActivity).getTotalMoneySuccess(it)
        }
    }

    fun getShopRefundMoney(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getShopRefundMoney(params)) {
            (mContext as StoreRefundActivity).querySuccess(it)
        }
    }
}
