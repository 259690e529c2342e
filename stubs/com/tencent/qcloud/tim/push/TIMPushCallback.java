// Stand-in for TIMPush (not served): result of a push registration.
package com.tencent.qcloud.tim.push;

public class TIMPushCallback<T> {
    public void onSuccess(T data) {
    }

    public void onError(int errCode, String errMsg, T data) {
    }
}
