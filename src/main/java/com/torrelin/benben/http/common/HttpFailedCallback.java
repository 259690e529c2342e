/*
 * Receives the error code and message of a failed request.
 */
package com.torrelin.benben.http.common;

public interface HttpFailedCallback {
    void onFailed(int code, String msg);
}
