package com.torrelin.zhaishop.login.presenter;

/**
 * Callbacks through which the password-reset presenter reports results to its screen.
 */
public interface ForgetPwdCpView {
    void getIdCodeSuccess();
    void getIdCodeFail();

    void forgetPwdSuccess();
    void forgetPwdFail(String message);

}
