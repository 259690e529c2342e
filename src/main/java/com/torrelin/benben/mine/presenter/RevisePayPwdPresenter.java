/*
 * Changes the pay password for OldRevisePayPwdActivity by sending the old and new values to the
 * update endpoint, and tells the activity only of success.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.activity.OldRevisePayPwdActivity;

import java.util.HashMap;

public class RevisePayPwdPresenter {
    private OldRevisePayPwdActivity mContext;

    public RevisePayPwdPresenter(OldRevisePayPwdActivity context) {
        mContext = context;
    }

    public void updatePayPwd(String oldPwd,String newPwd){
        // Both passwords go into the map exactly as given, with no checks in this class.
        HashMap<String, Object> map = new HashMap<>();
        map.put("oldPayPassword",oldPwd);
        map.put("newPayPassword",newPwd);
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().updatePayPwd(map),response ->
                mContext.updatePayPwdSuccess());
    }
}
