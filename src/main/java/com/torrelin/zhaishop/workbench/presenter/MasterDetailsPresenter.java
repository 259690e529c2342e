/*
 * Fetches case counts and one case master's details for the details screen, forwarding each result
 * to the matching success method on the activity.
 */
package com.torrelin.zhaishop.workbench.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.zhaishop.workbench.activity.MasterDetailsActivity;

public class MasterDetailsPresenter {

    private MasterDetailsActivity mContext;

    public MasterDetailsPresenter(MasterDetailsActivity context) {
        this.mContext = context;
    }

    /**
     * 案例数量
     */
    public void caseCount(){
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().caseCount(),
            list -> mContext.caseCountSuccess(list)
        );
    }

    /**
     * 案例师详情
     * @param aid 案例师aid
     * */
    public void masterDetails(String aid){
        // The details request takes the aid as a string and delivers its bean unchanged.
        HttpUtils.onResultWithLoading(mContext,
                HttpManager.api().masterDetails(aid),
                bean -> mContext.masterDetailsSuccess(bean)
        );
    }

}
