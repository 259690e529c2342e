/*
 * Runs each customer-related API request through HttpUtils and delivers the result by casting
 * mContext to a specific activity class and calling that screen's success method. Most requests
 * use onResultWithLoading, while loadProvinces and getWxPayShow use onResultBindLifecycle. Where a
 * method takes a type code, the code picks which activity cast receives the data, and an unmatched
 * code drops the result without any call. A method must be called from a presenter built with the
 * activity its cast expects, or the cast throws ClassCastException inside the callback. Account
 * ids are read from the SaveUserInfo singleton when each request is built.
 */
package com.torrelin.zhaishop.customer


import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.zhaishop.customer.bean.SalesBean

// The "type" arguments choose which screen the result is delivered to.
class CustomerPresenter<T:MBaseActivity>(val mContext: T) {

    fun getVipList() {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().vipPriceList) {
            (mContext as OpenVipActivity).getVipPriceListSuccess(it)
        }
    }


    fun openVip(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().payCustomerVip(params)) {
            (mContext as OpenVipActivity).openSuccess(it)
        }
    }


    /**
     * Filters by the stored aid, and status is passed through as given, including null; type 0
     * delivers to CommitHistoryActivity and type 1 to CustomerDetailActivity.
     */
    fun getCommitList(pageSize: Int, pageNum: Int, type: Int, status: Int?) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getCustomerCheckList(
                SaveUserInfo.getInstance().aid, pageSize, pageNum, status
            )
        ) {
            when (type) {
                0 -> {
                    (mContext as CommitHistoryActivity).getCommitListSuccess(it)
                }
                1 -> {
                    (mContext as CustomerDetailActivity).getCommitListSuccess(it)
                }
            }
        }
    }

    fun addCustomerResource(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().addCustomerCheck(params)
        ) {
            (mContext as OfferCustomerActivity).addSuccess()
        }
    }

    /**
     * The three booleans are sent as request filters in order after key;
     * CustomerUnSuccessActivity, for example, calls with type 3 and only failureReason set to
     * true.
     */
    fun getCustomerResourceAllotList(key: String, pageSize: Int, pageNum: Int, type: Int, usableAllocation: Boolean = false, allocation:Boolean = false, failureReason:Boolean  = false) {
        // Staff accounts send their own employeeId as sellId, and every other account sends null.
        val sellId = if (SaveUserInfo.getInstance().isStaff()) {
            SaveUserInfo.getInstance().employeeId
        }else{
            null
        }
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getCustomerResourceAllotList(
                SaveUserInfo.getInstance().aid,
                pageSize,
                pageNum,
                key,usableAllocation, allocation, failureReason,
                sellId
            )
        ) {
            // Type codes select the receiving list screen: 0 manager, 1 search, 2 allot history, 3
            // unsuccessful customers.
            when (type) {
                0 -> {
                    (mContext as CustomerManagerActivity).getListSuccess(it)
                }
                1 -> {
                    (mContext as SearchCustomerActivity).getListSuccess(it)
                }
                2 -> {
                    (mContext as AllotHistoryActivity).getListSuccess(it)
                }
                3 -> {
                    (mContext as CustomerUnSuccessActivity).getListSuccess(it)
                }
            }
        }
    }


    fun getClientResourceOrder(pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getClientResourceOrder(
                SaveUserInfo.getInstance().aid, pageSize, pageNum
            )
        ) {
            (mContext as CustomerDetailActivity).getCOrderListSuccess(it)
        }
    }


    /**
     * Params may hold null values, and the map is passed to the API unchanged; type 0 or 1 picks
     * which screen's commitSuccess runs.
     */
    fun updateCResourceAllot(params: Map<String, Any?>, type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().updateCResourceAllot(params)
        ) {
            when (type) {
                0 -> {
                    (mContext as CustomerManagerActivity).commitSuccess()
                }
                1 -> {
                    (mContext as SearchCustomerActivity).commitSuccess()
                }
            }
        }
    }

    /**
     * The same store data request serves three screens, chosen by type 0, 1 or 2.
     */
    fun getStoreCResourceData(type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().storeCResourceData
        ) {
            when (type) {
                0 -> {
                    (mContext as CustomerManagerActivity).getDataSuccess(it)
                }
                1 -> {
                    (mContext as OfferCustomerActivity).getDataSuccess(it)
                }
                2 -> {
                    (mContext as CustomerDetailActivity).getDataSuccess(it)
                }
            }
        }
    }

    fun storeAllotSecond(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().storeAllotSecond(params)
        ) {

        }
    }

    /**
     * Uses the lifecycle-bound variant rather than the loading one, and the result always goes to
     * OfferCustomerActivity.
     */
    fun loadProvinces() {
        HttpUtils.onResultBindLifecycle(
                mContext,
                HttpManager.api().treeList
        ) {
                (mContext as OfferCustomerActivity).loadProvinceSuccess(it)
        }
    }

    fun getSellMan(aid: Int) {
        // Passes an explicit HttpResultCallback, so onSuccess receives the nullable list and
        // forwards it unchanged to OpenVipActivity.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getSaleList(), object : HttpResultCallback<List<SalesBean>>() {
            override fun onSuccess(data: List<SalesBean>?) {
                (mContext as OpenVipActivity).getSellManSuccess(data)
            }

            override fun onFailed(code: Int, throwable: Throwable) {

            }
        })
    }

    /**
     * Sends key to the WeChat pay display request; type 0 delivers to OfferCustomerActivity and
     * type 1 to OpenVipActivity.
     */
    fun getWxPayShow(key: String, type: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getWxShow(key)
        ) {
            when (type) {
                0 -> {
                    (mContext as OfferCustomerActivity).getNeedSuccess(it)
                }
                1 -> {
                    (mContext as OpenVipActivity).getNeedSuccess(it)
                }
            }
        }
    }
}
