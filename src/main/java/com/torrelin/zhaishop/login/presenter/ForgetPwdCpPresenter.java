/*
 * Runs the forgotten-password flow: request an SMS code, then send the mobile, new password and
 * code to reset the password. HTTP calls are bound to the activity, while results are reported to
 * the separate view interface. Because of this split, the two constructor arguments may be
 * different objects.
 */
package com.torrelin.zhaishop.login.presenter;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.common.HttpFailedCallback;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPwdCpPresenter {
    private ForgetPwdCpView view;
    private RxAppCompatActivity mContext;

    public ForgetPwdCpPresenter(ForgetPwdCpView view, RxAppCompatActivity mContext) {
        this.view = view;
        this.mContext = mContext;
    }

    //获取验证码
    public void getIdCode(String mobile, int type) {
        // A failed code request shows a fixed toast, and the view's failure method is not called.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().sendCode(mobile,type),
                result -> {
                    view.getIdCodeSuccess();
                },
                new HttpFailedCallback() {
                    @Override
                    public void onFailed(int code, String message) {
                        ToastUtils.show("获取验证码失败");
                    }
                });
    }

    //忘记密码
    public void forgetPwd(String mobile, String password, String code){
        Map<String, Object> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("password",password);
        map.put("code",code);
        // The role type is read from the current role in stored preferences rather than passed in.
        map.put("roleType", CommonPreferences.getInstance().currentRole().getRoleType());
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().forgetPwd(map),
                result -> view.forgetPwdSuccess()
        );
    }
}
