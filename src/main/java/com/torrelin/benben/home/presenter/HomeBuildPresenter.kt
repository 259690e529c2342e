/*
 * Loads the build list, its paged form and the type list for a HomeBuildActivity. Each request
 * goes through HttpUtils.onResultWithLoading with an explicit HttpResultCallback. Both list
 * requests feed the same getBuildListSuccess, so the activity gets no hint whether a reply is
 * paged. Failures never reach the activity: the list callbacks only log, and the type-list
 * callback does nothing.
 */
package com.torrelin.benben.home.presenter

import android.util.Log

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.home.activity.HomeBuildActivity
import com.torrelin.benben.home.bean.HomeBuildBean
import com.torrelin.benben.home.bean.HomeBuildTypeBean
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils

class HomeBuildPresenter(context: HomeBuildActivity) {
    val mContext = context

    /**
     * goodscategoryId may be null and is passed through unchanged, as is name.
     */
    fun getBuildList(goodscategoryId:Int?,name:String) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getBuildList(goodscategoryId,name),
            object : HttpResultCallback<HomeBuildBean>() {
                override fun onSuccess(data: HomeBuildBean) {
                    mContext.getBuildListSuccess(data)
                }

                override fun onFailed(code: Int, e: Throwable?) {
                    // If e is null, the safe call yields null and the logged text ends in the word
                    // null.
                    Log.e("TAG","失敗了"+e?.message)
                }
            })
    }

    /**
     * This sends the paged request for the same filters and reports through the same callback as
     * getBuildList.
     */
    fun getBuildListPage(goodscategoryId:Int?,name:String,pageSize:Int,pageNum:Int) {
        // pageSize is sent before pageNum, the same order as this method's parameters.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getBuildListBySize(goodscategoryId,name,pageSize,pageNum),
            object : HttpResultCallback<HomeBuildBean>() {
                override fun onSuccess(data: HomeBuildBean) {
                    mContext.getBuildListSuccess(data)
                }

                override fun onFailed(code: Int, e: Throwable?) {
                    Log.e("TAG","失敗了"+e?.message)
                }
            })
    }

    fun getBuildTypeList() {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getBuildTypeList(),
            object : HttpResultCallback<List<HomeBuildTypeBean>>() {
                override fun onSuccess(data: List<HomeBuildTypeBean>) {
                    mContext.getBuildTypeListSuccess(data)
                }

                override fun onFailed(code: Int, e: Throwable?) {

                }
            })
    }
}
