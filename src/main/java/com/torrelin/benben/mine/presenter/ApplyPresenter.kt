/*
 * Connects the after-sale application screen to image upload and two network calls, handing each
 * result back to the activity through a matching callback.
 */
package com.torrelin.benben.mine.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.activity.ApplyOrderSaleActivity
import com.torrelin.upload.FileOssAPresenter

import java.io.File

class ApplyPresenter(context: ApplyOrderSaleActivity) {
    private val mContext = context
    private val mPresenter = FileOssAPresenter(mContext)
    /**
     * The type value is not sent with the files; it is passed back unchanged with the uploaded
     * URLs so the caller can tell which upload finished.
     */
    fun upLoadImg(filePaths: List<File>, type:Int) {
        mPresenter.uploadMultiFile(filePaths,object : FileOssAPresenter.OnRequestSuccess{
            override fun onSuccess(urls: String) {
                mContext.uploadImageSuccess(urls,type)
            }
        })
    }

    fun applySale(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().applySale(params)
        ) {
            mContext.applySuccess()
        }
    }

    fun addressList() {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().addressList()
        ) {
            mContext.addressListSuccess(it)
        }
    }
}
