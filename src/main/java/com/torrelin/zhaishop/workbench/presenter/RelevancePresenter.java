/*
 * Lists, adds and removes links between this shop and other merchants. One constructor serves the
 * relevance list screen and the other the add screen, and each sets only its own field.
 * getRelevanceList and delRelevance therefore need the list screen, while getAddRelevanceList and
 * addRelevance need the add screen.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.zhaishop.workbench.activity.AddRelevanceActivity;
import com.torrelin.zhaishop.workbench.activity.RelevanceActivity;

import java.util.HashMap;

public class RelevancePresenter {

    private RelevanceActivity mContext;
    private AddRelevanceActivity mActivity;

    public RelevancePresenter(RelevanceActivity context) {
        this.mContext = context;
    }

    public RelevancePresenter(AddRelevanceActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 关联列表
     *
     * @param gnwjMerId 关联服务商的商家key
     */
    public void getRelevanceList(Integer gnwjMerId, int curPage, int pageSize) {
        // Both list calls send the same fixed "2"; this list passes 1 as the third argument, where
        // the add list passes 2.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().relevanceList(
                gnwjMerId,
                "2",
                Integer.valueOf(1),
                curPage,
                pageSize
            ),
            bean -> mContext.getRelevanceListSuccess(bean));
    }

    /**
     * 添加关联-关联列表
     *
     * @param gnwjMerId 关联服务商的商家key
     */
    public void getAddRelevanceList(Integer gnwjMerId, int curPage, int pageSize) {
        // The query is the same as getRelevanceList except for the third argument, 2, and the add
        // screen as receiver.
        HttpUtils.onResultWithLoading(mActivity,
                HttpManager.api().relevanceList(
                        gnwjMerId,
                        "2",
                        Integer.valueOf(2),
                        curPage,
                        pageSize),
                bean -> mActivity.getRelevanceListSuccess(bean));
    }

    /**
     * 添加关联
     *
     * @param gnwjMerId 关联服务商的商家key
     */
    public void addRelevance(String gnwjMerId) {
        HashMap<String, Object> map = new HashMap<>();

        // The shop id is made a string by concatenation, matching gnwjMerId, which arrives as a
        // string.
        map.put("merId", CommonPreferences.owner().getShopId() + "");
        map.put("gnwjMerId", gnwjMerId);

        HttpUtils.onResultWithLoading(mActivity, HttpManager.api().addRelevance(map),
            result -> mActivity.addRelevanceSuccess());
    }

    /**
     * 删除关联
     *
     * @param gnwjMerId 关联服务商的商家key
     */
    public void delRelevance(String gnwjMerId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("merId", CommonPreferences.owner().getShopId() + "");
        map.put("gnwjMerId", gnwjMerId);
        // Unlike addRelevance, deletion reports through the list screen's field.
        HttpUtils.onResultWithLoading(
            mContext, HttpManager.api().delRelevance(map),
            result -> mContext.delRelevanceSuccess());
    }
}
