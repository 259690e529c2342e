/*
 * Registers a consumer account through two buttons. The code button checks the phone and requests
 * an SMS code of type 2, calling clockButton with 60 on the code button only on success. The
 * register button checks every field in turn, posts them as a map and on success returns the token
 * to the caller with RESULT_OK. Failed registrations go to HandleLoginAuth with the entered phone.
 */
package com.torrelin.benben.login.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.login.auth.HandleLoginAuth;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Consumer registration (route consumer/register, extra "phone"): phone, SMS code, password twice and
 * an optional invitation code. The new token goes back to the caller under LOGIN_SUCCESS_TOKE_KEY.
 */
public class RegisterActivity extends MBaseActivity {

    /**
     * Kept as a field for the clockButton call made after a code is sent.
     */
    private TextView tv_code;

    @Override
    protected int getLayout() {
        return R.layout.activity_register;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        EditText et_phone = bindView(R.id.et_phone);
        EditText et_code = bindView(R.id.et_code);
        EditText et_pwd = bindView(R.id.et_pwd);
        EditText et_pwd_sure = bindView(R.id.et_pwd_sure);
        EditText et_invitation = bindView(R.id.et_invitation);
        tv_code = bindView(R.id.tv_code);
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone);
            // Puts the cursor after the prefilled number.
            et_phone.setSelection(et_phone.getText().length());
        }
        bindView(R.id.ic_view_pwd, v -> togglePwd(et_pwd, (ImageView) v));
        bindView(R.id.ic_view_pwd1, v -> togglePwd(et_pwd_sure, (ImageView) v));
        // Finishing without setResult hands RESULT_CANCELED back, so the caller gets no token.
        bindView(R.id.tv_login, v -> finish());

        bindView(R.id.tv_code, v -> {
            String mobile = et_phone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!RegexUtils.checkMobilePhone(mobile)) {
                ToastUtils.show("请填写正确的手机号码");
                return;
            }
            HttpUtils.onResultWithLoading(this, HttpManager.api().sendCode(mobile, 2),
                    result -> clockButton(60, tv_code),
                    (code, message) -> ToastUtils.show("获取验证码失败"));
        });

        // Checks run in order and stop at the first failure: empty phone, phone format, password
        // rule, empty confirmation, mismatch, empty code. Example: a valid phone with two
        // passwords that each pass the rule but differ ends at the mismatch toast.
        bindView(R.id.tv_register, v -> {
            String mobile = et_phone.getText().toString().trim();
            // Both passwords are trimmed before comparing, so surrounding spaces never make them
            // differ.
            String pwd = et_pwd.getText().toString().trim();
            String pwdSure = et_pwd_sure.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!RegexUtils.checkMobilePhone(mobile)) {
                ToastUtils.show("请填写正确的手机号码");
                return;
            }
            if (!RegexUtils.checkPwd(pwd)) {
                ToastUtils.show("请输入密码(6-12位字母+数字)");
                return;
            }
            if (TextUtils.isEmpty(pwdSure)) {
                ToastUtils.show("请确认密码");
                return;
            }
            if (!pwd.equals(pwdSure)) {
                ToastUtils.show("两次输入的密码不一致");
                return;
            }
            if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                ToastUtils.show("请输入验证码");
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            map.put("password", pwd);
            map.put("code", et_code.getText().toString().trim());
            // An empty invitation code is still sent, as an empty string.
            map.put("inviteCode", et_invitation.getText().toString().trim());
            HttpUtils.onResultWithLoading(this, HttpManager.api().register(map),
                    data -> {
                        Intent intent = new Intent();
                        // The response map's token, or null when the key is absent.
                        intent.putExtra(LoginActivity.LOGIN_SUCCESS_TOKE_KEY, data.get("token"));
                        setResult(RESULT_OK, intent);
                        finish();
                    },
                    (code, message) -> HandleLoginAuth.INSTANCE.handle(code, message, mobile));
        });
    }

    /**
     * Flips the eye icon's selected state and sets the input type to match: going from unselected
     * to selected shows the password as plain text, and back hides it.
     */
    private void togglePwd(EditText et, ImageView iv) {
        iv.setSelected(!iv.isSelected());
        et.setInputType(InputType.TYPE_CLASS_TEXT | (iv.isSelected()
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Keeps the cursor at the end after the input type changes.
        et.setSelection(et.getText().length());
    }
}
