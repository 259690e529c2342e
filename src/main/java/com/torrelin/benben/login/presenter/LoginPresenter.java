/*
 * Turns the login screen's input into requests. Password and SMS login build a map and share
 * onLogin, which shows a loading indicator and hands the token to LoginView. WeChat login sends
 * the authorization code and hands the whole result to LoginActivity. Every failure goes to
 * HandleLoginAuth.
 */
package com.torrelin.benben.login.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.api.HttpResult;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.login.activity.LoginActivity;
import com.torrelin.benben.login.auth.HandleLoginAuth;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.communal.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * Presenter for the consumer login screen (consumer side of LoginCpPresenter): codes, password,
 * SMS and WeChat login, each as a consumer (after a log-out the current role is the visitor).
 */
public class LoginPresenter {

    private final LoginActivity mContext;
    private final LoginView view;

    public LoginPresenter(LoginActivity mContext, LoginView view) {
        this.mContext = mContext;
        this.view = view;
    }

    //获取验证码
    public void getIdCode(String mobile, int type) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().sendCode(mobile, type),
                result -> view.getIdCodeSuccess(),
                (code, message) -> ToastUtils.show("获取验证码失败"));
    }

    //账号+密码登录
    public void login(String mobile, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        map.put("roleType", Role.CONSUMER.getRoleType());
        onLogin(HttpManager.api().login(map), mobile);
    }

    //短信登录
    public void smsLogin(String mobile, String smsCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        map.put("roleType", Role.CONSUMER.getRoleType());
        onLogin(HttpManager.api().smsLogin(map), mobile);
    }

    /**
     * Shared by both logins: reads the token from the response map and passes the phone on to
     * HandleLoginAuth when the request fails.
     */
    private void onLogin(Observable<HttpResult<Map<String, String>>> request, String mobile) {
        HttpUtils.onResultWithLoading(mContext, request,
                data -> view.loginSuccess(data.get("token")),
                (code, message) -> HandleLoginAuth.INSTANCE.handle(code, message, mobile));
    }

    //微信登陆
    public void loginByWx(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("roleType", Role.CONSUMER.getRoleType());
        map.put("code", code);
        // Bound to the activity lifecycle instead of a loading indicator, and the result is passed
        // on unread. The error parameter is named c because a Java lambda parameter cannot reuse
        // the enclosing parameter's name code; an empty phone is passed since this login has none.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().loginByWx(map),
                mContext::wxLoginSuccess,
                (c, message) -> HandleLoginAuth.INSTANCE.handle(c, message, ""));
    }
}
