/*
 * Drives add, edit, delete and detail requests for an order's additional record. Images go up
 * first through FileOssAPresenter, and the returned URL string is later passed as imgs when adding
 * or updating. Each success callback casts the host to a specific activity. Upload, add, update
 * and delete need T to be ReplaceOrderBActivity, and the detail fetch needs ReplaceDetailActivity;
 * any other host fails with a ClassCastException.
 */
package com.torrelin.zhaishop.order.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.order.activity.ReplaceDetailActivity
import com.torrelin.zhaishop.order.activity.ReplaceOrderBActivity
import java.io.File

class ReplaceOrderPresenter<T : MBaseActivity>(val mContext: T) {

    /**
     * One uploader, bound to the same host, serves every upLoadImg call.
     */
    private val mPresenter = FileOssAPresenter<T>(mContext)

    fun upLoadImg(filePaths: List<File>, type: Int) {
        mPresenter.uploadMultiFile(filePaths, object : FileOssAPresenter.OnRequestSuccess {
            // urls is the single string the uploader returns, handed on to the activity unchanged.
            override fun onSuccess(urls: String) {
                (mContext as ReplaceOrderBActivity).uploadImgSuccess(urls)
            }
        })
    }

    fun addReplaceOrder(
        orderId: Int,
        des: String,
        imgs: String,
        goodsMoney: String,
        designMoney: String,
        installMoney: String
    ) {
        // Amounts are sent as the caller's strings, unparsed. Keys differ from parameter names:
        // des becomes description, designMoney becomes designerMoney and installMoney becomes
        // installerMoney.
        val map = HashMap<String, Any>()
        map["orderId"] = orderId
        map["description"] = des
        map["imgs"] = imgs
        map["designerMoney"] = designMoney
        map["installerMoney"] = installMoney
        map["goodsMoney"] = goodsMoney
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().addOrderAdditional(map), {
            (mContext as ReplaceOrderBActivity).addSuccess()
        })
    }

    fun updateReplaceOrder(
        aid: Int,
        orderId: Int,
        des: String,
        imgs: String,
        goodsMoney: String,
        designMoney: String,
        installMoney: String
    ) {
        val map = HashMap<String, Any>()
        // Same body as addReplaceOrder plus id, which selects the existing record aid to change.
        map["id"] = aid
        map["orderId"] = orderId
        map["description"] = des
        map["imgs"] = imgs
        map["designerMoney"] = designMoney
        map["installerMoney"] = installMoney
        map["goodsMoney"] = goodsMoney
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateOrderAdditional(map), {
            (mContext as ReplaceOrderBActivity).updateSuccess()
        })
    }

    fun deleteReplace(id: String) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().deleteOrderAdditional(id), {
            (mContext as ReplaceOrderBActivity).deleteSuccess()
        })
    }

    fun getReplaceDetail(id: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getOrderAdditional(id), {
            (mContext as ReplaceDetailActivity).getDetailSuccess(it)
        })
    }
}
