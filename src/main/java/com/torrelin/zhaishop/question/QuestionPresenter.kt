/*
 * Sends question-order requests through HttpUtils.onResultWithLoading and routes each success
 * result back to the screen by casting mContext. Each method builds one call from
 * HttpManager.api() and names one success callback. Every method except moneyQuestion casts to
 * ApplyQuestionActivity, while moneyQuestion casts to CompensateActivity. The presenter must
 * therefore be created with the activity type that each method expects, or the cast throws when
 * the result arrives.
 */
package com.torrelin.zhaishop.question

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils

class QuestionPresenter<T : MBaseActivity>(val mContext: T) {


    /**
     * Hands the returned person list straight to getPersonListSuccess.
     */
    fun getPersonList(orderId: String) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getQPersonList(orderId)) {
            (mContext as ApplyQuestionActivity).getPersonListSuccess(it)
        }
    }

    fun getOrderDetail(aid: Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().orderQuestionDetail(aid)) {
            (mContext as ApplyQuestionActivity).getQuestionOrderSuccess(it)
        }
    }


    fun applyQuestion(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().applyQuestionOrder(params)) {
            (mContext as ApplyQuestionActivity).applyQuestionSuccess()
        }
    }

    /**
     * Reports success through the same applyQuestionSuccess callback as applyQuestion, so the
     * screen reacts to an edit exactly as to a new application.
     */
    fun modifyQuestion(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().modifyQuestionOrder(params)) {
            (mContext as ApplyQuestionActivity).applyQuestionSuccess()
        }
    }

    fun cancelQuestion(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().cancelQuestionOrder(params)) {
            (mContext as ApplyQuestionActivity).cancelQuestionSuccess()
        }
    }


    /**
     * isPass is not sent with the request; it is only handed back to passQuestionSuccess.
     */
    fun passQuestion(params: Map<String, Any?>, isPass: Boolean) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().passQuestionOrder(params)) {
            (mContext as ApplyQuestionActivity).passQuestionSuccess(isPass)
        }
    }

    /**
     * Like passQuestion, isPass only reaches the problemDealSuccess callback and is not part of
     * the request.
     */
    fun problemDealQuestion(params: Map<String, Any?>, isPass: Boolean) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().problemDealQuestionOrder(params)) {
            (mContext as ApplyQuestionActivity).problemDealSuccess(isPass)
        }
    }

    fun moneyQuestion(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().moneyQuestionOrder(params)) {
            (mContext as CompensateActivity).moneyQuestionSuccess()
        }
    }


    fun completeQuestion(params: Map<String, Any?>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().completeQuestionOrder(params)) {
            (mContext as ApplyQuestionActivity).completeQuestionSuccess()
        }
    }
}
