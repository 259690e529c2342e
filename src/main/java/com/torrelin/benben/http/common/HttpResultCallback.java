package com.torrelin.benben.http.common;

/**
 * onFailed carries both an error code and the cause, unlike HttpFailedCallback.
 */
public interface HttpResultCallback<T> {
    void onSuccess(T data);
    void onFailed(int errcode, Throwable throwable);
}
