/*
 * Shows a sign-up form for a business role and checks the phone number, the password pair and the
 * SMS code on the client. Valid input goes to RegisterCpPresenter, which reports back through
 * getIdCodeSuccess, registerSuccess or registerFail. Both the code request and the registration
 * check the agreement flag is_select. When the flag is false, a privacy dialog is built, and its
 * confirm callback runs the same request. The phone field can be prefilled from the mobile field,
 * and bus events with code 1 or 2 close the screen.
 */
package com.torrelin.zhaishop.login.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.RegexUtils;
import com.torrelin.communal.SpanUtils;
import com.torrelin.communal.ToastUtils;
import com.torrelin.communal.bean.Event;
import com.torrelin.dialog.ShowLogInPrivacyDialog;
import com.torrelin.router.RouterUtils;
import com.torrelin.zhaishop.login.presenter.RegisterCpPresenter;

public class RegisterCpActivity extends MBaseActivity {

    /**
     * Extra key under which registerSuccess passes the entered phone number to the next route.
     */
    public final static String MOBILE_KEY = "mobile";

    /**
     * Built with this activity so the presenter can call the success and failure methods below.
     */
    private RegisterCpPresenter mPresenter = new RegisterCpPresenter(this);

    /**
     * Whether the agreement box is ticked. The ll_agreement click flips it, and confirming the
     * dialog on the code-request path sets it to true.
     */
    private boolean is_select = false;
    private boolean isShowPwd = false;//密码是否明文显示
    private boolean isShowPwd1 = false;//确认密码是否明文显示
    private EditText et_phone;
    private ImageView iv_agreement;
    private TextView tv_code;


    /**
     * Returning true lets receiveEvent get bus events.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initTitle() {
        setToolbarView("", MODE_BACK);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_register_cp;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        EditText et_pwd = bindView(R.id.et_pwd);
        EditText et_pwd_sure = bindView(R.id.et_pwd_sure);
        EditText et_code = bindView(R.id.et_code);
        et_phone = bindView(R.id.et_phone);
        TextView tv_title = bindView(R.id.tv_title);
        TextView tv_login = bindView(R.id.tv_login);
        iv_agreement = bindView(R.id.iv_agreement);
        tv_code = bindView(R.id.tv_code);

        // Role types 2, 3 and 4 each pick a title, and any other type keeps the layout's title.
        // The role is read again on each call.
        if (CommonPreferences.getInstance().currentRole().getRoleType() == 2) {
            tv_title.setText("申请入驻商家");
        } else if (CommonPreferences.getInstance().currentRole().getRoleType() == 3) {
            tv_title.setText("申请入驻设计师");
        } else if (CommonPreferences.getInstance().currentRole().getRoleType() == 4) {
            tv_title.setText("申请入驻安装师");
        }

        // mobile is assigned by the router injector from the "mobile" value. When it is null or
        // empty, prefilling is skipped; otherwise the cursor is placed after the number.
        if (!TextUtils.isEmpty(mobile)) {
            et_phone.setText(mobile);
            et_phone.setSelection(et_phone.getText().toString().trim().length());
        }

        tv_login.setText(new SpanUtils()
                .append("已有账号？").setForegroundColor(Color.parseColor("#767883")).setFontSize(14, true)
                .append("立即登录").setForegroundColor(Color.parseColor("#059653")).setFontSize(14, true)
                .create());

        ImageView ivPwdView = bindView(R.id.ic_view_pwd);
        ImageView ivPwdView1 = bindView(R.id.ic_view_pwd1);

        bindView(R.id.ic_view_pwd, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isShowPwd is true the password is visible, so this click masks it.
                // setSelection puts the cursor back at the end after the input type switch. The
                // icon's selected state follows visibility, and the flag flips last.
                if (isShowPwd) {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    ivPwdView.setSelected(false);
                } else {
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_pwd.setSelection(et_pwd.getText().toString().length());
                    ivPwdView.setSelected(true);
                }
                isShowPwd = !isShowPwd;
            }
        });

        // Same visibility toggle for the confirmation field, using its own flag isShowPwd1 and its
        // own icon.
        bindView(R.id.ic_view_pwd1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowPwd1) {
                    et_pwd_sure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    et_pwd_sure.setSelection(et_pwd_sure.getText().toString().length());
                    ivPwdView1.setSelected(false);
                } else {
                    et_pwd_sure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    et_pwd_sure.setSelection(et_pwd_sure.getText().toString().length());
                    ivPwdView1.setSelected(true);
                }
                isShowPwd1 = !isShowPwd1;
            }
        });

        bindView(R.id.tv_login, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterUtils.navigation("https://com.torrelin.benben/business/login");
            }
        });

        bindView(R.id.tv_code, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone must be non-empty and pass checkMobilePhone before any code is
                // requested. Each failure shows a toast and stops.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }

                if (!RegexUtils.checkMobilePhone(et_phone.getText().toString().trim())) {
                    ToastUtils.show("请填写正确的手机号码");
                    return;
                }

                // Without agreement, the dialog's confirm callback ticks the box (ic_qs), sets
                // is_select and then requests the code, while cancel does nothing. Both paths pass
                // the same 2 to getIdCode.
                if (!is_select) {
                    new ShowLogInPrivacyDialog(mContext, new ShowLogInPrivacyDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            iv_agreement.setImageResource(R.drawable.ic_qs);
                            is_select = true;
                            mPresenter.getIdCode(et_phone.getText().toString().trim(), 2);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "同意并获取");
                } else {
                    mPresenter.getIdCode(et_phone.getText().toString().trim(), 2);
                }
            }
        });

        bindView(R.id.ll_agreement, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ic_qs is the ticked icon and ic_qn the unticked one. The icon is set from the
                // old value before the flag flips.
                if (is_select) {
                    iv_agreement.setImageResource(R.drawable.ic_qn);
                } else {
                    iv_agreement.setImageResource(R.drawable.ic_qs);
                }
                is_select = !is_select;
            }
        });

        bindView(R.id.tv_register, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: phone, password, confirmation, match, code. The first
                // failure shows its toast and returns, so one tap shows at most one message.
                if (TextUtils.isEmpty(et_phone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }

                if (!RegexUtils.checkMobilePhone(et_phone.getText().toString().trim())) {
                    ToastUtils.show("请填写正确的手机号码");
                    return;
                }

                if (TextUtils.isEmpty(et_pwd.getText().toString().trim())) {
                    ToastUtils.show("请输入密码(6-12位字母+数字)");
                    return;
                }

                if (!RegexUtils.checkPwd(et_pwd.getText().toString().trim())) {
                    ToastUtils.show("请输入密码(6-12位字母+数字)");
                    return;
                }

                if (TextUtils.isEmpty(et_pwd_sure.getText().toString().trim())) {
                    ToastUtils.show("请确认密码");
                    return;
                }

                if (!RegexUtils.checkPwd(et_pwd_sure.getText().toString().trim())) {
                    ToastUtils.show("请输入密码(6-12位字母+数字)");
                    return;
                }

                // Both sides are trimmed before comparing, so "abc123 " and "abc123" count as
                // equal.
                if (!et_pwd.getText().toString().trim().equals(et_pwd_sure.getText().toString().trim())) {
                    ToastUtils.show("两次输入的密码不一致");
                    return;
                }

                if (TextUtils.isEmpty(et_code.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }

                // On this path, the dialog's confirm callback registers directly and leaves
                // is_select and the icon as they were.
                if (!is_select) {
                    new ShowLogInPrivacyDialog(mContext, new ShowLogInPrivacyDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.register(et_phone.getText().toString().trim(), et_pwd.getText().toString().trim(),
                                    et_code.getText().toString().trim(), CommonPreferences.getInstance().currentRole().getRoleType());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "同意并注册");
                } else {
                    // The role type is read from CommonPreferences at click time and sent along
                    // with the trimmed phone, password and code.
                    mPresenter.register(et_phone.getText().toString().trim(), et_pwd.getText().toString().trim(),
                            et_code.getText().toString().trim(), CommonPreferences.getInstance().currentRole().getRoleType());
                }
            }
        });

        bindView(R.id.tv_agree, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the three links opens the same PrivacyActivity through TUICore. They
                // differ only in the "type" int: 1 here, 0 for tv_private and 28 for tv_pay.
                Bundle b = new Bundle();
                b.putInt("type", 1);
                TUICore.startActivity("PrivacyActivity", b);
            }
        });

        bindView(R.id.tv_private, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("type", 0);
                TUICore.startActivity("PrivacyActivity", b);
            }
        });

        bindView(R.id.tv_pay, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                b.putInt("type", 28);
                TUICore.startActivity("PrivacyActivity", b);
            }
        });

    }

    /**
     * Called by the presenter once a code has been requested, and passes 60 and the code button to
     * clockButton.
     */
    public void getIdCodeSuccess() {
        clockButton(60, tv_code);
    }

    @Override
    protected void receiveEvent(Event event) {
        // Codes 1 and 2 both close the screen, and any other code is ignored.
        if (event.getCode() == 1) {
            finish();
        } else if (event.getCode() == 2) {
            finish();
        }
    }

    /**
     * Package-private rather than private, so the injector class in the same package can assign it
     * directly.
     */
    String mobile;

    /**
     * Opens the enterRule route, passing the trimmed phone under MOBILE_KEY and the userId the
     * presenter received.
     */
    public void registerSuccess(int userId) {
        RouterUtils.navigation(RouterUtils.navigator("https://com.torrelin.benben/business/enterRule")
                .withString(MOBILE_KEY, et_phone.getText().toString().trim()).withInt("userId", userId));
    }

    /**
     * Shows the presenter's failure message as a toast.
     */
    public void registerFail(String msg) {
        ToastUtils.show(msg);
    }
}
