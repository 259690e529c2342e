/*
 * Receives failure messages from HttpUtils, which gets it through init.
 */
package com.torrelin.benben.http.utils;

public interface IToast {
    void show(CharSequence msg);
}
