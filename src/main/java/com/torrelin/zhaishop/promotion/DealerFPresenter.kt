/*
 * Fetches a store's dealer list for a fragment host and hands the response to
 * DealerCheckFragment.getDataSuccess. T must be that fragment, or the cast in the callback fails.
 */
package com.torrelin.zhaishop.promotion

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.zhaishop.promotion.dealer.DealerCheckFragment

class DealerFPresenter<T : BaseLazyFragment>(context: T) {
    private val mContext: T = context

    fun getStoreDealerList(storeId: Int, keywords: String, status: Int, pageSize: Int, pageNum: Int) {
        // storeId, keywords, status, pageSize and pageNum pass through unchanged, with the two
        // other slots sent as null.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getStoreDealerList(
            storeId, null, keywords,
            status, pageSize, pageNum, null
        ), {
            (mContext as DealerCheckFragment).getDataSuccess(it)
        })
    }
}
