/*
 * Shows the bound phone masked and routes to phone change, login password reset, and setting or
 * changing the pay password. Each resume reloads the phone from SaveUserInfo and asks the
 * presenter again, whose answer arrives in checkPayPwdSuccess and decides both the pay label and
 * where the pay row leads.
 */
package com.torrelin.benben.mine.activity;

import android.text.TextUtils;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.mine.bean.AccountBean;
import com.torrelin.benben.mine.presenter.AccountPresenter;
import com.torrelin.router.RouterUtils;

/**
 * 账号与安全: bound phone, login password and pay password.
 */
public class AccountActivity extends MBaseActivity {
    AccountPresenter mPresenter = new AccountPresenter(this);
    /**
     * Set by checkPayPwdSuccess; false until the server says a pay password exists.
     */
    private boolean hasPayPwd;

    @Override
    protected void initView() {
        // Changing the phone goes through phone verification (type 1 leads on to ModifyMobileActivity).
        bindView(R.id.ll_bind, v -> RouterUtils.navigator("https://com.torrelin.benben/consumer/phoneVerify")
                .withInt("type", 1)
                .navigation());
        bindView(R.id.ll_login, v -> RouterUtils.navigation("https://com.torrelin.benben/consumer/forgetPwd"));
        bindView(R.id.ll_pwd, v -> {
            // Until the first answer arrives hasPayPwd is false, so an early tap opens the set
            // screen.
            if (hasPayPwd) {
                RouterUtils.navigation("https://com.torrelin.benben/consumer/revisePayPwd");
            } else {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/setPayPwd")
                        .withInt("type", 0)
                        .navigation();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        String phone = SaveUserInfo.getInstance().getMobile();
        // Values of 11 or more characters keep the first three and everything from index 7, so
        // "12345678901" becomes "123****8901"; shorter or empty values show as stored.
        bindText(R.id.tv_phone, !TextUtils.isEmpty(phone) && phone.length() >= 11
                ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        // Checked again on every return, so a password just set shows as set.
        mPresenter.addUserAddress("");
    }

    public void checkPayPwdSuccess(AccountBean bean) {
        // A null bean, a null falg or falg 0 all mean no pay password.
        hasPayPwd = bean != null && bean.falg != null && bean.falg != 0;
        bindText(R.id.tv_pay, hasPayPwd ? "修改支付密码" : "设置支付密码");
    }

    @Override
    public void initTitle() {
        setToolbarView("账号与安全", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected void initData() {

    }
}
