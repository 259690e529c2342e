/*
 * Shows the account screen with a titled back toolbar, where tapping ll_login routes to the
 * forgetPwd business page.
 */
package com.torrelin.zhaishop.mine.activity;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.router.RouterUtils;

public class AccountActivity extends MBaseActivity {


    @Override
    protected void initView() {
        bindView(R.id.ll_login, v -> {
            RouterUtils.navigation("https://com.torrelin.benben/business/forgetPwd");
        });
    }

    @Override
    public void initTitle() {
        setToolbarView("账号与安全",MODE_BACK);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected void initData() {

    }
}
