/*
 * Issues the distribution-related network requests for several activity screens and routes each
 * response to a method on the screen that created the presenter. The presenter is generic over
 * MBaseActivity, but each method casts the stored context to one concrete activity class, so a
 * method may only be called from the screen it casts to. Order, earnings and person methods come
 * in pairs: a count call and a paged list call that take the same filters.
 */
package com.torrelin.benben.mine.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.activity.DistributionActivity
import com.torrelin.benben.mine.activity.DistributionEarActivity
import com.torrelin.benben.mine.activity.DistributionInviteActivity
import com.torrelin.benben.mine.activity.DistributionNumActivity
import com.torrelin.benben.mine.activity.DistributionOrderActivity

/**
 * T only bounds the context to MBaseActivity; the concrete type is checked at each cast inside the
 * result block, so a mismatch throws ClassCastException only once a response arrives.
 */
class DistributionPresenter<T>(context: T) where T: MBaseActivity {
    private val mContext = context
    fun getDistributionData() {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getDistributionData()
        ) {
            (mContext as DistributionActivity).getDistributionSuccess(it)
        }
    }

    fun getDistributionRule() {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getDistributionRule()
        ) {
            (mContext as DistributionActivity).getDistributionRuleSuccess(it)
        }
    }

    fun getDisOrderNum(
        userId: Int,
        type: Int,
        orderByPrice: Int?,
        orderByStatus: Int?,
        startTime: String,
        endTime : String
    ) {
        // The first argument is the saved user's aid when their roleType is 2 and null for any
        // other role, so only that role scopes the count to an aid.
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getDisOrderNum(
                if (SaveUserInfo.getInstance().roleType == 2) SaveUserInfo.getInstance().aid else null, userId, type, orderByPrice, orderByStatus, startTime, endTime
            )
        ) {
            (mContext as DistributionOrderActivity).getOrderNumSuccess(it)
        }
    }

    fun getDisOrderList(
        userId: Int,
        type: Int,
        pageSize: Int,
        pageNum: Int,
        orderByPrice: Int?,
        orderByStatus: Int?,
        startTime: String,
        endTime : String
    ) {
        // Uses the same roleType check as getDisOrderNum, so a count and its list are filtered
        // alike when both are called with the same arguments.
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getDisOrderList(
                if (SaveUserInfo.getInstance().roleType == 2) SaveUserInfo.getInstance().aid else null, userId, type, pageSize, pageNum,
                orderByPrice, orderByStatus, startTime, endTime
            )
        ) {
            (mContext as DistributionOrderActivity).getDisOrderList(it)
        }
    }

    /**
     * storeId is nullable and forwarded as is; unlike the order calls, no aid is taken from the
     * saved user here.
     */
    fun getAmountNum(userId: Int, type: Int, startTime: String, endTime: String, storeId : Int?) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getAmountNum(
                userId, type, startTime,endTime,storeId
            )
        ) {
            (mContext as DistributionEarActivity).getOrderNumSuccess(it)
        }
    }

    fun getAmountList(
        userId: Int,
        type: Int,
        pageSize: Int,
        pageNum: Int,
        startTime: String,
        endTime: String,
        storeId : Int?
    ) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getAmountList(
                userId, type, pageSize, pageNum, startTime, endTime, storeId
            )
        ) {
            (mContext as DistributionEarActivity).getDisOrderList(it)
        }
    }

    /**
     * Results go to DistributionNumActivity, so this method and getDisPersonList must only be
     * called from that screen.
     */
    fun getDisPersonNum(userId: Int, type: Int, startTime: String, endTime: String) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getDisPersonNum(
                userId, type, startTime, endTime
            )
        ) {
            (mContext as DistributionNumActivity).getOrderNumSuccess(it)
        }
    }

    fun getDisPersonList(
        userId: Int,
        type: Int,
        pageSize: Int,
        pageNum: Int,
        startTime: String,
        endTime: String
    ) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getDisPersonList(
                userId, type, pageSize, pageNum, startTime, endTime
            )
        ) {
            (mContext as DistributionNumActivity).getDisOrderList(it)
        }
    }

    /**
     * Only DistributionInviteActivity can call this, because the context is cast to that class
     * before the result is delivered.
     */
    fun getInviteCode() {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getUserInviteLink() ) {
            (mContext as DistributionInviteActivity).getCodeSuccess(it)
        }

    }
    /**
     * The result is delivered to DistributionActivity, the same screen as the data and rule calls.
     */
    fun queryBindBankInfo(type : Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getBindBankInfo()
        ) {
            (mContext as DistributionActivity).getBindBankSuccess(it)
        }
    }

}
