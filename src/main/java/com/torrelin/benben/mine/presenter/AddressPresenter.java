/*
 * Fetches the address list without parameters and passes the response to
 * AddressActivity.addressListSuccess through HttpUtils.onResultWithLoading.
 */
package com.torrelin.benben.mine.presenter;

import com.torrelin.benben.api.HttpManager;
import com.torrelin.benben.http.utils.HttpUtils;
import com.torrelin.benben.mine.activity.AddressActivity;

/**
 * 地址管理
 */
public class AddressPresenter {
    private AddressActivity activity;
    public AddressPresenter(AddressActivity context) {
        activity = context;
    }

    public void addressList(){
        HttpUtils.onResultWithLoading(activity,HttpManager.api().addressList(),response ->
                activity.addressListSuccess(response));
    }
}
