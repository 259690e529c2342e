/*
 * Sends the two requests of a consumer's WeChat sign-up for BindPhoneActivity, each through
 * HttpUtils.onResultWithLoading with a success and a failure callback. getIdCode asks for an SMS
 * code and tells the activity on success. registerByWx posts the phone, code and WeChat profile
 * and hands the returned token to bindPhoneSuccess. Its failures go to HandleLoginAuth along with
 * the mobile.
 */
package com.torrelin.benben.login.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.login.activity.BindPhoneActivity;
import com.torrelin.benben.login.auth.HandleLoginAuth;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.communal.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for binding a phone number to a new WeChat account (consumer side of BindPhoneCpPresenter).
 */
public class BindPhonePresenter {

    private final BindPhoneActivity mContext;

    public BindPhonePresenter(BindPhoneActivity mContext) {
        this.mContext = mContext;
    }

    //获取验证码
    public void getIdCode(String mobile, int type) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().sendCode(mobile, type),
                result -> mContext.getIdCodeSuccess(),
                (code, message) -> ToastUtils.show("获取验证码失败"));
    }

    //微信注册
    public void registerByWx(String mobile, String smsCode, String nickname, String headimgurl, String unionid) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("smsCode", smsCode);
        map.put("nickname", nickname);
        map.put("headimgurl", headimgurl);
        map.put("unionid", unionid);
        // The role is fixed to consumer, whatever role was stored before; the tests check it as
        // roleType 1 in the request body.
        map.put("roleType", Role.CONSUMER.getRoleType());
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().registerByWx(map),
                data -> mContext.bindPhoneSuccess(data.get("token")),
                (code, message) -> HandleLoginAuth.INSTANCE.handle(code, message, mobile));
    }
}
