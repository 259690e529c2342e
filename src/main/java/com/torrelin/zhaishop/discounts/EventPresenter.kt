/*
 * Wraps the API calls made by several activities. Each method sends one request from
 * HttpManager.api() through an HttpUtils helper. When a result arrives, it casts mContext to the
 * activity expected for that call and passes the data to that activity's handler. T only has to be
 * an MBaseActivity, so a mismatch between the host and the method shows up only as a
 * ClassCastException inside the callback. Where one request serves several screens, a type
 * argument picks the receiver, and a type with no matching branch leaves the result unused.
 */
package com.torrelin.zhaishop.discounts

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.gold.MyGoldActivity
import com.torrelin.benben.mine.gold.MyGoldDisableActivity
import com.torrelin.benben.mine.gold.PackageDetailActivity
import com.torrelin.benben.mine.gold.PackageOrderActivity
import com.torrelin.zhaishop.discounts.activity.CreateEventActivity
import com.torrelin.zhaishop.discounts.activity.EventDetailActivity
import com.torrelin.zhaishop.discounts.activity.EventPersonActivity
import com.torrelin.zhaishop.discounts.activity.PackageCompActivity
import com.torrelin.zhaishop.discounts.activity.SearchPackageActivity
import com.torrelin.zhaishop.discounts.activity.SelectDealerActivity
import com.torrelin.zhaishop.discounts.activity.SelectProductActivity

class EventPresenter<T : MBaseActivity>(val mContext: T) {

    fun createEvent(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().createEvent(params)
        ) {
            (mContext as CreateEventActivity).uploadSuccess()
        }
    }

    /**
     * Sends the stored aid as the store argument and null for the last two filters, whereas
     * EventFPresenter.getProductList passes packageId and activityId there. Example: type 3 goes
     * to SearchPackageActivity, while 0, 1 or any other value goes to SelectProductActivity; type
     * is forwarded to both.
     */
    fun getProductList(goodsCategoryId: Int, name: String, type: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getGoodsPackageList(500, 1, SaveUserInfo.getInstance().aid, goodsCategoryId, name, null, null)
        ) {
            when (type) {
                3 -> (mContext as SearchPackageActivity).getGoodsListSuccess(it, type)
                else -> (mContext as SelectProductActivity).getGoodsListSuccess(it, type)
            }
        }
    }

    fun getEventDetail(aid: Int, type: Int) {

        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getEventDetail(aid)
        ) {
            // Only 0 (EventDetailActivity) and 1 (EventPersonActivity) have receivers; for any
            // other value the response is dropped.
            when (type) {
                0 -> (mContext as EventDetailActivity).getEventDetail(it)
                1 -> (mContext as EventPersonActivity).getEventDetail(it)
            }
        }
    }

    fun getGoldList(status: Int?, type: Int, isFailure: Int?) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getGoldList(SaveUserInfo.getInstance().userId, status, isFailure)
        ) {
            // Type 0 feeds MyGoldActivity and type 1 feeds MyGoldDisableActivity; status and
            // isFailure may be null and are sent as they are.
            when (type) {
                0 -> (mContext as MyGoldActivity).getDataSuccess(it)
                1 -> (mContext as MyGoldDisableActivity).getDataSuccess(it)
            }
        }

    }

    fun payPackageAmount(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().payPackageAmount(params)
        ) {
            (mContext as PackageOrderActivity).getOrderSuccess(it)
        }
    }

    fun getSaleList(storeId: Int, searchParams: String, pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getSaleManList(storeId, searchParams, pageSize, pageNum)
        ) {
            (mContext as PackageOrderActivity).getSellManSuccess(it)
        }
    }

    /**
     * Identifies the user by userId in the first slot, leaves the second slot null and sends an
     * empty search value.
     */
    fun getEventPersonList(packageId: Int?, pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getEventPersonList(SaveUserInfo.getInstance().userId, null, packageId, 1,
                    pageSize, pageNum, "")
        ) {
            (mContext as PackageDetailActivity).getDataSuccess(it)
        }
    }

    fun compensatePay(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().compensatePay(params)
        ) {
            (mContext as PackageCompActivity).paySuccess()
        }
    }

    /**
     * Unlike the other methods, this one goes through onResultBindLifecycle rather than
     * onResultWithLoading, and its response is handed to PackageCompActivity.
     */
    fun checkPayPwd() {
        HttpUtils.onResultBindLifecycle(mContext,
            HttpManager.api().checkPayPwd("")
        ) {
            (mContext as PackageCompActivity).checkPayPwdSuccess(it)
        }
    }

    fun getStoreDealerList(storeId: Int, keywords: String, pageSize: Int, pageNum: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getStoreDealerList(storeId, null, keywords, 1, pageSize, pageNum, null)
        ) {
            (mContext as SelectDealerActivity).getDataSuccess(it)
        }
    }
}
