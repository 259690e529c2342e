/*
 * Issues the case-detail screen's reads and writes for a HomeCaseDetailsActivity and hands each
 * outcome to one of its methods. Lookups such as detail, counts and follow state go through
 * HttpUtils.onResultBindLifecycle. The comment list and the like, collect, comment and follow
 * actions go through onResultWithLoading. Each add and its matching delete report through the same
 * activity method, so the callback alone does not say which of the two ran.
 */
package com.torrelin.benben.home.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.home.activity.HomeCaseDetailsActivity
import com.torrelin.benben.home.bean.CaseCommentBean
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils

class HomeCaseDetailPresenter(context: HomeCaseDetailsActivity) {
    private var mContext: HomeCaseDetailsActivity = context

    fun getCaseList(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getExample(aid, 500, 1)
        ) { bean ->
            mContext.getCaseListSuccess(bean)
        }
    }

    fun getCaseDetail(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getUserCaseDetails(aid)
        ) { bean ->
            mContext.getCaseDetailSuccess(bean)
        }
    }

    fun getCaseGoodNum(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getGoodNum(aid)
        ) { integer ->
            mContext.getLikeNumSuccess(integer)
        }
    }

    /**
     * This reads the collection count and reports it through getCollectionSuccess; the like count
     * is read by getCaseGoodNum and reported via getLikeNumSuccess.
     */
    fun getCaseLikeNum(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getCollectionNum(aid)
        ) { integer ->
            mContext.getCollectionSuccess(integer)
        }
    }

    fun getCaseCommentNum(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getCommentNum(aid)
        ) { integer ->
            mContext.getCommentNumSuccess(integer)
        }
    }

    fun getCommentList(aid: Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().getCommentList(aid),
            object : HttpResultCallback<List<CaseCommentBean>>() {
                override fun onSuccess(data: List<CaseCommentBean>) {
                    mContext.getCommentListSuccess(data)
                }

                // Failures are dropped here: onFailed is empty, so the activity hears nothing when
                // the list cannot be loaded.
                override fun onFailed(code: Int, e: Throwable?) {

                }
            })
    }

    /**
     * params is forwarded as given, and this presenter adds no keys; delCaseGood reports through
     * the same likeSuccess.
     */
    fun caseGood(params: Map<String,Any?>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().caseGood(params)
        ) {
            mContext.likeSuccess()
        }
    }

    fun caseCollection(params: Map<String,Any?>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().caseCollection(params)
        ) {
            mContext.collectionSuccess()
        }
    }

    fun caseComment(params: Map<String,Any?>) {
        // Unlike like and collect, a comment has no matching delete in this presenter.
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().caseComment(params)
        ) {
            mContext.commentSuccess()
        }
    }

    fun delCaseGood(aid: Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().delCaseGood(aid)
        ) {
            mContext.likeSuccess()
        }
    }

    fun delCaseCollection(aid: Int) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().delCaseCollection(aid)
        ) {
            mContext.collectionSuccess()
        }
    }

    /**
     * Master and shop follows, and their removals, all end in attentionSuccess.
     */
    fun attentionMaster(params: Map<String,Any?>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().attentionMaster(params)
        ) {
            mContext.attentionSuccess()
        }
    }

    /**
     * Follow targets take String ids, while the case methods in this class take Int ids.
     */
    fun delAttentionMaster(aid: String) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().delAttentionMaster(aid)
        ) {
            mContext.attentionSuccess()
        }
    }

    fun getIsAttention(aid: String) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getIsAttention(aid)
        ) { b ->
            mContext.getIsAttentionSuccess(b)
        }
    }

    fun attentionShop(params: Map<String,Any?>) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().attentionShop(params)
        ) {
            mContext.attentionSuccess()
        }
    }

    fun delAttentionShop(aid: String) {
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().delAttentionShop(aid)
        ) {
            mContext.attentionSuccess()
        }
    }

    /**
     * This shares getIsAttentionSuccess with getIsAttention, so a reply does not say whether
     * master or shop state was read.
     */
    fun getIsAttentionShop(aid: String) {
        HttpUtils.onResultBindLifecycle(
            mContext, HttpManager.api().getIsAttentionShop(aid)
        ) { b ->
            mContext.getIsAttentionSuccess(b)
        }
    }
}
