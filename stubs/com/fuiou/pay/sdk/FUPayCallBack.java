// Stand-in for Fuiou pay SDK (not served): outcome of a payment.
package com.fuiou.pay.sdk;

public interface FUPayCallBack {
    void payResultCallBack(boolean isSuccess, String payResult, String errorMsg);
}
