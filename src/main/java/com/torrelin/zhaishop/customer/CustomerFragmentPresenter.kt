/*
 * Wraps allocation-related API calls for fragments. Each call goes through HttpUtils, and the
 * result is passed back to a specific fragment. An int type argument decides which fragment class
 * mContext is cast to: 0 means AllotAutoFragment and 1 means AllotPersonFragment. Passing a type
 * that does not match the real fragment class throws ClassCastException when the cast runs.
 */
package com.torrelin.zhaishop.customer

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.customer.fragment.AllotAutoFragment
import com.torrelin.zhaishop.customer.fragment.AllotPersonFragment

class CustomerFragmentPresenter<T : BaseLazyFragment>(val mContext: T) {

    //获取私海客户列表
    fun getCustomerResourceAllotList(key: String, pageSize: Int, pageNum: Int,type:Int,usableAllocation:Boolean,allocation:Boolean) {
        // Sends the saved user's aid; the result is delivered only when type is 0, and for any
        // other type it is dropped.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getCustomerResourceAllotList(SaveUserInfo.getInstance().aid,pageSize, pageNum, key,usableAllocation,allocation,null,null)) {
            if(type==0){
                (mContext as AllotAutoFragment).getListSuccess(it)
            }
        }
    }
    /**
     * Types other than 0 or 1 fetch the data but deliver it nowhere.
     */
    fun getStoreCResourceData(type:Int){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getStoreCResourceData()) {
            when(type){
                0 ->{
                    (mContext as AllotAutoFragment).getDataSuccess(it)
                }
                1->{
                    (mContext as AllotPersonFragment).getDataSuccess(it)
                }
            }
        }
    }

    fun updateCResourceAllot(params: Map<String, Any>){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateCResourceAllot(params)) {
        }
    }
    /**
     * The success toast is shown before dispatch, for every type.
     */
    fun storeAllotSecond(params: Map<String, Any>,type: Int){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().storeAllotSecond(params)) {
            ToastUtils.show("分配成功!")
            when(type){
                0 ->{
                    (mContext as AllotAutoFragment).allotSuccess()
                }
                1->{
                    (mContext as AllotPersonFragment).allotSuccess()
                }
            }
        }
    }

    /**
     * The staff query always passes the fixed "client_management" string, with null as the last
     * argument.
     */
    fun getStaffList(shopId: Int,nameOrPhone: String, pageSize: Int, pageNum: Int,type: Int){
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getStaffList(shopId,nameOrPhone, pageSize, pageNum,"client_management",null)) {
            when(type){
                0 ->{
                    (mContext as AllotAutoFragment).getStaffSuccess(it)
                }
                1->{
                    (mContext as AllotPersonFragment).getStaffSuccess(it)
                }
            }
        }
    }



    fun loadProvinces() {
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().treeList) {
            (mContext as OfferCustomerActivity).loadProvinceSuccess(it)
        }
    }
}
