/*
 * Serves the dealer list, dealer detail and apply-dealer screens from one presenter. Each method
 * builds one request through HttpManager.api() and runs it through HttpUtils with the stored
 * activity. On success it casts that activity to the screen it expects and calls that screen's
 * callback. A type argument, or whether userId is null, picks which cast applies, so a presenter
 * built with a different screen fails with ClassCastException only when the response arrives.
 * Image uploads go through a FileOssAPresenter built from the same context.
 */
package com.torrelin.zhaishop.promotion

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.store.activity.ApplyDealerActivity
import com.torrelin.upload.FileOssAPresenter
import com.torrelin.zhaishop.login.bean.BizLicenseBean
import com.torrelin.zhaishop.promotion.bean.DealerBean
import com.torrelin.zhaishop.promotion.dealer.DealerDetailActivity
import com.torrelin.zhaishop.promotion.dealer.DealerListActivity
import com.torrelin.zhaishop.staff.bean.StaffBean

import java.io.File

class DealerPresenter<T : MBaseActivity>(context: T){

    /**
     * Kept as the generic T, so every success callback has to downcast it to a concrete screen.
     */
    private val mContext: T = context

    private val mPresenter: FileOssAPresenter<T> = FileOssAPresenter(context)

    fun getStoreDealerList(storeId: Int, employeeId: Int?, keywords: String, pageSize: Int, pageNum: Int, userId: Int?) {
        // The nullity of userId decides two things: the request gets 2 when it is set and 1 when
        // it is null, and the result goes to ApplyDealerActivity when it is set and to
        // DealerListActivity when it is null.
        val netObservable = HttpManager.api().getStoreDealerList(storeId, employeeId, keywords, if (userId != null) 2 else 1, pageSize, pageNum, userId)
        HttpUtils.onResultWithLoading(mContext, netObservable, { data: DealerBean ->
            if (userId == null)
                (mContext as DealerListActivity).getDataSuccess(data)
            else
                (mContext as ApplyDealerActivity).getDataSuccess(data)
        })
    }

    fun deleteDealerMan(aid: Int, position: Int, type: Int) {
        val netObservable = HttpManager.api().delDealerMan(aid)
        HttpUtils.onResultWithLoading(mContext, netObservable, {
            when (type) {
                // Only type 0 has a handler. For any other type the delete still runs, but no
                // screen is told.
                0 -> (mContext as DealerListActivity).deleteSuccess(position)
            }
        })
    }

    fun checkDealer(params: Map<String, Any>, type: Int) {
        val netObservable = HttpManager.api().checkDealer(params)
        HttpUtils.onResultWithLoading(mContext, netObservable, {
            (mContext as DealerDetailActivity).checkSuccess(type)
        })
    }

    fun applyDealer(params: Map<String, Any>) {
        val netObservable = HttpManager.api().applyDealer(params)
        HttpUtils.onResultWithLoading(mContext, netObservable, {
            (mContext as ApplyDealerActivity).applySuccess()
        })
    }

    /**
     * 获取员工列表
     * @param shopId Int
     * @param nameOrPhone String
     * @param pageSize Int
     * @param pageNum Int
     * @param type Int
     * @param isSales Boolean?
     */
    fun getStaffList(shopId: Int, nameOrPhone: String, pageSize: Int, pageNum: Int, type: Int, isSales: Boolean?) {
        // The type argument is not sent in the request; it only chooses the receiver. 0 goes to
        // DealerDetailActivity, 1 goes to DealerListActivity, and other values drop the result.
        val netObservable = HttpManager.api().getStaffList(shopId, nameOrPhone, pageSize, pageNum, "", isSales)
        HttpUtils.onResultWithLoading(mContext, netObservable, {data: StaffBean ->  
            when (type) {
                0 -> (mContext as DealerDetailActivity).getStaffSuccess(data)
                1 -> (mContext as DealerListActivity).getStaffSuccess(data)
            }
        })
    }

    /**
     * 上传图片
     * @param type Int
     */
    fun upLoadImg(filePaths: List<File>, type: Int) {
        mPresenter.uploadMultiFile(filePaths, object : FileOssAPresenter.OnRequestSuccess {
            override fun onSuccess(urls: String) {
                when (type) {
                    // The type is handed back unchanged so the screen can tell which upload the
                    // urls belong to. Types outside 0 to 2 are ignored.
                    0, 1, 2 -> (mContext as ApplyDealerActivity).uploadImageSuccess(urls, type)
                }
            }
        })
    }

    fun loadProvinces() {
        val netObservable = HttpManager.api().getTreeList()
        // Unlike the other requests, this one runs through onResultBindLifecycle.
        HttpUtils.onResultBindLifecycle(mContext, netObservable, { data ->  
            (mContext as ApplyDealerActivity).loadProvinceSuccess(data)
        })
    }
    
    fun getOrcInfo(imgUrl: String) {
        val netObservable = HttpManager.api().getBizLicense(imgUrl, 3)
        HttpUtils.onResultWithLoading(mContext, netObservable, object : HttpResultCallback<BizLicenseBean>() {
            // The failure override is empty, so a failed lookup sends no callback to the apply
            // screen.
            override fun onFailed(type: Int, th: Throwable) {
            }

            override fun onSuccess(data: BizLicenseBean) {
                (mContext  as ApplyDealerActivity).getOcrSuccess(data)
            }
        })
    }

    fun changeEmployee(userId: Int, empId: Int, type: Int) {
        val map = mutableMapOf<String, Any>()
        map["id"] = userId
        map["employeeId"] = empId
        // Read from the SaveUserInfo singleton at call time, so the user info must be filled
        // before this method is called.
        map["usermerchantId"] = SaveUserInfo.getInstance().aid
        val netObservable = HttpManager.api().changeEmployee(map)
        HttpUtils.onResultWithLoading(mContext, netObservable, { 
            when (type) {
                // As in deleteDealerMan, only type 0 notifies a screen.
                0 -> (mContext as DealerDetailActivity).modifyEmpSuccess()
            }
        })
    }
}
