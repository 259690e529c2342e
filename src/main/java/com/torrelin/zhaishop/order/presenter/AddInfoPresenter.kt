/*
 * Links the add-item-info activity to the backend. Each request method sends one API call through
 * HttpUtils.onResultWithLoading with the activity as context. On success it hands the result to a
 * matching activity callback, sometimes after a toast. Image uploads go through a
 * FileOssAPresenter built on the same activity, and their results go to the activity's image
 * callbacks.
 */
package com.torrelin.zhaishop.order.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.order.activity.bean.OrderDetailsBean
import com.torrelin.communal.ToastUtils
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.order.activity.AddItemInfoActivity
import com.torrelin.zhaishop.order.bean.AddItemInfoBean
import java.io.File

class AddInfoPresenter constructor(context: AddItemInfoActivity) {
    private val mPresenter: FileOssAPresenter<MBaseActivity> = FileOssAPresenter(context)
    val mContext:AddItemInfoActivity = context

    fun getOrderDetail(orderSn: String, roleType: Int, userId: Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api()
                .getOrder(orderSn, roleType, userId)
        ) { data: OrderDetailsBean -> mContext.getOrderDetail(data) }
    }

    /**
     * Adding, updating and reviewing all end in uploadAddInfoSuccess after a different toast, and
     * each ignores its String result.
     */
    fun freeNewAddRecord(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().freeNewAddRecord(params)
        ) { data: String? ->
            ToastUtils.show("提交成功")
            mContext.uploadAddInfoSuccess()
        }
    }

    fun freeNewUpdateRecord(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().freeNewUpdateRecord(params)
        ) { data: String? ->
            ToastUtils.show("修改成功")
            mContext.uploadAddInfoSuccess()
        }
    }

    /**
     * A null body ends the callback early, so getAddInfoSuccess is only given a non-null bean.
     */
    fun queryAddRecord(orderId: String) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().queryAddRecord(orderId)
        ) { data: AddItemInfoBean? ->
            if (data == null) {
                return@onResultWithLoading
            }
            mContext.getAddInfoSuccess(data)
        }
    }

    /**
     * This calls the removeAddRecord endpoint and ignores its String result.
     */
    fun freeNewDeleteRecord(orderId: String) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().removeAddRecord(orderId)
        ) { data: String? -> mContext.deleteAddInfoSuccess() }
    }

    fun checkAddRecord(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().checkAddRecord(params)
        ) { data: String? ->
            ToastUtils.show("审核成功")
            mContext.uploadAddInfoSuccess()
        }
    }

    /**
     * Only the first returned path is passed on, as a single-image result, and the type argument
     * is not read here.
     */
    fun uploadImg(file: File, type: Int) {
        mPresenter.uploadFile(file, object : FileOssAPresenter.OnRequestCallback {
            override fun onSuccess(pathList: List<String>) {
                mContext.uploadOneImgSuccess(pathList[0])
            }

            override fun onError(errorMsg: String) {
            }
        })
    }

    /**
     * Each success callback carries one path, and type decides which activity handler gets it.
     */
    fun upLoadImg(filePaths: List<File>, type: Int) {
        mPresenter.uploadMultiFile(filePaths, object : FileOssAPresenter.OnRequestSuccess {
            override fun onSuccess(filePath: String) {
                // type 3 is a single image, the rest are multi-image slots
                if (type == 3) {
                    mContext.uploadOneImgSuccess(filePath)
                } else {
                    mContext.uploadImageSuccess(filePath, type)
                }
            }
        })
    }
}
