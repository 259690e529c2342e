/*
 * Sends two requests for OrderOnePriceActivity through HttpUtils with loading: the user's address
 * list, and an order built from the caller's params. Each result goes back to a callback on the
 * activity.
 */
package com.torrelin.benben.order.activity.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.order.activity.OrderOnePriceActivity

class OrderPricePresenter(private val mContext: OrderOnePriceActivity) {

    fun addressList( ) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().addressList()
        ) { response -> mContext.getUserAddressSuccess(response) }
    }

    fun addMasterPriceOrder(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().addDesignPriceOrder(params)
        ) { response -> mContext.addOrderSuccess(response!!) }
    }
}
