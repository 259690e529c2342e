/*
 * Fetches evaluation data for one story and hands each result to the owning activity. Each method
 * sends one HttpManager request through onResultWithLoading and calls the matching activity
 * callback with the result. Only the activity reference is kept.
 */
package com.torrelin.zhaishop.evaluation

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.utils.onResultWithLoading

class EvaluateManagerPresenter(private val mContext: EvaluationManagerActivity) {



    fun getDesignerCommentCountList(storyId: Int) {
        mContext.onResultWithLoading(HttpManager.api().getDesignerCommentCountList(storyId), {
            mContext.masterCountSuccess(it)
        })
    }

    /**
     * Paging is tracked by the caller; pageNum and pageSize pass straight to the request.
     */
    fun desiComment(storyId: Int, type: Int, starType: String, pageNum: Int, pageSize: Int) {
        mContext.onResultWithLoading(HttpManager.api().desiComment(storyId,type,starType, pageNum, pageSize), {
            mContext.masterCommentSuccess(it)
        })
    }

    fun getCommentCountList(storyId: Int) {
        mContext.onResultWithLoading(HttpManager.api().getCommentCountList(storyId), {
            mContext.commentCountSuccess(it)
        })
    }

    fun goodsComment(storyId: Int, starType: String, pageNum: Int, pageSize: Int) {
        mContext.onResultWithLoading(HttpManager.api().goodsComment(storyId,starType, pageNum, pageSize), {
            mContext.goodsCommentSuccess(it)
        })
    }

    /**
     * position is not sent but returned with the content. params must hold a String under
     * "content", or the cast throws.
     */
    fun sendComment(params: Map<String,Any>, position: Int) {
        mContext.onResultWithLoading(HttpManager.api().sendComment(params), {
            mContext.commentSuccess(position,params["content"] as String)
        })
    }

}
