/*
 * Handles phone verification for PhoneVerifyActivity: requesting a code, checking the entered code
 * and reloading the profile. On failure the two code calls show a fixed toast instead of notifying
 * the activity, and on success they report no response data.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpFailedCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.activity.PhoneVerifyActivity;
import com.torrelin.communal.ToastUtils;

public class PhoneVerifyPresenter {
    private PhoneVerifyActivity mContext;

    public PhoneVerifyPresenter(PhoneVerifyActivity context) {
        mContext = context;
    }

    public void getIdCode(String phone, int type){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().sendCode(phone,type), response -> mContext.getIdCodeSuccess(), new HttpFailedCallback() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ToastUtils.show("获取验证码失败");
            }
        });
    }

    public void verifyCode(String phone,String code){
        // errorCode and errorMsg are ignored, so on failure the activity gets no callback and the
        // user only sees the toast.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().verifyCode(phone,code), response -> mContext.verifyCodeSuccess(), new HttpFailedCallback() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                ToastUtils.show("验证验证码失败");
            }
        });
    }

    public void getUserInfo(){
        // No failure callback is passed for this profile request.
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().profile(),response ->mContext.getUserInfoSuccess(response));
    }
}
