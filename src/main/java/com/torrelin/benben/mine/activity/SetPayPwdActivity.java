/*
 * Collects a new six-digit pay password twice, validates both entries and hands the trimmed value
 * to SetPayPwdPresenter, which is built in the constructor with this activity. The router fills
 * the int field type before the button is used. A type of 0 selects setPayPwd, and any other value
 * selects updatePayPwd. setPayPwdSuccess is the public hook that reports result code 1 to the
 * caller and closes the screen.
 */
package com.torrelin.benben.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.mine.presenter.SetPayPwdPresenter;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.ToastUtils;

public class SetPayPwdActivity extends MBaseActivity {

    SetPayPwdPresenter mPresenter;

    @Autowired
    int type;

    public SetPayPwdActivity() {
        this.mPresenter = new SetPayPwdPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        EditText et_pwd = bindView(R.id.et_pwd);
        EditText et_pwd_sure = bindView(R.id.et_pwd_sure);
        bindView(R.id.tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in this order and stop at the first failure with a toast: first field
                // empty, first field format, second field empty, second field format, then
                // equality. Every check uses trimmed text, so " 123456 " and "123456" count as the
                // same password.
                if (TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                    ToastUtils.show("请输入新的支付密码");
                    return;
                }
                if (!RegexUtils.checkPayPwd(et_pwd.getText().toString().trim())) {
                    ToastUtils.show("请输入密码(6位数字)");
                    return;
                }
                if (TextUtils.isEmpty(et_pwd_sure.getText().toString().trim())) {
                    ToastUtils.show("请再次输入新的支付密码");
                    return;
                }
                if (!RegexUtils.checkPayPwd(et_pwd_sure.getText().toString().trim())) {
                    ToastUtils.show("请输入密码(6位数字)");
                    return;
                }
                if (!et_pwd.getText().toString().trim().equals(et_pwd_sure.getText().toString().trim())) {
                    ToastUtils.show("两次输入的密码不一致");
                    return;
                }
                if (type == 0){
                    mPresenter.setPayPwd(et_pwd.getText().toString().trim());
                }else {
                    mPresenter.updatePayPwd(et_pwd.getText().toString().trim());
                }
            }
        });
    }

    public void setPayPwdSuccess() {
        // Result code 1 lets the launching screen tell a saved password apart from a plain back
        // press, which leaves the default RESULT_CANCELED.
        setResult(1);
        finish();
    }

    @Override
    public void initTitle() {
        setToolbarView("设置新支付密码", MODE_BACK);
    }
}
