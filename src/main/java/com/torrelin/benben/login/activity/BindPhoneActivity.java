/*
 * Screen for attaching a phone number to a WeChat login. It checks the phone field before asking
 * BindPhonePresenter for a verification code of type 2. When a user_info JSON extra was injected,
 * it parses that JSON and sends the phone, the code and three WeChat profile fields to
 * registerByWx. The public callbacks start a countdown on the code button and hand a token string
 * back to the caller with RESULT_OK.
 */
package com.torrelin.benben.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.login.bean.LoginInfoBean;
import com.torrelin.benben.login.presenter.BindPhonePresenter;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.ToastUtils;

public class BindPhoneActivity extends MBaseActivity {
    public static final String USER_INFO_KEY = "user_info";
    /**
     * Kept as a field so getIdCodeSuccess can start the countdown on the same view the click
     * listener was bound to.
     */
    private TextView tv_code;

    // Injected by BindPhoneActivity__TheRouter__Autowired from the "user_info" extra
    String userinfo;

    @Override
    protected void initView() {
        // Created on each initView and captured by both click listeners, which share this one
        // presenter instance.
        final BindPhonePresenter mPresenter = new BindPhonePresenter(this);
        final EditText et_phone = bindView(R.id.et_phone);
        final EditText et_code = bindView(R.id.et_code);
        tv_code = bindView(R.id.tv_code);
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
                // Type 2 is this screen's request type; ForgetPwdActivity sends 3 for its own code
                // request.
                mPresenter.getIdCode(et_phone.getText().toString().trim(), 2);
            }
        });
        // The register button gets a listener only when user_info is non-empty, so without the
        // extra, tapping it runs nothing from this class.
        if (!TextUtils.isEmpty(userinfo)) {
            // Parsed once, outside the listener, so each register tap reuses the same bean rather
            // than parsing the JSON again.
            final LoginInfoBean userInfoBean = new Gson().fromJson(userinfo, LoginInfoBean.class);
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
                    // Sends the trimmed phone and code along with nickname, headimgurl and unionid
                    // from the parsed wxUserInfo.
                    mPresenter.registerByWx(et_phone.getText().toString().trim(),et_code.getText().toString().trim(),
                            userInfoBean.wxUserInfo.nickname,userInfoBean.wxUserInfo.headimgurl,userInfoBean.wxUserInfo.unionid);
                }
            });
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initTitle() {
        setToolbarView("", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bind_phone;
    }

    public void getIdCodeSuccess(){
        // Calls clockButton with 60 on tv_code once the code request reports success.
        clockButton(60,tv_code);
    }

    public void getIdCodeFail(){}

    /**
     * Returns the token under the "token_result" extra, so the calling screen can read it in
     * onActivityResult before this one finishes.
     */
    public void bindPhoneSuccess(String tokenResult){
        Intent intent = new Intent();
        intent.putExtra("token_result", tokenResult);
        setResult(RESULT_OK,intent);
        finish();
    }

    public void bindPhoneFail(String msg){

    }

}
