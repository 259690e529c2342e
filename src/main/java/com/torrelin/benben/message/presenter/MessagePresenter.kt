/*
 * Fetches paged system-notice and order-message lists for the signed-in account and hands each
 * result to the screen that asked for it. Both methods choose between the user id and the aid by
 * role type and leave the other one null. They then call the API through HttpUtils with a loading
 * indicator. In the result callback, each method casts the stored context to its own list
 * activity.
 */
package com.torrelin.benben.message.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.message.activity.OrderMsgListActivity
import com.torrelin.benben.message.activity.SysMsgListActivity

/**
 * The context must be the activity each method casts to, or the cast throws ClassCastException.
 */
class MessagePresenter<T : MBaseActivity>(context: T) {
    val mContext = context

    /**
     * pageSize and pageNum go to the API unchanged, so the page numbering is whatever the server
     * uses.
     */
    fun getSysMsgList(pageSize: Int, pageNum: Int) {
        var userId: Int? = null
        var aid: Int? = null
        val roleType = SaveUserInfo.getInstance().roleType
        // Role type 1 sends userId with aid null. Any other role value sends aid with userId null,
        // so exactly one id is set.
        if (roleType == 1) {
            userId = SaveUserInfo.getInstance().userId
        } else {
            aid = SaveUserInfo.getInstance().aid
        }
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().getNoticeList(userId,aid,pageSize,pageNum),
        { bean ->
            (mContext as SysMsgListActivity).getDataSuccess(
                bean
            )
        })
    }

    fun getOrderMsgList(pageSize: Int, pageNum: Int) {
        var userId: Int? = null
        var aid: Int? = null
        val roleType = SaveUserInfo.getInstance().roleType
        if (roleType == 1) {
            userId = SaveUserInfo.getInstance().userId
        } else {
            aid = SaveUserInfo.getInstance().aid
        }
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().getOrderMsgList(userId,aid,pageSize,pageNum),
        { bean ->
            (mContext as OrderMsgListActivity).getDataSuccess(
                bean
            )
        })
    }
}
