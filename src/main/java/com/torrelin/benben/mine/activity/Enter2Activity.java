/*
 * Confirmation screen for a registration role chosen before it opens. into_key, supplied by the
 * router, picks which of the four role tiles is enlarged and what the commit button does. The
 * button stores that role as both current and real role in CommonPreferences, then restarts the
 * app in a fresh task. Consumers land on the benben MainActivity, and shop, designer and installer
 * roles land on the zhaishop MainActivity. reLogIn clears the chat login, saved user info and
 * token, then routes by the stored role and logInType.
 */
package com.torrelin.benben.mine.activity;

import android.content.Intent;
import android.widget.LinearLayout;

import com.therouter.router.Autowired;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.login.auth.AppLoginAuth;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.MainActivity;

/**
 * 注册进入
 */
public class Enter2Activity extends MBaseActivity {
    public static final String INTO_KEY = "into_key";
    /**
     * The router fills this from the into_key parameter; the cases below accept user, shop,
     * designer and installers.
     */
    @Autowired(name = INTO_KEY)
    String into_key;
    /**
     * Read from the login_type parameter; reLogIn uses 0 for the app login flow and any other
     * value for the business login route.
     */
    @Autowired(name = "login_type")
    int logInType;//0 app 1商家版

    private boolean isClickUser = false;
    private boolean isClickShop = false;
    private boolean isClickDesigner = false;
    private boolean isClickInstaller = false;
    private LinearLayout ll_user;
    private LinearLayout ll_business;
    private LinearLayout ll_stylist;
    private LinearLayout ll_installer;

    @Override
    protected void initView() {
        ll_user = bindView(R.id.ll_user);
        ll_business = bindView(R.id.ll_business);
        ll_stylist = bindView(R.id.ll_stylist);
        ll_installer = bindView(R.id.ll_installer);
        // A string matching none of the cases enlarges no tile and leaves btn_commit without a
        // listener from this method.
        switch (into_key) {
            case "user":
                toBig(ll_user);
                bindView(R.id.btn_commit, v -> {
                    CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
                    CommonPreferences.getInstance().setRealyRole(Role.CONSUMER);
                    Intent intent = new Intent(mContext, com.torrelin.benben.MainActivity.class);
                    // NEW_TASK together with CLEAR_TASK removes this screen and everything beneath
                    // it, so back cannot return to role selection.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                break;
            case "shop":
                toBig(ll_business);
                bindView(R.id.btn_commit, v -> {
                    CommonPreferences.getInstance().setCurrentRole(Role.STORE);
                    CommonPreferences.getInstance().setRealyRole(Role.STORE);
                    // Shop, designer and installer all start the zhaishop MainActivity, unlike the
                    // user case above.
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                break;
            case "designer":
                toBig(ll_stylist);
                bindView(R.id.btn_commit, v -> {
                    CommonPreferences.getInstance().setCurrentRole(Role.DESIGNER);
                    CommonPreferences.getInstance().setRealyRole(Role.DESIGNER);
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                break;
            case "installers":
                toBig(ll_installer);
                bindView(R.id.btn_commit, v -> {
                    CommonPreferences.getInstance().setCurrentRole(Role.INSTALLER);
                    CommonPreferences.getInstance().setRealyRole(Role.INSTALLER);
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                });
                break;


        }
    }

    /**
     * 放大
     */
    private void toBig(LinearLayout layout) {
        // Marks the tile selected and scales it to 115% over 500 ms; toMid reverses both.
        layout.setSelected(true);
        layout.animate()
                .scaleY(1.15f)
                .scaleX(1.15f)
                .setDuration(500)
                .start();
    }

    /**
     * 恢复
     */
    private void toMid(LinearLayout layout) {
        layout.setSelected(false);
        layout.animate()
                .scaleY(1f)
                .scaleX(1f)
                .setDuration(500)
                .start();
    }

    private void reLogIn() {
        // Chat logout, user info and token are cleared before routing, so the next screen starts
        // signed out.
        TUIManagerUtils.Companion.logOut();
        SaveUserInfo.getInstance().cleanUserInfo();
        CommonPreferences.getInstance().cleanToken();
        // Consumers return to the consumer main route; every other role is sent to a login screen.
        if (CommonPreferences.getInstance().currentRole() == Role.CONSUMER){
            RouterUtils.navigationWithFinish(this, "https://com.torrelin.benben/consumer/main");

        }else {
            if (logInType == 0) {
                AppLoginAuth.startLoginWithFinish(this);
            } else {
                RouterUtils.navigationWithFinish(this, "https://com.torrelin.benben/business/login");
            }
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
        return R.layout.activity_enter2;
    }
}
