/*
 * Loads one after-sale record by aid and submits its revocation, reporting each outcome to
 * SaleDetailActivity.
 */
package com.torrelin.benben.mine.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.activity.SaleDetailActivity

class SaleDetailPresenter(context: SaleDetailActivity) {
    private val mContext = context
    fun getSaleDetail(aid: Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getSaleDetail(aid)
        ) {
            mContext.getSaleDetailSuccess(it)
        }
    }

    /**
     * Despite its name, this method sends the params to revokeSale and, on success, calls the
     * activity's revokeSale method.
     */
    fun rejectedSale(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().revokeSale(params)
        ) {
            mContext.revokeSale()
        }
    }
}
