/*
 * Presenter for AddSizeActivity that sends size requests through HttpManager.api() and reports
 * each result back by calling the activity's success methods. Only a failed detail request shows a
 * toast.
 */
package com.torrelin.zhaishop.management.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.management.activity.AddSizeActivity
import com.torrelin.zhaishop.management.bean.GetSizeBean

class AddSizePresenter(context: AddSizeActivity) {

    val mContext: AddSizeActivity = context

    /**
     * Fetches the detail for aid and hands the GetSizeBean to getSizeSuccess; because of the !!, a
     * null success payload throws instead of reaching the activity.
     */
    fun getSizeDetail(aid: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getSizeDetail(aid),
            object : HttpResultCallback<GetSizeBean>() {
                override fun onSuccess(data: GetSizeBean?) {
                    mContext.getSizeSuccess(data!!)
                }

                override fun onFailed(code: Int, throwable: Throwable?) {
                    ToastUtils.show("获取规格失败")
                }
            })
    }

    fun addSize(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().addSize(params), {
                mContext.addSizeSuccess()
            })
    }

    /**
     * Sends params to the modifySize endpoint and passes position unchanged to deleteSizeSuccess,
     * so the activity knows which row to drop.
     */
    fun deleteSize(params: Map<String, Any>, position: Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().modifySize(params), {
                mContext.deleteSizeSuccess(position)
            })
    }
}
