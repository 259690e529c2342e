/*
 * Fetches the user profile and the data statistics for MineFragment, both through
 * onResultBindLifecycle.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpFailedCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.fragment.MineFragment;

public class MineInfoPresenter {
    private MineFragment mContext;

    public MineInfoPresenter(MineFragment context) {
        mContext = context;
    }

    public void getUserInfo(){
        // Only this request has a failure handler: on any failure getUserInfoFail is called, and
        // errorCode and errorMsg are dropped.
        HttpUtils.onResultBindLifecycle(mContext,HttpManager.api().profile(),response ->mContext.getUserInfoSuccess(response),new HttpFailedCallback() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                mContext.getUserInfoFail();
            }
        });
    }

    public void dataStatistics(){
        // A failure here has no handler in this class.
        HttpUtils.onResultBindLifecycle(mContext,HttpManager.api().dataStatistics(),response -> mContext.dataStatistics(response));
    }
}
