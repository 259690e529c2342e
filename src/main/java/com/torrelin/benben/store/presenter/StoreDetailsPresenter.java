/*
 * Fetches store details by store id and delivers them to StoreDetailsFragment.getDetailsSuccess
 * through HttpUtils.onResultWithLoading.
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.fragment.StoreDetailsFragment;

public class StoreDetailsPresenter {

    private StoreDetailsFragment mContext;

    public StoreDetailsPresenter(StoreDetailsFragment storyActivity) {
        this.mContext = storyActivity;
    }

    public void getDetails(int storyId) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getDetails(storyId), response ->
                        mContext.getDetailsSuccess(response));
    }
}
