/*
 * Shows a pay-password change menu with two entries, each of which only routes elsewhere: one
 * opens the oldRevisePayPwd route, the other opens the phone verification route with an int extra
 * named type set to 0. The activity loads no data and keeps no state.
 */
package com.torrelin.benben.mine.activity;

import android.view.View;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.router.RouterUtils;

public class RevisePayPwdActivity extends MBaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_revise_pay_pwd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        bindView(R.id.ll_pwd, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.navigation("https://com.torrelin.benben/consumer/oldRevisePayPwd");
            }
        });
        bindView(R.id.ll_phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/phoneVerify").withInt("type", 0).navigation();
            }
        });
    }

    @Override
    public void initTitle() {
        setToolbarView("修改支付密码", MODE_BACK);
    }
}
