/*
 * Sends transfer-related API requests and hands each parsed result back to the hosting screen by
 * casting mContext to a concrete activity. The password check, transfer and nickname lookup cast
 * to TransferActivity, and the history list casts to TransferListActivity. Calling a method on a
 * presenter built for the other activity type throws at that cast inside the result callback.
 */
package com.torrelin.zhaishop.transfer


import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils

class TransferPresenter<T : MBaseActivity>(val mContext: T) {

    fun checkPayPwd() {
        val observable = HttpManager.api().checkPayPwd("")

        HttpUtils.onResultBindLifecycle(mContext, observable, {
            (mContext as TransferActivity).checkPwdSuccess(it)
        })
    }

    fun transfer(params: Map<String, Any>) {
        val observable = HttpManager.api().transfer(params)
        // Only this request passes a failure callback, which forwards the error message to
        // transferFailed.
        HttpUtils.onResultWithLoading(mContext, observable, {
            (mContext as TransferActivity).transferSuccess(it)
        }, { _, msg ->
            (mContext as TransferActivity).transferFailed(msg!!)
        })
    }

    fun getNickname(phone: String) {
        val observable = HttpManager.api().getNicknameByPhone(phone)
        HttpUtils.onResultWithLoading(mContext, observable, {
            (mContext as TransferActivity).getNicknameSuccess(it)
        })
    }

    fun getTransferList(startTime: String, endTime: String, pageSize: Int, pageNum: Int) {
        val observable = HttpManager.api().getTransferList(startTime, endTime, pageSize, pageNum)
        HttpUtils.onResultWithLoading(mContext, observable, {
            (mContext as TransferListActivity).getDataSuccess(it)
        })
    }

}
