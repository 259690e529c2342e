/*
 * Sends each case-detail API request through HttpUtils and passes the result to a matching
 * callback on the CaseDetailActivity. The same activity also serves as the request's context. The
 * activity reference is the only state the presenter keeps. Several requests share one callback:
 * likeSuccess for like and unlike, collectionSuccess for collect and uncollect, and
 * attentionSuccess for following and unfollowing a master, a shop or a user. Likewise,
 * getIsAttentionSuccess receives all three follow-status queries, so the callback alone does not
 * say which request finished.
 */
package com.torrelin.zhaishop.workbench.presenter


import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.home.bean.CaseCommentBean
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.zhaishop.workbench.activity.CaseDetailActivity

/**
 * Only the onResultBindLifecycle calls are tied to the activity's lifecycle; the others go
 * through onResultWithLoading.
 */
class CaseDetailPresenter(context: CaseDetailActivity) {
    /**
     * This reference is set once and serves two roles: it is the lifecycle owner passed to
     * HttpUtils, and it receives every result.
     */
    private var mContext: CaseDetailActivity = context


    fun getCaseList(freeanlifenleiId:Int, pageSize:Int, pageNum:Int,type:Int?) {
        // 0 means no category filter
        var cid: Int? = freeanlifenleiId
        if(freeanlifenleiId == 0){
            cid = null
        }
        // For example, freeanlifenleiId 5 sends cid 5, and 0 sends null. pageSize, pageNum and
        // type are forwarded unchanged, and type may be null. The first caseList argument is
        // always an empty string.
        HttpUtils.onResultBindLifecycle(mContext,HttpManager.api().caseList("",cid, pageSize, pageNum,type)){
            mContext.getAnliListSuccess(it)
        }
    }

    fun getCaseDetail(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getUserCaseDetails(aid)
        ) {
            mContext.getCaseDetailSuccess(it)
        }
    }

    /**
     * This calls getGoodNum and reports the result to getLikeNumSuccess.
     */
    fun getCaseGoodNum(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getGoodNum(aid)
        ) {
            mContext.getLikeNumSuccess(it)
        }
    }

    /**
     * This calls getCollectionNum and reports the result to getCollectionSuccess.
     */
    fun getCaseLikeNum(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getCollectionNum(aid)
        ) {
            mContext.getCollectionSuccess(it)
        }
    }

    fun shopCaseDetail(aid: Int) {
        // caseDetails takes the id as a String, so aid is converted here, while getUserCaseDetails
        // takes the Int directly.
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().caseDetails(aid.toString()),

        ) {
            mContext.caseDetailsSuccess(it)
        }
    }

    fun getCaseCommentNum(aid: Int) {
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getCommentNum(aid)
        ) {
            mContext.getCommentNumSuccess(it)
        }
    }

    /**
     * An explicit HttpResultCallback is used so that type can be passed to getCommentListSuccess
     * along with the data, which may be null.
     */
    fun getCommentList(aid: Int, type: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getCommentList(aid),
            object : HttpResultCallback<List<CaseCommentBean>>() {

                override fun onSuccess(data: List<CaseCommentBean>?) {
                    mContext.getCommentListSuccess(data, type)
                }

                // A failed request reaches this method, and nothing is forwarded to the activity.
                override fun onFailed(code: Int, throwable: Throwable?) {

                }

            }
        )
    }

    /**
     * caseGood and delCaseGood both end in a data-less likeSuccess call.
     */
    fun caseGood(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().caseGood(params),

        ) {
            mContext.likeSuccess()
        }
    }

    /**
     * caseCollection and delCaseCollection both end in a data-less collectionSuccess call.
     */
    fun caseCollection(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().caseCollection(params),

        ) {
            mContext.collectionSuccess()
        }
    }

    fun caseComment(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().caseComment(params),

        ) {
            mContext.commentSuccess()
        }
    }

    fun delCaseGood(aid: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().delCaseGood(aid),

        ) {
            mContext.likeSuccess()
        }
    }

    fun delCaseCollection(aid: Int) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().delCaseCollection(aid),

        ) {
            mContext.collectionSuccess()
        }
    }

    fun attentionMaster(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().attentionMaster(params),

        ) {
            mContext.attentionSuccess()
        }
    }

    /**
     * The follow-related ids are Strings, while the case-level calls above take Int ids.
     */
    fun delAttentionMaster(aid: String) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().delAttentionMaster(aid),

        ) {
            mContext.attentionSuccess()
        }
    }

    fun getIsAttention(aid: String) {
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getIsAttention(aid)
        ) {
            mContext.getIsAttentionSuccess(it)
        }
    }

    fun attentionShop(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().attentionShop(params),

        ) {
            mContext.attentionSuccess()
        }
    }

    fun delAttentionShop(aid: String) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().delAttentionShop(aid),

        ) {
            mContext.attentionSuccess()
        }
    }

    /**
     * This reuses getIsAttentionSuccess, the same callback that getIsAttention and
     * getIsAttentionUser use.
     */
    fun getIsAttentionShop(aid: String) {
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getIsAttentionShop(aid)
        ) {
            mContext.getIsAttentionSuccess(it)
        }
    }

    fun attentionUser(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().attentionUser(params),

        ) {
            mContext.attentionSuccess()
        }
    }

    fun delAttentionUser(aid: String) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().delAttentionUser(aid),

        ) {
            mContext.attentionSuccess()
        }
    }

    fun getIsAttentionUser(aid: String) {
        HttpUtils.onResultBindLifecycle(
            mContext,
            HttpManager.api().getIsAttentionUser(aid)
        ) {
            mContext.getIsAttentionSuccess(it)
        }
    }

    /**
     * ids is passed to deleteCase unchanged as a single String, and delCaseSuccess receives no
     * result data.
     */
    fun delCase(ids: String) {
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().deleteCase(ids),

        ) {
            mContext.delCaseSuccess()
        }
    }
}
