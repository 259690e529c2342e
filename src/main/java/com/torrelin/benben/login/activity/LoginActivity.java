/*
 * Runs the login screen. It switches between a password form and an SMS-code form, checks the
 * phone number and password or code on the device, and passes valid input to LoginPresenter, which
 * answers through the LoginView callbacks getIdCodeSuccess and loginSuccess. Each login path first
 * checks the agreement flag is_select: password and code logins offer a consent dialog when it is
 * off, while the code request and WeChat buttons only show a toast. Every token that reaches this
 * screen ends in loginSuccess, which stores the session and starts MainActivity in a fresh task.
 */
package com.torrelin.benben.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUICore;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.torrelin.benben.MainActivity;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.login.bean.LoginInfoBean;
import com.torrelin.benben.login.presenter.LoginPresenter;
import com.torrelin.benben.login.presenter.LoginView;
import com.torrelin.benben.message.config.Constants;
import com.torrelin.benben.message.utils.CommonSpUtils;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.wxapi.WxAppKey;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowLogInPrivacyDialog;
import com.torrelin.dialog.ShowTipNewDialog;
import com.torrelin.router.RouterUtils;

import java.util.Map;

/**
 * @description: 登录
 **/
public class LoginActivity extends MBaseActivity implements LoginView {

    /**
     * Built in initView with this activity as both the context and the LoginView, so the
     * presenter's results come back to the callback methods below.
     */
    public LoginPresenter mPresenter;
    private EditText et_login, et_pwd, et_code;
    private LinearLayout ll_code, ll_pwd;
    private TextView tv_forget, tv_code;
    private ImageView iv_agreement, iv_icon;
    /**
     * Read by the tv_login handler to choose which fields to validate and which presenter call to
     * make; only the tv_change handler changes it after startup.
     */
    private int loginType = 0;//0密码登录 1验证码登录
    /**
     * Agreement checkbox state, flipped by the ll_agreement row; it starts false, so every login
     * path asks for consent first.
     */
    private boolean is_select = false;
    /**
     * True while et_pwd shows plain text; it is flipped after each tap on ic_view_pwd.
     */
    private boolean isShowPwd = false;
    /**
     * Extra key under which screens opened for a result return a token; onActivityResult reads it.
     */
    public static final String LOGIN_SUCCESS_TOKE_KEY = "token_result";
    /**
     * Request code used when wxLoginSuccess opens the bind-phone screen.
     */
    public static final int BIND_PHONE_REQUEST_CODE = 1;
    /**
     * Request code used when tv_register opens the register screen.
     */
    public static final int REGISTER_REQUEST_CODE = 2;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    /**
     * Set from the route parameter "target" by LoginActivity__TheRouter__Autowired, which is why
     * the field is not private.
     */
    String target;

    @Override
    protected void initView() {
        // Created before any click handler is bound, because those handlers call it directly.
        mPresenter = new LoginPresenter(this, this);
        et_login = bindView(R.id.et_login);
        et_pwd = bindView(R.id.et_pwd);
        et_code = bindView(R.id.et_code);
        ll_code = bindView(R.id.ll_code);
        ll_pwd = bindView(R.id.ll_pwd);
        tv_forget = bindView(R.id.tv_forget);
        tv_code = bindView(R.id.tv_code);
        iv_agreement = bindView(R.id.iv_agreement);
        iv_icon = bindView(R.id.iv_icon);
        iv_icon.setImageResource(R.drawable.ic_qhjs);
        iv_icon.setOnClickListener((v) -> {
            // Opens the enter route with login_type 1, then finishes so Back does not return to
            // this screen.
            RouterUtils.navigator("https://com.torrelin.benben/common/enter").withInt("login_type", 1).navigation();
            finish();
        });

        ImageView ivPwdView = bindView(R.id.ic_view_pwd);
        bindView(R.id.ic_view_pwd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isShowPwd) {
                    // Switching back to the password variation masks the text; setSelection then
                    // puts the cursor after the last character again.
                    et_pwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    ivPwdView.setSelected(false);

                } else {
                    ivPwdView.setSelected(true);
                    et_pwd.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    ivPwdView.setSelected(true);

                }

                isShowPwd = !isShowPwd;
            }
        });

        // With the field's starting value of 0 this shows the password form. The same visibility
        // and label pairs appear again in the tv_change handler and must stay in step with it.
        if (loginType == 0) {
            ll_code.setVisibility(View.GONE);
            ll_pwd.setVisibility(View.VISIBLE);
            tv_forget.setVisibility(View.VISIBLE);
            bindText(R.id.tv_title, "用户密码登录");
            bindText(R.id.tv_change, "验证码登录");
        } else {
            ll_code.setVisibility(View.VISIBLE);
            ll_pwd.setVisibility(View.GONE);
            tv_forget.setVisibility(View.GONE);
            bindText(R.id.tv_title, "用户验证码登录");
            bindText(R.id.tv_change, "密码登录");
        }

        bindView(R.id.tv_change, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the forms. The forgot-password link shows only in password mode, and the
                // title and toggle label always name the mode opposite to each other.
                if (loginType == 0) {
                    ll_code.setVisibility(View.VISIBLE);
                    ll_pwd.setVisibility(View.GONE);
                    tv_forget.setVisibility(View.GONE);
                    loginType = 1;
                    bindText(R.id.tv_title, "用户验证码登录");
                    bindText(R.id.tv_change, "密码登录");
                } else {
                    ll_code.setVisibility(View.GONE);
                    ll_pwd.setVisibility(View.VISIBLE);
                    tv_forget.setVisibility(View.VISIBLE);
                    loginType = 0;
                    bindText(R.id.tv_title, "用户密码登录");
                    bindText(R.id.tv_change, "验证码登录");
                }
            }
        });

        bindView(R.id.tv_code, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: agreement, non-empty phone, then phone format. The
                // presenter reports a sent code through getIdCodeSuccess.
                if (!is_select) {
                    ToastUtils.show("请阅读并同意协议");
                    return;
                }
                if (TextUtils.isEmpty(et_login.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!RegexUtils.checkMobilePhone(et_login.getText().toString().trim())) {
                    ToastUtils.show("请填写正确的手机号码");
                    return;
                }
                mPresenter.getIdCode(et_login.getText().toString().trim(), 1);
            }
        });

        bindView(R.id.tv_login, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field checks come before the agreement check, so the consent dialog appears only
                // for input that already passed. For example, an empty phone field stops at the
                // first toast and no dialog opens.
                if (loginType == 0) {
                    if (TextUtils.isEmpty(et_login.getText().toString().trim())) {
                        ToastUtils.show("请输入手机号码");
                        return;
                    }
                    if (!RegexUtils.checkMobilePhone(et_login.getText().toString().trim())) {
                        ToastUtils.show("请填写正确的手机号码");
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
                    if (!is_select) {
                        // Confirming logs in with the current field values but leaves is_select
                        // false and the checkbox icon unchanged, so the next attempt asks again;
                        // cancelling does nothing.
                        new ShowLogInPrivacyDialog(mContext, new ShowLogInPrivacyDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.login(et_login.getText().toString().trim(), et_pwd.getText().toString().trim());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }, "同意并登录");

                        return;
                    }

                    mPresenter.login(et_login.getText().toString().trim(), et_pwd.getText().toString().trim());

                } else {
                    // The code branch checks the phone the same way but only tests that the code
                    // is non-empty, with no format rule.
                    if (TextUtils.isEmpty(et_login.getText().toString().trim())) {
                        ToastUtils.show("请输入手机号码");
                        return;
                    }
                    if (!RegexUtils.checkMobilePhone(et_login.getText().toString().trim())) {
                        ToastUtils.show("请填写正确的手机号码");
                        return;
                    }
                    if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                        ToastUtils.show("请输入验证码");
                        return;
                    }
                    if (!is_select) {
                        new ShowLogInPrivacyDialog(mContext, new ShowLogInPrivacyDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.smsLogin(et_login.getText().toString().trim(), et_code.getText().toString().trim());

                            }

                            @Override
                            public void onCancel() {

                            }
                        }, "同意并登录");

                        return;
                    }
                    mPresenter.smsLogin(et_login.getText().toString().trim(), et_code.getText().toString().trim());
                }
            }
        });

        bindView(R.id.tv_forget, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/consumer/forgetPwd");
            }
        });

        bindView(R.id.iv_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat login needs the agreement ticked, and needs WeChat installed as reported
                // by UMShareAPI.
                if (!is_select) {
                    ToastUtils.show("请阅读并同意用户协议");
                    return;
                }
                if (UMShareAPI.get(LoginActivity.this).isInstall(LoginActivity.this, SHARE_MEDIA.WEIXIN)) {
                    // Creates the WeChat API with the app id and signature checking on, registers
                    // the app, opens WeChat, and then sends an authorisation request.
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(LoginActivity.this, WxAppKey.Companion.getAPP_ID(), true);
                    SendAuth.Req req = new SendAuth.Req();
                    //向微信注册应用，将此应用的app_id填入
                    wxapi.registerApp(WxAppKey.Companion.getAPP_ID());
                    //打开微信应用
                    wxapi.openWXApp();
                    //应用授权作用域
                    req.scope = "snsapi_userinfo";
                    // WeChat returns this state value with its response, so the receiver can match
                    // it to this request.
                    req.state = "request_wechat_login";
                    wxapi.sendReq(req);
                } else {
                    ToastUtils.show("请先安装微信");
                }

            }
        });

        bindView(R.id.tv_register, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefills the register screen with the untrimmed phone text. It opens for a
                // result, so a token it returns reaches loginSuccess through onActivityResult.
                RouterUtils.navigator("https://com.torrelin.benben/consumer/register")
                        .withString("phone", et_login.getText().toString())
                        .navigation(LoginActivity.this, REGISTER_REQUEST_CODE);
            }
        });

        bindView(R.id.ll_agreement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the old state before the flip: a ticked box becomes
                // ic_qn and an unticked one becomes ic_qs.
                if (is_select) {
                    iv_agreement.setImageResource(R.drawable.ic_qn);
                } else {
                    iv_agreement.setImageResource(R.drawable.ic_qs);
                }
                is_select = !is_select;
            }
        });
        bindView(R.id.tv_agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The three document links differ only in the type extra passed to
                // PrivacyActivity: 1 here, 0 for tv_private and 28 for tv_pay.
                bundle.putInt("type", 1);
                TUICore.startActivity("PrivacyActivity", bundle);

            }
        });
        bindView(R.id.tv_private, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                TUICore.startActivity("PrivacyActivity", bundle);

            }
        });
        bindView(R.id.tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 28);
                TUICore.startActivity("PrivacyActivity", bundle);
            }
        });


    }

    @Override
    protected void initData() {

    }

    @Override
    public void getIdCodeSuccess() {
        // Called by the presenter once getIdCode succeeds; this is the only place the 60-step
        // countdown on tv_code starts.
        clockButton(60, tv_code);
    }

    @Override
    public void loginSuccess(String str) {
        // A null or empty token shows a failure toast. Otherwise the token is stored first, and
        // then the role type read back from CommonPreferences is saved under the CURRENTROLE key.
        if (!TextUtils.isEmpty(str)) {
            CommonPreferences.getInstance().login(str);
            CommonSpUtils.put(Constants.Companion.getCURRENTROLE(), CommonPreferences.getInstance().currentRole().getRoleType());
            Intent intent = new Intent(this, MainActivity.class);
            // NEW_TASK with CLEAR_TASK removes this activity and everything below it, so Back from
            // MainActivity cannot return to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            ToastUtils.show("登录失败，请重试！");
        }


    }

    /**
     * A null bean is ignored. If wxBind is 0, the bean is sent as JSON under user_info, with type
     * 0, to the bind-phone screen for a result; any other value logs in straight away with the
     * bean's token.
     */
    public void wxLoginSuccess(LoginInfoBean loginInfoBean) {

        if (loginInfoBean != null) {
            //判断是否绑定手机号
            if (loginInfoBean.wxBind == 0) {
                RouterUtils.navigator("https://com.torrelin.benben/consumer/bindPhone")
                        .withString(
                                "user_info",
                                new Gson().toJson(loginInfoBean)
                        ).withInt("type", 0).navigation(this, BIND_PHONE_REQUEST_CODE);
            } else {
                loginSuccess(loginInfoBean.token);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks for confirmation instead of closing. Confirming calls finishAffinity, which
        // closes this activity and those below it in the same task.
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


    /**
     * Umeng authorisation callbacks that only show toasts; onComplete also logs the returned uid.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
            Log.e("TAG", "=================UID=" + data.get("uid"));
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(mContext, "失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK goes to loginSuccess, whatever the request code. A null intent becomes "",
        // so, for example, a screen that returns OK without data produces the failure toast.
        if (resultCode == Activity.RESULT_OK) {
            loginSuccess(data == null ? "" : data.getStringExtra(LOGIN_SUCCESS_TOKE_KEY));
        }

    }
}
