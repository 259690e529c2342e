/*
 * Implements a password-reset screen that collects a phone number, a verification code and a new
 * password entered twice. It checks these locally before handing them to ForgetPwdCpPresenter. The
 * presenter answers through the ForgetPwdCpView callbacks: a sent code starts clockButton on the
 * code button, and a successful reset shows a toast and closes the screen. Both failure callbacks
 * leave the screen as it is.
 */
package com.torrelin.zhaishop.login.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.zhaishop.login.presenter.ForgetPwdCpPresenter;
import com.torrelin.zhaishop.login.presenter.ForgetPwdCpView;

/**
 * 忘记密码
 */
public class ForgetPwdCpActivity extends MBaseActivity implements ForgetPwdCpView {

    /**
     * Starts false to match the hidden input type. It is flipped on every tap of the eye icon.
     */
    private boolean isShowPwd = false;
    /**
     * Kept as a field because getIdCodeSuccess needs it after initView has run.
     */
    private TextView tv_code;

    @Override
    protected void initData() {

    }

    @Override
    public void initTitle() {
        setToolbarView("", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_forget_pwd_cp;
    }

    @Override
    protected void initView() {
        // The presenter is held only by the click listeners below, not by a field.
        ForgetPwdCpPresenter mPresenter = new ForgetPwdCpPresenter(this, this);
        EditText et_phone = bindView(R.id.et_phone);
        EditText et_code = bindView(R.id.et_code);
        EditText et_pwd = bindView(R.id.et_pwd);

        tv_code = bindView(R.id.tv_code);

        EditText etPwdAgain = bindView(R.id.et_pwd_again);
        // A code is requested only after the trimmed phone number is non-empty and passes
        // RegexUtils.checkMobilePhone. The first failing check shows a toast and stops.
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
                mPresenter.getIdCode(et_phone.getText().toString().trim(), 3);
            }
        });


        ImageView ivPwdView = bindView(R.id.ic_view_pwd);
        bindView(R.id.ic_view_pwd, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the input type can move the cursor, so setSelection puts it back after
                // the last character. The icon's selected state mirrors whether the text is
                // visible.
                if (isShowPwd) {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    ivPwdView.setSelected(false);
                } else {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    ivPwdView.setSelected(true);
                }
                // Flipped after the new input type is applied, so the next tap reverses this one.
                isShowPwd = !isShowPwd;
            }
        });


        // The checks run in order: empty phone, invalid phone, empty code, empty password,
        // password format, mismatch. The first failure shows its toast and returns, so the
        // presenter is called only when every check passes.
        bindView(R.id.tv_forget, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }

                if (!RegexUtils.checkMobilePhone(et_phone.getText().toString().trim())) {
                    ToastUtils.show("请填写正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }

                if (TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                    ToastUtils.show("请输入密码");
                    return;
                }


                if (!RegexUtils.checkPwd(et_pwd.getText().toString().trim())) {
                    ToastUtils.show("请输入密码(6-12位字母+数字)");
                    return;
                }

                // Compares the untrimmed texts, while the values sent below are trimmed. For
                // example, "abc123 " typed twice matches, and "abc123" is sent.
                if (!et_pwd.getText().toString().equals(etPwdAgain.getText().toString())) {
                    ToastUtils.show("两次密码不一致)");
                    return;
                }

                mPresenter.forgetPwd(et_phone.getText().toString().trim(), et_pwd.getText().toString().trim(), et_code.getText().toString().trim());
            }
        });


    }

    @Override
    public void getIdCodeSuccess() {
        // Passes 60 and the code button to clockButton once the code request succeeds.
        clockButton(60, tv_code);
    }

    /**
     * Nothing happens on failure, so the code button stays available to tap again.
     */
    @Override
    public void getIdCodeFail() {

    }

    @Override
    public void forgetPwdSuccess() {
        ToastUtils.show("修改密码成功");
        finish();
    }

    /**
     * The message is ignored, and the form stays filled for another try.
     */
    @Override
    public void forgetPwdFail(String msg) {
    }
}
