/*
 * Handles success and failure in one object. A failure carries a code and a throwable.
 */
package com.torrelin.benben.http.common;

public abstract class HttpResultCallback<T> {
    public abstract void onSuccess(T data);
    public abstract void onFailed(int errcode, Throwable throwable);
}
