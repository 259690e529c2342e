/*
 * Runs the login screen for the stored role, with three ways in: phone and password, phone and SMS
 * code, or WeChat authorization, each gated by the agreement checkbox held in is_select. initView
 * binds the views, labels the screen from the current role in CommonPreferences and wires every
 * click. Validated input goes to LoginCpPresenter, and the public getIdCodeSuccess, loginSuccess,
 * wxLoginSuccess and checkRoleSuccess methods are where results are applied. The success paths
 * shown here end in loginSuccess, which stores the token and restarts at MainActivity in a fresh
 * task. Child screens started for a result hand a token back through onActivityResult.
 */
package com.torrelin.zhaishop.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUICore;
import com.therouter.router.Autowired;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.login.auth.HandleLoginAuth;
import com.torrelin.benben.login.bean.LoginInfoBean;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.benben.wxapi.WxAppKey;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.dialog.ShowLogInPrivacyDialog;
import com.torrelin.dialog.ShowTipNewDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.MainActivity;
import com.torrelin.zhaishop.login.presenter.LoginCpPresenter;
import com.torrelin.zhaishop.mine.bean.RoleBean;

public class LoginCpActivity extends MBaseActivity {
    private EditText et_login, et_pwd, et_code;
    private LinearLayout ll_code, ll_pwd;
    private TextView tv_forget,tv_code,tv_register;
    private ImageView iv_agreement,iv_icon;

    /**
     * Created during field initialization, so the presenter already exists when onCreate runs the
     * role check.
     */
    public LoginCpPresenter mPresenter = new LoginCpPresenter(this);

    /**
     * Decides both which input row is visible and which presenter call tv_login makes; tv_change
     * flips it between 0 and 1.
     */
    private int loginType = 0;//0-密码登陆，1验证码登录
    /**
     * Mirrors the agreement checkbox and starts unticked. The code button and WeChat refuse with a
     * toast while it is false, but the login button offers the privacy dialog instead.
     */
    private boolean is_select = false;

    /**
     * True while the password is shown as plain text; the field starts masked.
     */
    private boolean isShowPwd = false;

    /**
     * Filled by the router injection from the launch parameters; the int default 0 means no id was
     * passed.
     */
    @Autowired
    int userId;
    @Autowired
    String target;
    /**
     * Prefix for the title text; it stays empty when the role type is not 2, 3 or 4.
     */
    private String roleString = "";
    /**
     * Intent extra name under which a child screen returns the token that onActivityResult reads.
     */
    public static final String LOGIN_SUCCESS_TOKE_KEY = "token_result" ;
    /**
     * The two request codes are passed when starting child screens, but onActivityResult does not
     * compare them, so any RESULT_OK result is treated as a login.
     */
    public static final int BIND_PHONE_REQUEST_CODE = 1;//绑定手机号码code
    public static final int REGISTER_REQUEST_CODE = 2;//注册code
    @Override
    protected int getLayout() {
        return R.layout.activity_login_cp;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any non-zero id starts a role check, with the id sent as a string, for example 42
        // becomes "42".
        if(userId!=0){
            mPresenter.checkRole(userId+"");
        }
    }
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        et_login = bindView(R.id.et_login);
        et_pwd = bindView(R.id.et_pwd);
        et_code = bindView(R.id.et_code);
        ll_code = bindView(R.id.ll_code);
        ll_pwd = bindView(R.id.ll_pwd);
        tv_forget = bindView(R.id.tv_forget);
        tv_code = bindView(R.id.tv_code);
        tv_register = bindView(R.id.tv_register);
        iv_agreement = bindView(R.id.iv_agreement);
        iv_icon = bindView(R.id.iv_icon);

        iv_icon.setImageResource(R.drawable.ic_qhjs);

        // Role type 2, 3 or 4 sets both the register link text and the title prefix; any other
        // type leaves the register text as it is and the prefix empty.
        if (CommonPreferences.getInstance().currentRole().getRoleType() == 2){
            tv_register.setText("申请入驻商家");
            roleString = "商家";
        }else if(CommonPreferences.getInstance().currentRole().getRoleType() == 3){
            tv_register.setText("申请入驻设计师");
            roleString = "设计师";
        }else if(CommonPreferences.getInstance().currentRole().getRoleType() == 4){
            tv_register.setText("申请入驻安装师");
            roleString = "安装师";
        }

        // Leaves for the common entry screen with login_type 1 and closes this one.
        iv_icon.setOnClickListener(v->{
            RouterUtils.navigator("https://com.torrelin.benben/common/enter").withInt("login_type",1).navigation();
            finish();
        });

        ImageView ivPwdView = bindView(R.id.ic_view_pwd);
        bindView(R.id.ic_view_pwd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("TAG","是否显示密码"+isShowPwd);
                // Decides from the old value, then flips it. The first tap (false) shows plain
                // text and selects the icon, and the next tap masks it again. setSelection keeps
                // the cursor after the last character once the input type changes.
                if (isShowPwd) {
                    ivPwdView.setSelected(false);
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |InputType.TYPE_CLASS_TEXT);
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                } else {
                    ivPwdView.setSelected(true);
                    et_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD|InputType.TYPE_CLASS_TEXT);
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                }
                isShowPwd=!isShowPwd;
            }
        });

        // Sets up the starting layout from loginType; with its initial value 0 the password row
        // and the forget link are shown.
        if (loginType == 0) {
            ll_code.setVisibility(View.GONE);
            ll_pwd.setVisibility(View.VISIBLE);
            tv_forget.setVisibility(View.VISIBLE);
            tv_register.setGravity(Gravity.CENTER);
            bindText(R.id.tv_title, roleString+"密码登录");
            bindText(R.id.tv_change, "验证码登录");
        } else {
            ll_code.setVisibility(View.VISIBLE);
            ll_pwd.setVisibility(View.GONE);
            tv_forget.setVisibility(View.GONE);
            tv_register.setGravity(8388629);
            bindText(R.id.tv_title, roleString+"验证码登录");
            bindText(R.id.tv_change, "密码登录");
        }

        bindView(R.id.tv_change, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the layout switch from the setup above and also updates loginType, so
                // the next tap on tv_login uses the matching presenter call.
                if (loginType == 0) {
                    ll_code.setVisibility(View.VISIBLE);
                    ll_pwd.setVisibility(View.GONE);
                    tv_forget.setVisibility(View.GONE);
                    loginType = 1;
                    bindText(R.id.tv_title, roleString+"验证码登录");
                    bindText(R.id.tv_change, "密码登录");
                } else {
                    ll_code.setVisibility(View.GONE);
                    ll_pwd.setVisibility(View.VISIBLE);
                    tv_forget.setVisibility(View.VISIBLE);
                    loginType = 0;
                    bindText(R.id.tv_title, roleString+"密码登录");
                    bindText(R.id.tv_change, "验证码登录");
                }
            }
        });
        bindView(R.id.tv_code, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: agreement, then empty phone, then phone format. The first
                // failure toasts and stops before any request is sent.
                if (!is_select){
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
                mPresenter.getIdCode(et_login.getText().toString().trim(),1);
            }
        });
        // Unlike the code button, this checks the phone and the password or code first and the
        // agreement last. An unticked agreement opens the privacy dialog rather than a toast.
        bindView(R.id.tv_login, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 密码登录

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
                    // Confirming the dialog sends the same login call, and cancelling does
                    // nothing. is_select is not set here, so the next tap asks again.
                    if (!is_select){
                        new ShowLogInPrivacyDialog(mContext, new ShowLogInPrivacyDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.login( et_login.getText().toString().trim(),et_pwd.getText().toString().trim());
                            }

                            @Override
                            public void onCancel() {

                            }
                        },"同意并登录");
                        return;
                    }
                    mPresenter.login( et_login.getText().toString().trim(),et_pwd.getText().toString().trim());
                } else {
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

                    // Same flow for SMS login; the code is checked only for being empty, not for
                    // its format.
                    if (!is_select){
                        new ShowLogInPrivacyDialog(mContext, new ShowLogInPrivacyDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                mPresenter.smsLogin( et_login.getText().toString().trim(), et_code.getText().toString().trim());
                            }

                            @Override
                            public void onCancel() {

                            }
                        },"同意并登录");
                        return;
                    }


                    mPresenter.smsLogin( et_login.getText().toString().trim(), et_code.getText().toString().trim());
                }
            }
        });
        bindView(R.id.tv_forget, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/business/forgetPwd");
            }
        });
        bindView(R.id.iv_wx, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat login needs the agreement ticked and the app installed; otherwise it only
                // toasts.
                if (!is_select){
                    ToastUtils.show("请阅读并同意用户协议");
                    return;
                }

                if (UMShareAPI.get(LoginCpActivity.this).isInstall(LoginCpActivity.this, SHARE_MEDIA.WEIXIN)) {
                    // Sends an auth request with the userinfo scope and a fixed state string. The
                    // reply does not come back to this click handler.
                    IWXAPI api = WXAPIFactory.createWXAPI(LoginCpActivity.this, WxAppKey.Companion.getAPP_ID(),
                            true);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "request_wechat_login";
                    api.sendReq(req);
                } else {
                    ToastUtils.show("请先安装微信");
                }
            }
        });

        bindView(R.id.tv_register, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the phone text untrimmed as "mobile" and starts the register screen for a
                // result, so a returned token reaches onActivityResult.
                RouterUtils.navigator("https://com.torrelin.benben/business/register").withString("mobile",et_login.getText().toString())
                        .navigation(LoginCpActivity.this,REGISTER_REQUEST_CODE);
            }
        });

        bindView(R.id.ll_agreement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is chosen from the old value before the flip, so an unticked box
                // (false) shows ic_qs and becomes true.
                if (is_select){
                    iv_agreement.setImageResource(R.drawable.ic_qn);
                }else{
                    iv_agreement.setImageResource(R.drawable.ic_qs);
                }
                is_select = !is_select;
            }
        });

        bindView(R.id.tv_agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three agreement links open the same PrivacyActivity through TUICore and
                // differ only in the type value: 1, 0 or 28.
                Bundle bundle = new Bundle();
                bundle.putInt("type",1);
                TUICore.startActivity("PrivacyActivity", bundle);
            }
        });
        bindView(R.id.tv_private, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type",0);
                TUICore.startActivity("PrivacyActivity", bundle);
            }
        });

        bindView(R.id.tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putInt("type",28);
                TUICore.startActivity("PrivacyActivity", bundle);
            }
        });
    }

    public void getIdCodeSuccess() {
        // Starts a 60-second countdown on the send-code button through the base class clockButton.
        clockButton(60, tv_code);
    }

    public void loginSuccess(String bean) {
        // An empty or null token shows a failure toast and keeps the screen. Otherwise the login
        // is saved, and NEW_TASK with CLEAR_TASK removes this activity along with the rest of the
        // task, so no finish() is needed.
        if (!TextUtils.isEmpty(bean)) {
            CommonPreferences.getInstance().login(bean);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            ToastUtils.show("登录失败，请重试！");
        }
    }
    public void wxLoginSuccess(LoginInfoBean bean) {
        if (bean != null) {
            // When wxBind is 0, the whole bean goes to the bind-phone screen as JSON with type 0,
            // started for a result. Any other value logs in with the bean's token directly, and a
            // null bean is ignored.
            if (bean.wxBind==0){
                RouterUtils.navigator("https://com.torrelin.benben/business/bindPhone").withString("user_info",new Gson().toJson(bean))
                        .withInt("type",0).navigation(this,BIND_PHONE_REQUEST_CODE);
            }else{
                loginSuccess(bean.token);
            }
        }
    }
    public void checkRoleSuccess(RoleBean bean,String account) {
        if (bean != null) {
            // Forwards the role code and account to HandleLoginAuth with an empty third argument;
            // a null bean does nothing.
            HandleLoginAuth.INSTANCE.handle(bean.code,account,"");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes are ignored. Null data becomes "", which loginSuccess reports as a
        // failure.
        if(resultCode==RESULT_OK){
            loginSuccess(data==null?"":data.getStringExtra(LOGIN_SUCCESS_TOKE_KEY));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never simply closes this screen. Confirming calls
        // finishAffinity, which closes this activity and those below it in the task that share its
        // affinity.
        new ShowTipNewDialog(mContext, "是否退出应用","现在退出","再想想", new ShowTipNewDialog.OnConfirmListener() {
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
