/*
 * Sends audit and order-detail requests through HttpUtils with loading for any MBaseActivity type
 * T. It reports success by casting mContext to a concrete activity. So auditFirstScale and
 * auditReplicaPicture must be called with an OrderAddDetailsActivity, where both end in
 * freeNewAddRecordAuditSuccess. auditFinalPicture and getOrderDetails need an
 * AuditFinalImageActivity.
 */
package com.torrelin.benben.order.activity.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.order.activity.AuditFinalImageActivity
import com.torrelin.benben.order.activity.OrderAddDetailsActivity

class UserOrderPresenter<T:MBaseActivity>( val mContext: T) {

    fun auditFirstScale(params:Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().auditFirstScale(params)
        ) { (mContext as OrderAddDetailsActivity).freeNewAddRecordAuditSuccess() }
    }
    fun auditReplicaPicture(params:Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().auditReplicaPicture(params)
        ) { (mContext as OrderAddDetailsActivity).freeNewAddRecordAuditSuccess() }
    }
    /**
     * type is not sent with the request; it is only handed back to auditSuccess once the call
     * succeeds.
     */
    fun auditFinalPicture(params:Map<String, Any>,type:Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().auditFinalPicture(params)
        ) { (mContext as AuditFinalImageActivity).auditSuccess(type) }
    }
    fun getOrderDetails(orderSn:String,userId:Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getOrder(orderSn,4,userId)
        ) { response -> (mContext as AuditFinalImageActivity).orderDetailsSuccess(response) }
    }

}
