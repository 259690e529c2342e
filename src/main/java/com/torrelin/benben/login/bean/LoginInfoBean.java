/*
 * Gson-filled result of WeChat login; the nested profile carries the nickname, avatar and unionid
 * that BindPhonePresenter.registerByWx takes.
 */
package com.torrelin.benben.login.bean;

/**
 * 微信登录结果: the token, or wxBind 0 with the WeChat profile when no phone is bound yet.
 */
public class LoginInfoBean {
    public String token;
    public int wxBind;
    public WxUserInfo wxUserInfo;

    public static class WxUserInfo {
        public String nickname;
        public String headimgurl;
        public String unionid;
    }
}
