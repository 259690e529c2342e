/*
 * Fetches case counts for the case management screen and passes the returned list to
 * caseCountSuccess; the request takes no arguments and goes through onResultBindLifecycle with the
 * activity.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.zhaishop.workbench.activity.CaseManageActivity;

public class CaseCountPresenter {

    private CaseManageActivity mContext;

    public CaseCountPresenter(CaseManageActivity context) {
        this.mContext = context;
    }

    //案例数量
    public void caseCount() {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().caseCount(),
            list -> mContext.caseCountSuccess(list));
    }
}
