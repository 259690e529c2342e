/*
 * Sends a pay-password check for the account screen and hands the server's response to
 * AccountActivity.checkPayPwdSuccess.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.activity.AccountActivity;

public class AccountPresenter {
    private AccountActivity mContext;

    public AccountPresenter(AccountActivity context) {
        mContext = context;
    }

    public void addUserAddress(String payPwd){
        // The request is bound to the activity through onResultBindLifecycle, and only success is
        // forwarded because no failure callback is passed.
        HttpUtils.onResultBindLifecycle(mContext,HttpManager.api().checkPayPwd(payPwd),response ->
                mContext.checkPayPwdSuccess(response));
    }

}
