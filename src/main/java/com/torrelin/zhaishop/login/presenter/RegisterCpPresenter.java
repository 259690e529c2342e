/*
 * Runs registration: it requests an SMS code, then registers the mobile, password, code and role
 * type, passing the new user id to the activity.
 */
package com.torrelin.zhaishop.login.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpFailedCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.login.auth.HandleLoginAuth;
import com.torrelin.zhaishop.login.activity.RegisterCpActivity;

import java.util.HashMap;
import java.util.Map;

public class RegisterCpPresenter {

    private final RegisterCpActivity mContext;

    public RegisterCpPresenter(RegisterCpActivity mContext) {
        this.mContext = mContext;
    }

    //获取验证码
    public void getIdCode(String mobile, int type) {
        // Only a success handler is given here, unlike the other code requests in this package,
        // which show a toast on failure.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().sendCode(mobile,type),
                result ->  mContext.getIdCodeSuccess());
    }

    //注册
    public void register(String mobile, String password, String code, int roleType){
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",password);
        map.put("code",code);
        // The role type comes from the caller rather than from stored preferences.
        map.put("roleType",roleType);
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().merchantRegister(map),
                data -> {
                    // The response value under userId is read as an Integer and handed to the
                    // activity.
                    Integer userId = data.get("userId");
                    mContext.registerSuccess(userId);
                },
                new HttpFailedCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        HandleLoginAuth.INSTANCE.handle(code, message, mobile);
                    }
                });
    }
}
