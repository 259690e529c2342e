/*
 * Implemented by the login screen to receive a sent code and a token from LoginPresenter.
 */
package com.torrelin.benben.login.presenter;

/**
 * Screen callbacks of LoginPresenter.
 */
public interface LoginView {
    void getIdCodeSuccess();

    void loginSuccess(String token);
}
