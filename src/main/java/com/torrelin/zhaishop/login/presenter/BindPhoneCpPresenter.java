/*
 * Backs the phone-binding step of WeChat sign-up. It first requests an SMS code for a mobile
 * number, then sends that code with the WeChat nickname, avatar URL and unionid to create the
 * account. All results go to the activity given at construction, which is also the context for the
 * HTTP helper.
 */
package com.torrelin.zhaishop.login.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpFailedCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.login.auth.HandleLoginAuth;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.ToastUtils;
import com.torrelin.zhaishop.login.activity.BindPhoneCpActivity;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneCpPresenter {

    private BindPhoneCpActivity mContext;

    public BindPhoneCpPresenter(BindPhoneCpActivity mContext) {
        this.mContext = mContext;
    }

    //获取验证码
    public void getIdCode(String mobile, int type) {
        // The type is passed unchanged to the send-code endpoint. Failures show a fixed toast
        // rather than the server message.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().sendCode(mobile,type),
                result -> {
                    mContext.getIdCodeSuccess();
                },
                new HttpFailedCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.show("获取验证码失败");
                    }
                });
    }

    //微信登陆
    public void registerByWx(String mobile, String smsCode, String nickname, String headimgurl, String unionid){
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("smsCode",smsCode);
        map.put("nickname",nickname);
        map.put("headimgurl",headimgurl);
        map.put("unionid",unionid);
        // The role type is read from the currently stored role, not from a parameter.
        map.put("roleType", CommonPreferences.getInstance().currentRole().getRoleType());
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().registerByWx(map),
                data -> {
                    // The token read from the response is handed to the activity. Failures go to
                    // the shared login-auth handler along with the mobile number.
                    String token = data.get("token");
                    mContext.bindPhoneSuccess(token);
                },
                new HttpFailedCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        HandleLoginAuth.INSTANCE.handle(code, message, mobile);
                    }
                });
    }
}
