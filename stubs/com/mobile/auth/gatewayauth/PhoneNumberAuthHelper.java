// Stand-in for Aliyun number auth (not served): one-click login is unavailable here, so the token request fails and the app falls back to its own login pages.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public class PhoneNumberAuthHelper {
    /** The "no SIM card / number auth unavailable" result, as TokenRet JSON. */
    static final String UNAVAILABLE = "{\"code\":\"600007\",\"msg\":\"未检测到SIM卡，一键登录不可用 (no number auth SDK in this build)\"}";
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return new PnsReporter();
    }

    public void setAuthSDKInfo(String info) {
    }

    /** False: the environment does not support one-click login; the failure is reported by getLoginToken. */
    public boolean checkEnvAvailable(int type) {
        return false;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void getLoginToken(Context context, int timeout) {
        // No auth page is shown and the timeout is ignored; the failure is reported at once,
        // inside this call, and nothing at all happens when no listener is set, whereas the SDK
        // opens its page and reports later.
        if (listener != null) listener.onTokenFailed(UNAVAILABLE);
    }

    public void quitLoginPage() {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }
}
