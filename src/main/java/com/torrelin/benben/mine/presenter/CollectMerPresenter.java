/*
 * Loads a paged list of collected merchants and sends a collection request for one merchant for
 * CollectShopFragment, forwarding each result to a success callback.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.fragment.CollectShopFragment;

public class CollectMerPresenter {
    private CollectShopFragment mContext;

    public CollectMerPresenter(CollectShopFragment context) {
        mContext = context;
    }

    /**
     * The list request is bound to the fragment's lifecycle, while merCollection goes through
     * onResultWithLoading instead.
     */
    public void collectMerList(int currentPage,int pageCount,int inOrOut){
        HttpUtils.onResultBindLifecycle(mContext,HttpManager.api().collectMerList(currentPage,pageCount,inOrOut),response ->
                mContext.collectMerListSuccess(response));
    }

    public void merCollection(String merchantId){
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().merCollection(merchantId),response ->
                mContext.merCollectionSuccess());
    }
}
