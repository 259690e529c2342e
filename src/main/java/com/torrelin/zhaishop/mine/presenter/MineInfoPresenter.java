/*
 * Fetches the current user's profile for the mine fragment and passes the result to
 * getUserInfoSuccess.
 */
package com.torrelin.zhaishop.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.zhaishop.mine.fragment.MineFragment;

public class MineInfoPresenter {
    private MineFragment mContext;

    public MineInfoPresenter(MineFragment fragment) {
        mContext = fragment;
    }

    public void getUserInfo() {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().profile(), userInfo-> mContext.getUserInfoSuccess(userInfo));
    }
}
