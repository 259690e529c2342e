/*
 * Shows system settings: one entry routes to the account safety page and a logout button ends the
 * session. Logout runs four steps in sequence. It logs out through TUIManagerUtils, clears the
 * SaveUserInfo singleton, clears CommonPreferences, and then opens login and finishes this
 * activity.
 */
package com.torrelin.benben.mine.activity;

import android.view.View;

import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.login.auth.AppLoginAuth;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.router.RouterUtils;

public class SystemSettingsActivity extends MBaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_system_settings;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        bindView(R.id.ll_account, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterUtils.navigation("https://com.torrelin.benben/consumer/accountSafe");
            }
        });
        bindView(R.id.tv_logout, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Session state is cleared before the login screen is opened, so that screen
                // starts without the previous user's cached data.
                TUIManagerUtils.Companion.logOut();
                SaveUserInfo.getInstance().cleanUserInfo();
                CommonPreferences.getInstance().logout();
                AppLoginAuth.startLoginWithFinish(SystemSettingsActivity.this);
            }
        });
    }

    @Override
    public void initTitle() {
        setToolbarView("系统设置", MODE_BACK);
    }
}
