/*
 * Sends the staff, permission and binding requests for several screens and hands each result back
 * to the screen that asked. Every request method wraps a HttpManager.api() call in
 * HttpUtils.onResultWithLoading with the stored context. Its success block then casts that context
 * to one concrete activity type and calls that activity's callback. So each method works only when
 * the presenter was built with the matching activity; any other type raises ClassCastException.
 */
package com.torrelin.zhaishop.staff

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.activity.BusinessManagerActivity
import com.torrelin.upload.FileOssAPresenter
import java.io.File

class StaffPresenter<T:MBaseActivity> constructor(context:T) {
    private val mContext = context // 上下文
    /**
     * Used only by uploadImg to send files.
     */
    private val mPresenter = FileOssAPresenter<T>(context)
    /**
     * 员工列表
     */
    fun getStaffList(shopId: Int, nameOrPhone: String, pageSize: Int, pageNum: Int) {
        // The last two arguments are always sent as an empty string and null.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getStaffList(
            shopId, nameOrPhone, pageSize, pageNum, "", null)) { bean ->
            (mContext as StaffManagerActivity).getStaffSuccess(bean)
        }
    }

    /**
     * 获取员工详情
     */
    fun getStaffDetail(aid:String) {
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().getStaffDetail(aid)) { bean ->
            (mContext as AssPermissionActivity).getDetailSuccess(bean)
        }
    }

    /**
     * 上传图片
     */
    fun uploadImg(file: File, type: Int) {
        mPresenter.uploadFile(file, object : FileOssAPresenter.OnRequestCallback {
            // Only the first returned URL is passed on to AddStaffActivity.
            override fun onSuccess(urls: List<String>) {
                (mContext as AddStaffActivity).uploadImageSuccess(urls[0])
            }

            override fun onError(errorMsg:String) {
            }
        })
    }

    /**
     * 添加员工
     */
    fun addStaff(params: Map<String, Any>) {
        // Add and update both report back through the same uploadInfoSuccess callback.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().addStaff(params)) {
            (mContext as AddStaffActivity).uploadInfoSuccess()
        }
    }

    /**
     * 更新员工
     */
    fun updateStaff(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateStaff(
            params)) {
            (mContext as AddStaffActivity).uploadInfoSuccess()
        }
    }

    /**
     * 删除员工
     */
    fun deleteStaff(ids:String, position:Int) {
        // The position is passed through unchanged so the list screen can drop that row.
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().deleteStaff(ids)) {
            (mContext as StaffManagerActivity).delSaleManSuccess(position)
        }
    }

    /**
     * 更新权限
     */
    fun updatePermission(params: Map<String, Any>) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updatePermission(
            params)) {
            (mContext as AssPermissionActivity).updatePermissionSuccess()
        }
    }

    /**
     *  绑定成员列表
     */
    fun getCustomerBindList(keywords: String, pageSize: Int, pageNum: Int, type:Int) {
        // Type 0 sends the saved employeeId, and type 1 sends the saved userId as usermerchantId;
        // any other value sends both as null.
        var employeeId:Int? = null
        var usermerchantId:Int? = null
        if (type == 0){
            employeeId = SaveUserInfo.getInstance().employeeId
        }else if (type == 1){
            usermerchantId = SaveUserInfo.getInstance().userId
        }
        // The result goes to CustomerBindListActivity for type 0 and to BusinessManagerActivity
        // for every other type.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getStaffBindList(
            employeeId, usermerchantId, keywords, pageSize, pageNum)) { bean ->
            if (type == 0){
                (mContext as CustomerBindListActivity).getStaffBindSuccess(bean)
            }else{
                (mContext as BusinessManagerActivity).getStaffBindSuccess(bean)
            }
        }
    }

    /**
     *  取消绑定
     */
    fun deleteStaffBind(id: String, position:Int) {
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().deleteStaffBind(id)) {
            // The target screen is chosen by the saved roleType, not by the caller: role 2 goes to
            // CustomerBindListActivity, and every other role goes to BusinessManagerActivity.
            if (SaveUserInfo.getInstance().roleType == 2){
                (mContext as CustomerBindListActivity).delSuccess(position)
            }else{
                (mContext as BusinessManagerActivity).delSuccess(position)
            }
        }
    }

    /**
     *  新增绑定
     */
    fun addNewBind() {
        // Both ids come from the saved user; the success block is empty, so no screen is notified.
        val params = HashMap<String, Any>()
        params["usermerchantId"] = SaveUserInfo.getInstance().aid
        params["employeeId"] = SaveUserInfo.getInstance().employeeId
        HttpUtils.onResultWithLoading(mContext,
            HttpManager.api().addNewBind(params)) {
        }
    }
}
