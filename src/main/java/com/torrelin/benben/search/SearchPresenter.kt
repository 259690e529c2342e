/*
 * Sends the search requests for cases, masters and stores through HttpManager's API. Each result
 * is handed to the matching fragment's success callback through HttpUtils.onResultBindLifecycle.
 */
package com.torrelin.benben.search

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils

/**
 * Each method casts mContext to one specific fragment, so it must only be called from that
 * fragment. Each request is tied to the fragment's lifecycle.
 */
class SearchPresenter<T : BaseLazyFragment>(private val mContext: T) {

    /**
     * 案例
     */
    fun getCaseList(keyword: String, freeanlifenleiId: Int, pageSize: Int, pageNum: Int) {
        // freeanlifenleiId is not used; null goes in that slot, and only keyword, pageSize and
        // pageNum are sent.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().caseList(keyword, null, pageSize, pageNum, null)) {
            (mContext as SearchCaseFragment).getAnliListSuccess(it)
        }
    }

    /**
     * 大师
     */
    fun getDesignerList(keyword: String, type: String, pageSize: Int, pageNum: Int) {
        // keyword goes in the second slot and type in the seventh; all other filters are sent
        // empty or null.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().designerList(null, keyword, "", "", "", "", type, pageSize, pageNum, null, null, null))
        {
            (mContext as SearchMasterFragment).getDesignerListSuccess(it)
        }
    }

    /**
     * 店铺直播
     */
    fun getUserMerchantList(keyword: String, type: String, pageSize: Int, pageNum: Int) {
        // Adds the longitude and latitude held by SaveUserInfo, read when each request is made.
        HttpUtils.onResultBindLifecycle(mContext,
            HttpManager.api().userMerchantList(keyword, "", "", "", "", "", type, pageSize, pageNum, SaveUserInfo.getInstance().lng, SaveUserInfo.getInstance().lat)) {
            (mContext as SearchStoreFragment).getUserMerchantListSuccess(it)
        }
    }

}
