/*
 * Loads paged collection lists and removes single collections for CollectMasterFragment. Both list
 * methods deliver to collectMasterListSuccess, and both removal methods report to
 * designerCollectionSuccess, so the fragment gets each pair through one shared callback.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.fragment.CollectMasterFragment;

public class CollectMasterPresenter {
    private CollectMasterFragment mContext;

    public CollectMasterPresenter(CollectMasterFragment context) {
        mContext = context;
    }

    /**
     * currentPage and pageCount are forwarded unchanged, and inOrOut is an extra filter that
     * collectUserList does not send.
     */
    public void collectMasterList(int currentPage,int pageCount,int inOrOut){
        HttpUtils.onResultBindLifecycle(mContext,HttpManager.api().collectMasterList(currentPage,pageCount,inOrOut),response ->
                mContext.collectMasterListSuccess(response));
    }
    public void collectUserList(int currentPage,int pageCount){
        HttpUtils.onResultBindLifecycle(mContext,HttpManager.api().collectUserList(currentPage,pageCount),response ->
                mContext.collectMasterListSuccess(response));
    }

    public void designerCollection(String designerId){
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().designerCollection(designerId),response ->
                mContext.designerCollectionSuccess());
    }

    /**
     * Calls delAttentionUser rather than designerCollection, but reports success through the same
     * fragment callback.
     */
    public void userCollection(String followUserId) {
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().delAttentionUser(followUserId),response ->
                mContext.designerCollectionSuccess());
    }
}
