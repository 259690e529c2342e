// Stand-in for Fuiou pay SDK (not served): no payment service, so every payment ends unpaid unless a test sets paid.
package com.fuiou.pay.sdk;

import android.app.Activity;

public class FUPaySDK {
    private static boolean paidForTest;

    /** Test hook only: makes the following payments report paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static void setPayEnvType(EnvType envType) {
    }

    public static void setShowFUResultView(boolean show) {
    }

    public static void initWXApi(String appId) {
    }

    /**
     * The callback runs inside this call, before it returns, and the activity, pay type and order
     * are never read; the real SDK hands the order to the chosen payment channel.
     */
    public static void startPayType(Activity activity, FUPayType payType, FUPayParamModel model, FUPayCallBack callBack) {
        if (paidForTest) callBack.payResultCallBack(true, "支付成功", "");
        else callBack.payResultCallBack(false, "未支付：支付服务不可用", "no Fuiou payment service in this build");
    }
}
