/*
 * Runs the network calls behind PayReplaceActivity. Each method sends one request through
 * HttpUtils and hands the result to a matching callback on that activity. The payment type list,
 * the pay password check, the user profile and the amount for an order number are fetched for
 * display. Payment then goes either by balance with a pay password or through payReplaceByFy,
 * whose response is passed on to orderGetTokenSuccess. checkPayPwd and getUserInfo use
 * onResultBindLifecycle, while the rest use onResultWithLoading.
 */
package com.torrelin.benben.order.activity.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.order.activity.PayReplaceActivity

class PayReplacePresenter( val mContext: PayReplaceActivity) {

    fun getPayList( ) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().payTypeList()
        ) { response -> mContext.payTypeListSuccess(response) }
    }

    fun checkPayPwd( ) {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().checkPayPwd(""))
            { response -> mContext.checkPayPwdSuccess(response) }
    }

    /**
     * Both pay methods send id, orderId and the stored userId from SaveUserInfo. Only this balance
     * route adds payPassword, and its success callback ignores the response body.
     */
    fun payReplaceByBalance(id: Int, orderId: Int, payPassword: String) {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["orderId"] = orderId
        map["payPassword"] = payPassword
        map["userId"] = SaveUserInfo.getInstance().userId
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().replaceBalancePay(map))
            { mContext.paySuccess() }
    }

    fun payReplaceByFy(id: Int, orderId: Int) {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["orderId"] = orderId
        map["userId"] = SaveUserInfo.getInstance().userId
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().payReplaceFy(map))
            { response -> mContext.orderGetTokenSuccess(response!!) }
    }

    fun getPayMoney(orderSn:String) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getNewAdditionalOrder(orderSn))
            { response -> mContext.getMoneySuccess(response) }
    }
    fun getUserInfo() {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().profile())
            { response -> mContext.getUserInfoSuccess(response) }
    }
}
