/*
 * Sets or resets the pay password for SetPayPwdActivity, and both paths end in setPayPwdSuccess.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.activity.SetPayPwdActivity;

import java.util.HashMap;

public class SetPayPwdPresenter {
    private SetPayPwdActivity mContext;

    public SetPayPwdPresenter(SetPayPwdActivity context) {
        mContext = context;
    }

    public void setPayPwd(String newPwd){
        HashMap<String, Object> map = new HashMap<>();
        // Only the new password is sent, with no old value in this request.
        map.put("newPayPassword",newPwd);
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().setPayPwd(map),response ->
                mContext.setPayPwdSuccess());
    }

    /**
     * Uses the phone-based update endpoint and sends an empty oldPayPassword, so the caller
     * supplies only the new password.
     */
    public void updatePayPwd(String newPwd){
        HashMap<String, Object> map = new HashMap<>();
        map.put("oldPayPassword","");
        map.put("newPayPassword",newPwd);
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().updatePayPwdByPhone(map),response ->
                mContext.setPayPwdSuccess());
    }
}
