/*
 * Handles only a successful result, given as typed data.
 */
package com.torrelin.benben.http.common;

public interface HttpSuccessCallback<T> {
    void onSuccess(T data);
}
