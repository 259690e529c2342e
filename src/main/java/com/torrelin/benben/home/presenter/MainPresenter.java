/*
 * Runs the main activity's startup requests: the user profile, the IM key and signature, and the
 * app version. Each result goes to a matching callback on MainActivity.
 */
package com.torrelin.benben.home.presenter;

import com.torrelin.benben.MainActivity;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;

public class MainPresenter {
    private MainActivity mContext;

    public MainPresenter(MainActivity file) {
        this.mContext = file;
    }

    /**
     * 获取个人信息
     */
    public void getUserInfo(){
        // Only this request supplies a failure handler. It passes just the error code to
        // getInfoError and drops the message.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().
                profile(), bean -> mContext.getUserInfoSuccess(bean),
                (code, message) -> mContext.getInfoError(code));
    }

    /**
     * 获取IM签名和key
     */
    public void getIMKeyAndSig(){
        // No failure handler is given here, so a failed request reaches no callback in this class.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().
                getIMKeyAndSig(), bean -> mContext.getIMKeyAndSigSuccess(bean));
    }

    /**
     * 查看版本信息
     */
    public void getAppVersion(){
        HttpUtils.onResultBindLifecycle(mContext,
                HttpManager.api().
                        getAppVersion("3"), list -> {
                    mContext.getAppVersionSuccess(list);
                });
    }
}
