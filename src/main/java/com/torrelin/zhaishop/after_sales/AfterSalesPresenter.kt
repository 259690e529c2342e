/*
 * Runs the after-sales network calls for several screens and sends each result back to the screen
 * that asked for it. Each request goes through HttpUtils.onResultWithLoading with the stored
 * context. On success, the context is cast to one specific activity class and that activity's
 * callback is called. So the presenter must be built with an activity of the type that the called
 * method expects, or the cast throws when the result arrives. Image uploads are handed to
 * FileOssAPresenter, which shares the same context.
 */
package com.torrelin.zhaishop.after_sales


import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.activity.SaleInfoActivity
import com.torrelin.benben.mine.bean.SaleDetailBean
import com.torrelin.upload.FileOssAPresenter

import java.io.File

class AfterSalesPresenter<T : MBaseActivity>(val mContext: T) {

    /**
     * Upload helper built on the same activity, so its callbacks reach the screen that owns this
     * presenter.
     */
    private val mPresenter = FileOssAPresenter<T>(mContext)

    fun upLoadImg(filePaths: List<File>, type: Int) {
        mPresenter.uploadMultiFile(filePaths, object : FileOssAPresenter.OnRequestSuccess {
            // The uploaded URLs arrive as one string and are passed to ShopSaleInfoActivity
            // unchanged.
            override fun onSuccess(urls: String) {
                (mContext as ShopSaleInfoActivity).uploadImgSuccess(urls)
            }
        })
    }

    /**
     * 获取售后单详情
     */
    fun getSaleDetail(aid: Int) {

        // Same endpoint as getInstallSaleDetail; the two differ only in which activity receives
        // the bean.
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getSaleDetail(aid)
        ) { bean: SaleDetailBean -> (mContext as ShopSaleDetailActivity).getSaleDetailSuccess(bean) }

    }

    /**
     * 获取安装售后单详情
     */
    fun getInstallSaleDetail(aid: Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getSaleDetail(aid)
        ) { bean: SaleDetailBean -> (mContext as ShOrderDetailActivity).getSaleDetailSuccess(bean) }
    }

    /**
     * 商家处理售后单
     */
    fun shopDealSale(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().merchantHandle(params)
        ) { s: String? -> (mContext as ShopSaleInfoActivity).uploadSuccess() }
    }

    /**
     * 用户处理售后
     */
    fun userDealSale(params: Map<String, Any>, type: Int) {
        // type 0 calls uploadSuccess and type 1 calls passSuccess; for any other value the request
        // is still sent, but the screen gets no callback.
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().userHandleSale(params)
        ) { s: String? -> if (type == 0) (mContext as SaleInfoActivity).uploadSuccess() else if (type == 1) (mContext as SaleInfoActivity).passSuccess() }
    }

    /**
     * 修改安装工信息
     */
    fun modifyMater(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().changeInstaller(params)
        ) { s: String? -> (mContext as ShopSaleDetailActivity).uploadSuccess() }
    }

    /**
     * 安装服务单
     */
    fun installService(params: Map<String, Any?>) {

        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().installerService(params)
        ) { s: String? -> (mContext as ShOrderDetailActivity).uploadSuccess() }
    }

    /**
     * 验收/驳回
     */
    fun checkInstallService(params: Map<String, Any>, type: Int) {

        // type is passed back unchanged so SaleConfirmActivity can choose its accepted or rejected
        // message.
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().checkInstallService(params)
        ) { s: String? -> (mContext as SaleConfirmActivity).uploadSuccess(type) }
    }
}
