/*
 * Lists after-sale orders for a fragment and sends handle or reject actions, reporting each
 * success back to the fragment with the list position the action concerned.
 */
package com.torrelin.benben.mine.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.fragment.SaleOrderFragment

class SaleOrderPresenter(context: SaleOrderFragment) {
    private val mContext = context

    fun getSellOrderList(
        searchValue: String,
        type: String,
        role: Int,
        pageSize: Int,
        pageNum: Int
    ) {
        // A role of 0 fetches the plain sale list; any other value fetches the shop list with the
        // saved user's aid added, and both results go to the same callback.
        if (role == 0) {
            HttpUtils.onResultWithLoading(
                mContext, HttpManager.api().getSaleList(
                    searchValue, type, pageSize, pageNum
                )
            ) {
                mContext.getSaleOrderSuccess(it)
            }
        }else {
            HttpUtils.onResultWithLoading(
                mContext, HttpManager.api().getShopSaleList(
                    searchValue, type, pageSize, pageNum, SaveUserInfo.getInstance().aid
                )
            ) {
                mContext.getSaleOrderSuccess(it)
            }
        }

    }

    /**
     * The position is not sent to the server; it is handed back to dealSuccess unchanged, and
     * rejectedSale does the same with rejectedSaleSuccess.
     */
    fun dealSale(params: Map<String, Any>,position:Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().handleSale(params)
        ) {
            mContext.dealSuccess(position)
        }
    }

    fun rejectedSale(params: Map<String, Any>,position:Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().rejectedSale(params)
        ) {
            mContext.rejectedSaleSuccess(position)
        }
    }

}
