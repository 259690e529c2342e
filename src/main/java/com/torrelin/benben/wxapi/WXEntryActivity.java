/*
 * Handles WeChat SDK callbacks for the login flow and always closes itself afterwards. For a type
 * 1 response it reads the authorization code and hands it to whichever login screen is on top of
 * the StackUtil stack, or to AppLoginAuth when neither is on top.
 */
package com.torrelin.benben.wxapi;

import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.torrelin.benben.login.activity.LoginActivity;
import com.torrelin.benben.login.auth.AppLoginAuth;
import com.torrelin.benben.utils.sp.CommonPreferences;
import com.torrelin.communal.StackUtil;
import com.torrelin.zhaishop.login.activity.LoginCpActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onResp(BaseResp baseResp) {
        // Only type 1 responses are cast to SendAuth.Resp; any other type skips login entirely.
        if (baseResp.getType() == 1) {
            if (StackUtil.getIns().current() instanceof LoginActivity) {
                String code = ((SendAuth.Resp) baseResp).code;
                LoginActivity loginActivity = (LoginActivity) StackUtil.getIns().current();
                if (loginActivity != null && !TextUtils.isEmpty(code)) {
                    loginActivity.mPresenter.loginByWx(code);
                }
            } else if (StackUtil.getIns().current() instanceof LoginCpActivity) {
                String code = ((SendAuth.Resp) baseResp).code;
                LoginCpActivity loginActivity = (LoginCpActivity) StackUtil.getIns().current();
                if (loginActivity != null && !TextUtils.isEmpty(code)) {
                    // The same code also carries the current role type from CommonPreferences.
                    loginActivity.mPresenter.loginByWx(code, CommonPreferences.getInstance().currentRole().getRoleType());
                }
            } else {
                String code = ((SendAuth.Resp) baseResp).code;
                if (!TextUtils.isEmpty(code))
                    AppLoginAuth.logInByWeiX(code);
            }
        }
        // Runs for every response type and branch, so this activity never stays on screen.
        finish();
    }
}
