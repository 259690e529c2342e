/*
 * Fetches comment counts for a store and submits a goods comment, routing both responses to
 * StoreEvaluateFragment through HttpUtils.onResultWithLoading.
 */
package com.torrelin.benben.store.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.store.fragment.StoreEvaluateFragment;

public class StoreEvaluatePresenter {

    private StoreEvaluateFragment mContext;

    public StoreEvaluatePresenter(StoreEvaluateFragment storyActivity) {
        this.mContext = storyActivity;
    }

    public void getCommentCountList(int storyId) {
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().getCommentCountList(storyId), response ->
                        mContext.commentCountSuccess(response));
    }

    public void goodsComment(int aid, String content, int specAndQualityScore, int id) {
        // Sends the goods aid, the comment text, one score and an id as four separate arguments,
        // not as a map.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().goodsComment(aid, content, specAndQualityScore, id), response ->
                        mContext.goodsCommentSuccess(response));
    }
}
