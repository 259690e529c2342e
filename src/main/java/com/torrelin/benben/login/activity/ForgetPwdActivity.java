/*
 * Password-reset screen. It checks the phone number before asking ForgetPwdCpPresenter for a
 * verification code of type 3. It then checks the code, the password format and the confirmation
 * before calling forgetPwd with the trimmed phone, password and code. As the ForgetPwdCpView, it
 * calls clockButton with 60 on the code button when the code request succeeds, and it shows a
 * toast and closes when the reset succeeds. Two eye icons each switch their own password field
 * between hidden and visible, and each keeps its own flag.
 */
package com.torrelin.benben.login.activity;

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

public class ForgetPwdActivity extends MBaseActivity implements ForgetPwdCpView {


    /**
     * Kept as a field so getIdCodeSuccess can run clockButton on the same view.
     */
    private TextView tv_code;
    /**
     * True while et_pwd shows plain text; it starts false, so the first tap reveals the password.
     */
    private boolean isShowPwd = false;
    /**
     * Same flag as isShowPwd, but for the confirmation field, so the two toggle independently.
     */
    private boolean isShowPwd1 = false;

    @Override
    protected void initView() {
        // This is passed for both constructor arguments, since the activity is also the
        // ForgetPwdCpView that takes the results.
        final ForgetPwdCpPresenter mPresenter = new ForgetPwdCpPresenter(this,this);
        final EditText et_phone = bindView(R.id.et_phone);
        final EditText et_code = bindView(R.id.et_code);
        final EditText et_pwd = bindView(R.id.et_pwd);
        final EditText etPwdAgain = bindView(R.id.et_pwd_again);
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
                mPresenter.getIdCode(et_phone.getText().toString().trim(), 3);
            }
        });

        final ImageView ivPwdView = bindView(R.id.ic_view_pwd);
        final ImageView ivPwdView1 = bindView(R.id.ic_view_pwd1);
        // Toggle between hidden (text|password) and visible (text|visible password) input
        bindView(R.id.ic_view_pwd, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowPwd ) {
                    // 0x81 is the text class 0x01 plus the password variation 0x80; the other
                    // branch uses 0x91, which is 0x01 plus the visible-password variation 0x90.
                    et_pwd.setInputType(0x81);
                    // Moves the cursor back to the end of the text after the input type changes.
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    // The icon's selected state mirrors whether the text is visible.
                    ivPwdView.setSelected(false);
                } else {
                    et_pwd.setInputType(0x91);
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    ivPwdView.setSelected(true);
                }
                // Flipped after the branch runs, so the next tap takes the other path.
                isShowPwd = !isShowPwd;
            }
        });

        bindView(R.id.ic_view_pwd1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowPwd1) {
                    // Same switch as the first field, applied to the confirmation field and its
                    // own icon.
                    etPwdAgain.setInputType(0x81);
                    etPwdAgain.setSelection(etPwdAgain.getText().toString().length());
                    ivPwdView1.setSelected(false);
                } else {
                    etPwdAgain.setInputType(0x91);
                    etPwdAgain.setSelection(etPwdAgain.getText().toString().length());
                    ivPwdView1.setSelected(true);
                }
                isShowPwd1 = !isShowPwd1;
            }
        });

        bindView(R.id.tv_forget, new View.OnClickListener() {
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
                    ToastUtils.show("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                    ToastUtils.show("请输入密码");
                    return;
                } else {
                    // Runs checkPwd on the trimmed text, the same value that is later sent.
                    if (!RegexUtils.checkPwd(et_pwd.getText().toString().trim())) {
                        ToastUtils.show("请输入密码(6-12位字母+数字)");
                        return;
                    } else {
                        // Compares the raw, untrimmed texts, so "abc123 " and "abc123" count as
                        // different even though the two trimmed values match.
                        if (!et_pwd.getText().toString().equals(etPwdAgain.getText().toString())) {
                            ToastUtils.show("两次密码不一致)");
                            return;
                        }
                    }
                }
                // Order of arguments is phone, then new password, then verification code, all
                // trimmed.
                mPresenter.forgetPwd(et_phone.getText().toString().trim(), et_pwd.getText().toString().trim(), et_code.getText().toString().trim());

            }
        });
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
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void getIdCodeSuccess() {
        clockButton(60, tv_code);
    }

    @Override
    public void getIdCodeFail() {

    }

    @Override
    public void forgetPwdSuccess() {
        // Shown before finish, so the user sees confirmation as the screen closes.
        ToastUtils.show("修改密码成功");
        finish();
    }

    @Override
    public void forgetPwdFail(String msg) {

    }


}
