/*
 * Loads pages of cases for a case list fragment and sends delete and take-down requests, reporting
 * each success back to the fragment.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.zhaishop.workbench.fragment.CaseFragment;

import java.util.HashMap;

public class CaseListPresenter {

    private CaseFragment mContext;

    public CaseListPresenter(CaseFragment context) {
        this.mContext = context;
    }

    /**
     * 案例列表
     * @param name 案例名称
     * @param type 案例状态
     * @param curPage 第几页
     */
    public void getCaseList(String name, int type, int curPage){
        // The first argument to caseList is always null here; only name, status type and page
        // number come from the caller.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().caseList(null, name, type, curPage),
                bean -> mContext.getCaseListSuccess(bean)
        );
    }

    /**
     * 案例删除
     * @param aid 案例aid
     */
    public void delCase(String aid){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().deleteCase(aid),
            object -> mContext.delCaseSuccess());
    }

    /**
     * 案例下架
     * @param aid 案例aid
     */
    public void downCase(int aid){
        // Take-down sends the id in a body map under aid, while delete passes it directly as a
        // string.
        HashMap<String, Object> map = new HashMap<>();
        map.put("aid", aid);
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().downCase(map),
                result -> mContext.downCaseSuccess());
    }
}
