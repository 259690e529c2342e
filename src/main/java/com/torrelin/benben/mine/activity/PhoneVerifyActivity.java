/*
 * Confirms the user with an SMS code sent to their bound phone, then either opens payment-password
 * setup or the mobile-change screen. initData asks the presenter for user info, and
 * getUserInfoSuccess stores the phone and shows it masked. Tapping tv_code requests a code, and
 * getIdCodeSuccess starts a 60-second countdown on that button. The code box reports the finished
 * input into localCode, btn_commit sends phone and code for checking, and verifyCodeSuccess routes
 * by type and closes this screen.
 */
package com.torrelin.benben.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUICore;
import com.torrelin.benben.R;
import com.torrelin.benben.base.MBaseActivity;
import com.torrelin.benben.mine.bean.UserInfoBean;
import com.torrelin.benben.mine.presenter.PhoneVerifyPresenter;
import com.torrelin.benben.view.PwdEditText;
import com.torrelin.communal.ToastUtils;
import com.torrelin.router.RouterUtils;

public class PhoneVerifyActivity extends MBaseActivity {
    private TextView tv_phone;
    private TextView tv_code;
    PhoneVerifyPresenter mPresenter = new PhoneVerifyPresenter(this);

    /**
     * Filled from the route key "type". A value of 0 (also the default) selects the
     * payment-password flow; any other value selects the mobile-change flow.
     */
    int type;

    private String phone = "";
    /**
     * Holds the last value passed to onInputFinish and stays "" until the code box first reports
     * one.
     */
    private String localCode = "";

    protected void initView() {
        PwdEditText verify_text = bindView(R.id.verified_text);
        tv_phone = bindView(R.id.tv_phone);
        tv_code = bindView(R.id.tv_code);
        bindView(R.id.tv_code, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // phone stays "" until getUserInfoSuccess runs, so a tap before user info loads
                // only shows this toast.
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.show("获取手机号码出错,请退出重试");
                    return;
                }
                // The presenter receives 3 for type 0 and 1 for any other type.
                if (type == 0){
                    mPresenter.getIdCode(phone, 3);
                }else {
                    mPresenter.getIdCode(phone, 1);
                }

            }
        });
        bindView(R.id.btn_commit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(phone)){
                    ToastUtils.show("未绑定手机号");
                    return;
                }
                if (TextUtils.isEmpty(localCode)){
                    ToastUtils.show("请输入验证码");
                    return;
                }
                mPresenter.verifyCode(phone, localCode);
            }
        });
        verify_text.setOnInputFinishListener(new PwdEditText.OnInputFinishListener() {
            @Override
            public void onInputFinish(String pwd) {
                localCode = pwd;
            }
        });
    }

    protected void initData() {
        mPresenter.getUserInfo();
    }

    public void getIdCodeSuccess(){
        clockButton(60, tv_code);
    }

    public void verifyCodeSuccess(){
        if (type == 0){
            // The payment-password route is opened with its own "type" of 1.
            RouterUtils.navigator("https://com.torrelin.benben/consumer/setPayPwd")
                    .withInt("type",1)
                    .navigation();
        }else {
            TUICore.startActivity("ModifyMobileActivity", null);
        }
        finish();
    }

    public void getUserInfoSuccess(UserInfoBean data){
        phone = data.user.mobile;
        // The number is masked as the first 3 characters, four stars, then everything from index
        // 7: "13812345678" becomes "138****5678". A shorter or null number only triggers the
        // toast, but a short value is still kept in phone and used for codes.
        if (phone!=null&&phone.length() >= 11){
            tv_phone.setText(phone.substring(0,3)+"****"+phone.substring(7));
        }else {
            ToastUtils.show("未获取到有效手机号");
        }
    }

    @Override
    public void initTitle() {
        setToolbarView("手机号验证",MODE_BACK);
    }

    protected int getLayout() {
        return R.layout.activity_phone_verify;
    }
}
