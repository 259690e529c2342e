/*
 * Sends promoter, dealer and staff requests through HttpManager's API and hands each response to a
 * method on the screen that asked for it. The screen is held as mContext, and each callback casts
 * it to the activity it expects: PromoterManageActivity, AddPromoterActivity or
 * DealerListActivity. Calling a method from another activity type therefore throws
 * ClassCastException when the response arrives. Some methods take a type code that picks the
 * activity, and values not listed run no callback. Position and message arguments are never sent
 * to the server; they are passed back so the screen can update the matching row.
 */
package com.torrelin.zhaishop.promotion

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.zhaishop.promotion.dealer.DealerListActivity

class PromoterPresenter<T : MBaseActivity>(private val mContext: T) {

    fun getDistributionRule(storeId: Int, keywords: String, pageSize: Int, pageNum: Int) {
        // Search keywords and paging values are forwarded unchanged, and the response object goes
        // as-is to getPromoterListSuccess.
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getStorePromoterList(storeId, keywords, pageSize, pageNum)
        ) {
            (mContext as PromoterManageActivity).getPromoterListSuccess(it)
        }
    }

    /**
     * Only params is sent; position and msg are handed back to modifyPreSuccess after the request
     * succeeds.
     */
    fun modifyPromoterPre(params: Map<String, Any>, position: Int, msg: String) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().modifyPromoterPre(params)
        ) {
            (mContext as PromoterManageActivity).modifyPreSuccess(position, msg)
        }
    }

    fun deletePromoterMan(aid: Int, isDel: Int, position: Int, type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().delPromoterMan(aid, isDel)
        ) {
            // A type of 0 reports to PromoterManageActivity and 1 to DealerListActivity; any other
            // value still sends the delete but calls nothing back.
            when(type) {
                0 -> (mContext as PromoterManageActivity).deleteSuccess(position)
                1 -> (mContext as DealerListActivity).deleteSuccess(position)
            }
        }
    }


    fun getAddPromoterList(keyword: String) {
        // Unlike its neighbours, this request goes through onResultBindLifecycle rather than
        // onResultWithLoading.
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getAddPromoterList(keyword)
        ) {
            (mContext as AddPromoterActivity).getListSuccess(it)
        }
    }

    fun addPromoterMan(params: Map<String, Any>, position: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().addPromoterMan(params)
        ) {
            (mContext as AddPromoterActivity).addSuccess(position)
        }
    }

    /**
     * 设置成为分销商
     */
    fun setSale(params: Map<String, Any>, position: Int, type: Int) {
        // Unlike the other requests, this call passes no mContext to HttpUtils; the activity is
        // used only in the callback.
        HttpUtils.onResult(
            HttpManager.api().setIsDealer(params)
        ) {
            (mContext as PromoterManageActivity).setSuccess(position, type)
        }
    }


    fun changeEmployee(userId: Int, empId: Int, type: Int) {
        // LinkedHashMap keeps the keys in insertion order: id, employeeId, then usermerchantId.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["id"] = userId
        map["employeeId"] = empId
        // The merchant id is read from the SaveUserInfo singleton at call time, not passed in by
        // the caller.
        map["usermerchantId"] = SaveUserInfo.getInstance().aid
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().changeStorePromoter(map)
        ) {
            // Only type 0 has a callback; other values change the employee without notifying any
            // screen.
            when(type) {
                0 -> (mContext as PromoterManageActivity).modifyEmpSuccess()
            }
        }
    }


    fun getStaffList(type: Int) {
        // Requests staff for the current user's aid, page 1 with a page size of 500, passing empty
        // strings and null for the remaining filters.
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getStaffList(SaveUserInfo.getInstance().aid,
                "", 500, 1, "" ,  null)
        ) {
            when(type) {
                0 -> (mContext as PromoterManageActivity).getStaffSuccess(it)
                1 -> (mContext as AddPromoterActivity).getStaffSuccess(it)
            }
        }
    }


}
