/*
 * Sends the two contract requests for the signing screen and hands each parsed result back to
 * ContractActivity. Each call passes the activity to HttpUtils.onResultBindLifecycle. The result
 * lambda casts it to ContractActivity, so any other MBaseActivity passed in throws
 * ClassCastException when a result arrives.
 */
package com.torrelin.sign

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.sign.bean.ContractModelBean
import com.torrelin.sign.bean.CreateContractBean

class SignPresenter<T : MBaseActivity> constructor(context: T) {
    private var mContext: T = context

    fun createBySignTemplate() {
        val map = HashMap<String, Any?>()
        val saveUserInfo = SaveUserInfo.getInstance()
        // The "userId" field is filled from getAid, not getUserId.
        map["userId"] = saveUserInfo.getAid()
        map["roleType"] = saveUserInfo.getRoleType()
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().createBySignTemplate(
            map)){bean: CreateContractBean? ->  (mContext as ContractActivity).createTemplateSuccess(bean) }
    }

    fun getTemplateInfo() {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().getTemplateInfo()
            ) { bean: ContractModelBean? -> (mContext as ContractActivity).getTemplateSuccess(bean) }
    }
}
