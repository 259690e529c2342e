/*
 * Screen where a phone number and code are entered to bind or register a phone. The code button
 * checks that the number is non-empty and well formed, then asks the presenter for a code;
 * getIdCodeSuccess starts a 60-count countdown on that button. The register button gets a handler
 * only when userinfo, a JSON string filled in by the router, is non-empty. That string is parsed
 * into LoginInfoBean, and its wxUserInfo nickname, headimgurl and unionid are sent to registerByWx
 * together with phone and code. bindPhoneSuccess then navigates or returns the token, depending on
 * mType and the stored role.
 */
package com.torrelin.zhaishop.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.login.bean.LoginInfoBean;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.login.presenter.BindPhoneCpPresenter;

public class BindPhoneCpActivity extends MBaseActivity {
    public static final String USER_INFO_KEY = "user_info";
    private EditText et_phone;
    private TextView tv_code;
    /**
     * Filled by the router from the "type" extra. The value 1 makes bindPhoneSuccess navigate, and
     * any other value, including the default 0, returns the token to the caller.
     */
    int mType;
    /**
     * JSON of a LoginInfoBean, taken from the "user_info" extra. If it is null or empty,
     * tv_register stays without a click handler.
     */
    String userinfo;

    @Override
    protected void initView() {
        BindPhoneCpPresenter mPresenter = new BindPhoneCpPresenter(this);
        et_phone = bindView(R.id.et_phone);
        EditText et_code = bindView(R.id.et_code);
        tv_code = bindView(R.id.tv_code);
        // tv_code is kept in a field as well, because getIdCodeSuccess needs it for the countdown.
        bindView(R.id.tv_code, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!RegexUtils.checkMobilePhone(et_phone.getText().toString().trim())) {
                    ToastUtils.show("请填写正确的手机号码");
                    return;
                }
                mPresenter.getIdCode(et_phone.getText().toString().trim(), 2);
            }
        });
        // The bean is parsed once here and captured by the click handler. Its wxUserInfo must be
        // present, or the tap fails when the handler reads nickname.
        if (!TextUtils.isEmpty(userinfo)) {
            LoginInfoBean userInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
            bindView(R.id.tv_register, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                        ToastUtils.show("请输入手机号码");
                        return;
                    }
                    if (!RegexUtils.checkMobilePhone(et_phone.getText().toString().trim())) {
                        ToastUtils.show("请填写正确的手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                        ToastUtils.show("请输入密码");
                        return;
                    }
                    mPresenter.registerByWx(et_phone.getText().toString().trim(), et_code.getText().toString().trim(), userInfoBean.wxUserInfo.nickname, userInfoBean.wxUserInfo.headimgurl,userInfoBean.wxUserInfo.unionid);
                }
            });
        }


    }


    @Override
    public void initTitle() {
        setToolbarView("", MODE_BACK);
    }


    @Override
    protected void initData() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    public void getIdCodeSuccess() {
        // Hands the code button and a count of 60 to the base class clockButton helper.
        clockButton(60, tv_code);
    }

    public void getIdCodeFail() {

    }

    /**
     * With mType 1, a business role with a non-empty token stores the token through login and
     * opens business main. A business role with an empty token opens business login instead. Any
     * other role opens consumer main. Any other mType, for example 0, puts the token under
     * "token_result" and finishes with RESULT_OK. The token must be non-null on the business path,
     * because isEmpty is called on it.
     */
    public void bindPhoneSuccess(String token) {
        Role role = CommonPreferences.getInstance().currentRole();
        if (mType == 1) {
            if (role.isBusiness()) {
                if(!token.isEmpty()){
                    CommonPreferences.getInstance().login(token);
                    RouterUtils.navigationWithFinish(this, "https://com.torrelin.benben/business/main");
                }else{
                    RouterUtils.navigationWithFinish(this, "https://com.torrelin.benben/business/login");
                }

            } else {
                RouterUtils.navigationWithFinish(this, "https://com.torrelin.benben/consumer/main");
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("token_result", token);
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    public void bindPhoneFail(String message) {

    }
}
