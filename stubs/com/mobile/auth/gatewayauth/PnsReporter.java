// Stand-in for Aliyun number auth (not served): SDK logging switch.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
