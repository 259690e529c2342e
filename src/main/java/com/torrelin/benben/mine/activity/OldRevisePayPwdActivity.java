/*
 * Lets the user change the payment password by entering the old one and the new one twice. The
 * submit handler checks the fields in a fixed order, shows a toast for the first problem and
 * stops. Only when every check passes does it pass the old and new values to
 * RevisePayPwdPresenter. updatePayPwdSuccess, which closes the screen, is the public success
 * callback.
 */
package com.torrelin.benben.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.mine.presenter.RevisePayPwdPresenter;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.ToastUtils;

public class OldRevisePayPwdActivity extends MBaseActivity {
    /**
     * Built with this activity at field initialisation, before initView runs.
     */
    RevisePayPwdPresenter mPresenter = new RevisePayPwdPresenter(this);

    protected void initView() {
        EditText et_old = bindView(R.id.et_old);
        EditText et_new = bindView(R.id.et_new);
        EditText et_new_sure = bindView(R.id.et_new_sure);
        bindView(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every value is trimmed before checking, so input made only of spaces counts as
                // empty, and spaces around a value are never sent.
                if (TextUtils.isEmpty(et_old.getText().toString().trim())){
                    ToastUtils.show("请输入旧支付密码");
                    return;
                }
                if (TextUtils.isEmpty(et_new.getText().toString().trim())){
                    ToastUtils.show("请输入新支付密码");
                    return;
                }
                // The format rule lives in RegexUtils.checkPayPwd; the toast asks for six digits.
                if (!RegexUtils.checkPayPwd(et_new.getText().toString().trim())){
                    ToastUtils.show("请输入密码(6位数字)");
                    return;
                }
                if (TextUtils.isEmpty(et_new_sure.getText().toString().trim())){
                    ToastUtils.show("请再次输入新支付密码");
                    return;
                }
                if (!RegexUtils.checkPayPwd(et_new_sure.getText().toString().trim())){
                    ToastUtils.show("请输入密码(6位数字)");
                    return;
                }
                // Compared after trimming, so "123456 " and "123456" count as equal.
                if (!et_new.getText().toString().trim().equals(et_new_sure.getText().toString().trim())){
                    ToastUtils.show("两次输入的密码不一致");
                    return;
                }
                // The old password passed only the emptiness check, not the format check.
                mPresenter.updatePayPwd(et_old.getText().toString().trim(), et_new.getText().toString().trim());
            }
        });
    }

    protected void initData() {
    }

    public void updatePayPwdSuccess(){
        finish();
    }

    @Override
    public void initTitle() {
        setToolbarView("旧支付密码验证修改",MODE_BACK);
    }

    protected int getLayout() {
        return R.layout.activity_old_revise_pay_pwd;
    }
}
