/*
 * Sends review requests for an OrderEvaActivity and reports each result back to it through the
 * matching activity method.
 */
package com.torrelin.zhaishop.order.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.zhaishop.order.activity.OrderEvaActivity

class OrderEvaPresenter(val mContext: OrderEvaActivity){

    fun sendComment(params: Map<String, Any?>,position: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().sendComment(params), {
            // params must hold a String under "content", or this cast throws before the activity
            // is told.
            mContext.commentSuccess(position, params["content"] as String)
        })
    }

    fun goodsComment(orderId: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getEvaluateInfo(orderId), {
            mContext.getCommentSuccess(it)
        })
    }
}
