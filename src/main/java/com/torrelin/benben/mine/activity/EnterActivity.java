/*
 * Role selection screen where a user applies to join as consumer, store, designer or installer.
 * The four tiles call changeUi, which enlarges one tile, shrinks the others and records
 * selectRole; store starts selected. Each onStart resets the stored role to consumer and, if the
 * user is not logged in, puts back the token saved in initView. It then fetches the user's
 * application status. A pending or rejected status freezes selection and makes the commit button
 * open a failure or review page instead of the rule page. initData gates analytics setup on
 * privacy consent, and onResume decides whether back leaves the screen or asks to quit.
 */
package com.torrelin.benben.mine.activity;

import android.util.Log;
import android.widget.LinearLayout;

import com.umeng.commonsdk.UMConfigure;
import com.torrelin.benben.R;
import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.bean.SaveUserInfo;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.login.auth.AppLoginAuth;
import com.torrelin.benben.message.utils.TUIManagerUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.utils.sp.Role;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowPrivacyDialog;
import com.torrelin.dialog.ShowTipNewDialog;
import com.torrelin.router.RouterUtils;

import java.util.Objects;

/**
 * 注册进入
 */
public class EnterActivity extends MBaseActivity {
    public static final String ROLE_KEY = "role_key";
    int userId;
    String mobile;
    int logInType;
    boolean isUser;

    private boolean canBack = false;

    private boolean isClickUser = false;
    private boolean isClickShop = false;
    private boolean isClickDesigner = false;
    private boolean isClickInstaller = false;
    private LinearLayout ll_user;
    private LinearLayout ll_business;
    private LinearLayout ll_stylist;
    private LinearLayout ll_installer;

    private Role selectRole;
    /**
     * 0 means no application, 1 rejected, 2 under review; set in onStart, and any non-zero value
     * blocks changeUi.
     */
    private int mEnterStatus = 0;//0空，1 未通过，2在审核
    /**
     * Token captured in initView so onStart can restore it after commit has cleared it.
     */
    private String token = "";



    @Override
    protected void initView() {
        token=CommonPreferences.getInstance().getToken();
        ll_user = bindView(R.id.ll_user);
        ll_business = bindView(R.id.ll_business);
        ll_stylist = bindView(R.id.ll_stylist);
        ll_installer = bindView(R.id.ll_installer);
        Log.e("TAG", "userID=" + userId + "mobile=" + mobile);
        bindView(R.id.ll_user, v -> {
            changeUi(Role.CONSUMER);
        });
        bindView(R.id.ll_business, v -> {
            changeUi(Role.STORE);
        });
        bindView(R.id.ll_stylist, v -> {
            changeUi(Role.DESIGNER);
        });
        bindView(R.id.ll_installer, v -> {
            changeUi(Role.INSTALLER);
        });

        bindView(R.id.btn_commit, v -> {
            if (selectRole == null) {
                ToastUtils.show("请先选择");
            } else {
                // The token is cleared before every branch; when this screen starts again and
                // isLogin reports false, onStart puts the saved token back.
                CommonPreferences.getInstance().cleanToken();
                if (mEnterStatus == 0) {
                    roleStart(selectRole);
                } else if (mEnterStatus == 1) {
                    // Rejected: the failure page gets userId and the role name from Role.toString.
                    RouterUtils.navigation(RouterUtils.navigator("https://com.torrelin.benben/business/enterFail")
                            .withInt("userId", userId)
                            .withString("nameType", selectRole.toString()));
                } else if (mEnterStatus == 2) {
                    RouterUtils.navigation(RouterUtils.navigator("https://com.torrelin.benben/business/enterAudit")
                            .withString("nameType", selectRole.toString()));
                }

            }
        });

        // Store is preselected both visually and in its flag, so the first switch to another role
        // shrinks ll_business.
        toBig(ll_business);
        selectRole = Role.STORE;
        isClickShop = true;
    }

    private void changeUi(Role role) {
        // Once an application exists, the selection is frozen and only a toast appears.
        if (mEnterStatus != 0) {
            ToastUtils.show("您已提交入驻申请");
            return;
        }
        selectRole = role;
        // Each branch acts only if its tile is not already selected. It enlarges that tile,
        // shrinks whichever tile was flagged, and sets its own flag as the only true one. Example:
        // store selected, tap designer; ll_business shrinks, ll_stylist grows, and only
        // isClickDesigner is true.
        if (role == Role.CONSUMER) {
            if (!isClickUser) {
                toBig(ll_user);
                if (isClickShop) {
                    toMid(ll_business);
                }
                if (isClickDesigner) {
                    toMid(ll_stylist);
                }
                if (isClickInstaller) {
                    toMid(ll_installer);
                }
                isClickUser = true;
                isClickShop = false;
                isClickDesigner = false;
                isClickInstaller = false;
            }
        }
        if (role == Role.STORE) {
            if (!isClickShop) {
                toBig(ll_business);
                if (isClickUser) {
                    toMid(ll_user);
                }
                if (isClickDesigner) {
                    toMid(ll_stylist);
                }
                if (isClickInstaller) {
                    toMid(ll_installer);
                }
                isClickUser = false;
                isClickShop = true;
                isClickDesigner = false;
                isClickInstaller = false;
            }
        }
        if (role == Role.DESIGNER) {
            if (!isClickDesigner) {
                toBig(ll_stylist);
                if (isClickUser) {
                    toMid(ll_user);
                }
                if (isClickShop) {
                    toMid(ll_business);
                }
                if (isClickInstaller) {
                    toMid(ll_installer);
                }
                isClickUser = false;
                isClickShop = false;
                isClickDesigner = true;
                isClickInstaller = false;
            }
        }
        if (role == Role.INSTALLER) {
            if (!isClickInstaller) {
                toBig(ll_installer);
                if (isClickUser) {
                    toMid(ll_user);
                }
                if (isClickShop) {
                    toMid(ll_business);
                }
                if (isClickDesigner) {
                    toMid(ll_stylist);
                }
                isClickUser = false;
                isClickShop = false;
                isClickDesigner = false;
                isClickInstaller = true;
            }
        }
    }

    /**
     * 放大
     */
    private void toBig(LinearLayout layout) {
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

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a role saved by roleStart is reset to CONSUMER when the user
        // comes back here.
        CommonPreferences.getInstance().setCurrentRole(Role.CONSUMER);
        CommonPreferences.getInstance().setRealyRole(Role.CONSUMER);
        if (!CommonPreferences.getInstance().isLogin()){
            CommonPreferences.getInstance().setToken(token);
        }

        // Bound to this activity's lifecycle. Codes 103 to 105 mean rejected for store, designer
        // and installer, 106 to 108 mean under review for the same roles, and -1 means no
        // application. Any other code leaves the status and role unchanged.
        HttpUtils.onResultBindLifecycle(this, HttpManager.api().getUserEnterStatus(), o -> {
            int code = o.getCode();
            switch (code) {
                case 103:
                    mEnterStatus = 1;
                    selectRole = Role.STORE;
                    break;
                case 104:
                    mEnterStatus = 1;
                    selectRole = Role.DESIGNER;
                    break;
                case 105:
                    mEnterStatus = 1;
                    selectRole = Role.INSTALLER;
                    break;
                case 106:
                    mEnterStatus = 2;
                    selectRole = Role.STORE;
                    break;
                case 107:
                    mEnterStatus = 2;
                    selectRole = Role.DESIGNER;
                    break;
                case 108:
                    mEnterStatus = 2;
                    selectRole = Role.INSTALLER;
                    break;
                case -1:
                    mEnterStatus = 0;
                    break;

            }
        });
    }

    /**
     * Saves the chosen role as both current and real role, then opens the enter rule page with
     * mobile and userId.
     */
    private void roleStart(Role role) {
        CommonPreferences.getInstance().setCurrentRole(role);
        CommonPreferences.getInstance().setRealyRole(role);
        RouterUtils.navigation(RouterUtils.navigator("https://com.torrelin.benben/business/enterRule")
                .withString("mobile", mobile)
                .withInt("userId", userId));
    }

    /**
     * For role user, staff go to the consumer login route and others to consumer main; any other
     * role picks the app or business login by logInType. Saved user info is wiped last, after
     * isStaff has been read.
     */
    private void reLogIn(String role) {
        TUIManagerUtils.Companion.logOut();
        CommonPreferences.getInstance().cleanToken();
        if (Objects.equals(role, "user")) {
            if (SaveUserInfo.getInstance().isStaff()) {
                RouterUtils.navigationWithFinish(this, "https://com.torrelin.benben/consumer/login");
            } else {
                RouterUtils.navigationWithFinish(this, "https://com.torrelin.benben/consumer/main");
            }
        } else {
            if (logInType == 0) {
                AppLoginAuth.startLoginWithFinish(EnterActivity.this);
            } else {
                RouterUtils.navigationWithFinish(EnterActivity.this, "https://com.torrelin.benben/business/login");
            }
        }
        SaveUserInfo.getInstance().cleanUserInfo();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Back is allowed only for a known, non-business role with a logged-in user; isUser below
        // overrides all of these checks.
        if (CommonPreferences.getInstance().currentRole() == Role.UNKNOWN) {
            canBack = false;
        } else {
            if (CommonPreferences.getInstance().currentRole().isBusiness()
                    || !CommonPreferences.getInstance().isLogin()) {
                canBack = false;
            } else {
                canBack = true;
            }
        }
        if(isUser){
            canBack = true;
        }
    }

    @Override
    public void initTitle() {
        setToolbarView("", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_enter;
    }

    @Override
    protected void initData() {
        // Without recorded consent a privacy dialog is created, and UMConfigure.init runs only on
        // confirm, which also records consent so later launches initialise directly.
        if (!SaveUserInfo.getInstance().isReadPrivacy()) {
            customDialog = new ShowPrivacyDialog(mContext, new ShowPrivacyDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY"
                            , "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
                    UMConfigure.setEncryptEnabled(true);
                    SaveUserInfo.getInstance().setReadPrivacy(true);
                }

                @Override
                public void onCancel() {
                    customDialog.dismiss();
                    // Declining the privacy terms ends the process.
                    System.exit(0);
                }
            });
        } else {
            UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APPKEY"
                    , "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.setEncryptEnabled(true);


        }
    }

    @Override
    public void onBackPressed() {
        // When back is not allowed, a quit prompt appears instead; confirming calls
        // finishAffinity, which closes this activity and those below it in the task.
        if (canBack) {
            super.onBackPressed();
        } else {
            new ShowTipNewDialog(mContext, "是否退出应用", "现在退出", "再想想", new ShowTipNewDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    finishAffinity();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
