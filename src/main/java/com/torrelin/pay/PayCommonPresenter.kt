/*
 * Sends each request the pay screen needs through HttpUtils and passes the parsed reply to the
 * matching success method on PayCommonActivity, which then drives the next step.
 */
package com.torrelin.pay

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.utils.HttpUtils

import java.util.HashMap

class PayCommonPresenter(val mContext:PayCommonActivity) {

    //获取支付途径
    fun getPayList(){
        // Each reply, even one with no rows, goes to payTypeListSuccess, which shows a toast for
        // an empty list.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().payTypeList()){
            mContext.payTypeListSuccess(it)
        }
    }

    //判断是否设置了支付密码
    fun checkPayPwd(){
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().checkPayPwd("")){
            mContext.checkPayPwdSuccess(it)
        }
    }

    //余额支付
    fun paySaleByBalance(id:Int,payPassword:String){
        val map = HashMap<String, Any>()
        map["id"] = id
        map["payPassword"] = payPassword

        HttpUtils.onResultWithLoading(mContext, HttpManager.api().saleBalancePay(map)){
            mContext.paySuccess()
        }
    }

    //获取支付金额
    fun getSalePayMoney(id:String){
        val map = HashMap<String, Any>()
        map["id"] = id
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().salePayOrder(map)){
            mContext.getMoneySuccess(it)
        }
    }

    fun getUserInfo(){
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().profile()){
            mContext.getUserInfoSuccess(it)
        }
    }
}
