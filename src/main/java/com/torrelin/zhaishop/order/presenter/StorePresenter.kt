/*
 * Handles a store's shipping step: photos are uploaded through FileOssAPresenter, then a ship
 * request is sent. Both report back to a host that must be a WriteSendTimeActivity.
 */
package com.torrelin.zhaishop.order.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.order.activity.store.WriteSendTimeActivity
import java.io.File

class StorePresenter<T : MBaseActivity>(val mContext: T) {

    private val mPresenter = FileOssAPresenter<T>(mContext)

    fun upLoadImg(filePaths: List<File>, type: Int) {
        mPresenter.uploadMultiFile(filePaths, object : FileOssAPresenter.OnRequestSuccess {
            override fun onSuccess(urls: String) {
                // Only type 1 is handled, so for any other type the uploaded URLs reach no one.
                when (type) {
                    1 -> (mContext as WriteSendTimeActivity).uploadImageSuccess(urls)
                }
            }
        })
    }

    /**
     * params is forwarded unchanged, and on success the host's uploadSuccess is called.
     */
    fun shopShipP(params: Map<String, Any>){
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().shopShipP(params), {
            (mContext as WriteSendTimeActivity).uploadSuccess()
        })
    }
}
