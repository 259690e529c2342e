/*
 * Fetches comment counts and paged comment lists for an EvaluationMoreActivity and forwards each
 * result to it. Two pairs of requests share callbacks: both count requests report through
 * commentCountSuccess, and both list requests report through goodsCommentSuccess, so the callback
 * alone does not say which endpoint answered.
 */
package com.torrelin.benben.home.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.home.activity.EvaluationMoreActivity
import com.torrelin.benben.http.utils.HttpUtils

class EvaluateManagerPresenter(private val mContext: EvaluationMoreActivity) {

    fun getDesignerCommentCountList(storyId: Int) {
        // This uses the same callback as getCommentCountList, but reads from the designer count
        // endpoint.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getDesignerCommentCountList(storyId)) { list ->
            mContext.commentCountSuccess(list)
        }
    }

    fun desiComment(storyId: Int,
                    type: Int,
                    starType: String,
                    pageNum: Int,
                    pageSize: Int) {
        // Unlike goodsComment, this also sends a type value along with the star filter and paging.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().desiComment(storyId, type, starType, pageNum, pageSize)) { info ->
            mContext.goodsCommentSuccess(info)
        }
    }

    fun getCommentCountList(storyId: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getCommentCountList(storyId)) { list ->
            mContext.commentCountSuccess(list)
        }
    }

    fun goodsComment(storyId: Int, starType: String, pageNum: Int, pageSize: Int) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().shopComment(storyId, starType, pageNum, pageSize)) { info ->
            mContext.goodsCommentSuccess(info)
        }
    }
}
