/*
 * Sends address requests through HttpUtils.onResultWithLoading, using the host screen as context,
 * and keeps no state besides that host. On success it casts the host to the concrete activity that
 * owns the follow-up callback.
 */
package com.torrelin.zhaishop.address

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils

class ModifyAddressPresenter<T : MBaseActivity>(val mContext: T) {

    fun getAddressList() {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().addressList()) { bean ->
            (mContext as UserModifyAddressActivity).getAddressListSuccess(
                bean
            )
        }
    }

    /**
     * Each success cast decides which screen may call the method. Store, add and update need
     * ModifyOrderAddressActivity, while the list and user-modify calls need
     * UserModifyAddressActivity. Any other host fails the cast when the callback runs.
     */
    fun storeModifyAddress(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateAddressByShop(params)) {
            (mContext as ModifyOrderAddressActivity).storeModifySuccess()
        }
    }

    fun addUserAddress(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().addUserAddress(params)) {
            (mContext as ModifyOrderAddressActivity).userAddSuccess()
        }
    }

    fun updateUserAddress(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateAddress(params)) {
            (mContext as ModifyOrderAddressActivity).userAddSuccess()
        }
    }

    fun userModifyAddress(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateAddressByUser(params)) {
            (mContext as UserModifyAddressActivity).userModifySuccess()
        }
    }
}
