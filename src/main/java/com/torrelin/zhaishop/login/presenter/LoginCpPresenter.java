/*
 * Handles the sign-in screen's server calls: SMS code requests, password login, SMS-code login,
 * WeChat login and a role audit check. Password and SMS login build a parameter map with the role
 * type taken from stored preferences, and both hand the returned token to the activity's
 * loginSuccess. Every login failure is routed to the shared login-auth handler with the mobile
 * number, or with an empty string for WeChat, which has none.
 */
package com.torrelin.zhaishop.login.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpFailedCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.login.auth.HandleLoginAuth;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.ToastUtils;
import com.torrelin.zhaishop.login.activity.LoginCpActivity;

import java.util.HashMap;
import java.util.Map;

public class LoginCpPresenter {

    private LoginCpActivity mContext;

    public LoginCpPresenter(LoginCpActivity mContext) {
        this.mContext = mContext;
    }

    //获取验证码
    public void getIdCode(String mobile, int type) {
        // Failures show a fixed toast rather than the server message.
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

    //账号+密码登录
    public void login(String mobile, String password){
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",password);
        map.put("roleType", CommonPreferences.getInstance().currentRole().getRoleType());
        // The token is read from the response under the key token and passed to the activity.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().login(map),
                data -> {
                    String token = data.get("token");
                    mContext.loginSuccess(token);
                },
                new HttpFailedCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        HandleLoginAuth.INSTANCE.handle(code, message, mobile);
                    }
                });
    }

    //短信登录
    public void smsLogin(String mobile, String smsCode){
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",mobile);
        // The code is sent under smsCode, whereas the reset and register flows send their code
        // under code.
        map.put("smsCode",smsCode);
        map.put("roleType", CommonPreferences.getInstance().currentRole().getRoleType());
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().smsLogin(map),
                data -> {
                    String token = data.get("token");
                    mContext.loginSuccess(token);
                },
                new HttpFailedCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        HandleLoginAuth.INSTANCE.handle(code, message, mobile);
                    }
                });
    }

    //微信登陆
    public void loginByWx(String code, int roleType){
        Map<String, Object> map = new HashMap<>();
        // The role type here comes from the caller, not from stored preferences, and the WeChat
        // authorisation code is sent as is.
        map.put("roleType", roleType);
        map.put("code", code);
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().loginByWx(map),
                bean -> mContext.wxLoginSuccess(bean),
                new HttpFailedCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        HandleLoginAuth.INSTANCE.handle(code, message,"");
                    }
                });
    }

    //获取角色审核状态
    public void checkRole(String role) {
        // The role string is not sent; it is only carried back to the activity beside the audit
        // result.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().checkRole(),
                bean -> mContext.checkRoleSuccess(bean, role)
        );
    }
}
