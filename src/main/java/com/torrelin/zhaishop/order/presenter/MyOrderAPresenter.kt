/*
 * Sends order requests for an OrderManagerActivity and passes each successful result back to a
 * callback on that activity. The three list queries build their filters the same way. A staff user
 * whose first stored PermissionDb row lacks "order_all" is limited to their own employeeId. A
 * manager's partnerId goes to supplierId, or to designerId when roleType is 2. The action methods
 * put their fields into a string-keyed map, send it through HttpUtils.onResultWithLoading, and on
 * success show a toast and notify the activity.
 */
package com.torrelin.zhaishop.order.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.db.PermissionDb
import com.torrelin.zhaishop.order.OrderManagerActivity

import org.litepal.LitePal

/**
 * The activity is used both as the context for the loading request and as the receiver of every
 * success callback.
 */
class MyOrderAPresenter(val mContext: OrderManagerActivity) {

    /**
     * 获取订单列表
     */
    fun getOrderList(
        keyword: String,
        types: Int?,
        styles: Int,
        partnerId: Int,
        status: String?,
        payStatus: String?,
        pageSize: Int?,
        pageNum: Int?,
        timeout: Int?
    ) {
        // dbList[0] is read only when the user is staff, because && stops early. A staff user with
        // no stored PermissionDb row makes this index throw.
        val dbList = LitePal.findAll(PermissionDb::class.java)
        // 员工且没有 order_all 权限时只查自己的订单
        val isApsa =
            if (SaveUserInfo.getInstance().isStaff && !dbList[0].value.contains("order_all")) {
                SaveUserInfo.getInstance().employeeId
            } else {
                null
            }
        // For example, a manager with roleType 1 and partnerId 5 sends supplierId 5 and a null
        // designerId. With roleType 2, designerId becomes 5 instead. A non-manager sends both as
        // null, but partnerId is always sent on its own.
        val supplierId = if (SaveUserInfo.getInstance().isManager && SaveUserInfo.getInstance().roleType != 2) {
            partnerId
        }else{
            null
        }
        val designerId = if (SaveUserInfo.getInstance().isManager && SaveUserInfo.getInstance().roleType == 2) {
            partnerId
        }else{
            null
        }
        // Results are always requested with the fixed "desc" argument. The arguments are
        // positional, so their order must match the getOrderList endpoint.
        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getOrderList(
                types, keyword, styles, partnerId, isApsa, supplierId, designerId,
                status, payStatus, pageSize, pageNum, "desc", null, timeout
            )
        ) {
            // it!! throws if a successful response carries no data. The refund and problem list
            // queries report through this same callback.
            mContext.getOrderListSuccess(it!!)
        }
    }

    /**
     * 获取退款订单列表
     */
    fun getRefundOrderList(
        keyword: String,
        styles: Int,
        partnerId: Int,
        refundStatus: Int?,
        refundApply: Int?,
        pageSize: Int?,
        pageNum: Int?
    ) {
        // The filters follow the same rules as getOrderList. Only the argument order changes, to
        // match getRefundOrderList.
        val dbList = LitePal.findAll(PermissionDb::class.java)
        val isApsa =
            if (SaveUserInfo.getInstance().isStaff && !dbList[0].value.contains("order_all")) {
                SaveUserInfo.getInstance().employeeId
            } else {
                null
            }
        val supplierId = if (SaveUserInfo.getInstance().isManager && SaveUserInfo.getInstance().roleType != 2) {
            partnerId
        }else{
            null
        }
        val designerId = if (SaveUserInfo.getInstance().isManager && SaveUserInfo.getInstance().roleType == 2) {
            partnerId
        }else{
            null
        }

        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getRefundOrderList(
                keyword, styles, partnerId, supplierId, designerId,
                refundStatus, refundApply, isApsa, pageSize, pageNum, "desc", null
            )
        ) {
            mContext.getOrderListSuccess(it!!)
        }
    }

    /**
     * 获取问题订单列表
     */
    fun getQuestionOrderList(
        keyword: String,
        status: Int?,
        partnerId: Int,
        problemPersonType: Int?,
        pageSize: Int?,
        pageNum: Int?
    ) {
        // The filters are built the same way as in getOrderList. Here problemPersonType is placed
        // before partnerId in the call.
        val dbList = LitePal.findAll(PermissionDb::class.java)
        val isApsa =
            if (SaveUserInfo.getInstance().isStaff && !dbList[0].value.contains("order_all")) {
                SaveUserInfo.getInstance().employeeId
            } else {
                null
            }
        val supplierId = if (SaveUserInfo.getInstance().isManager && SaveUserInfo.getInstance().roleType != 2) {
            partnerId
        }else{
            null
        }
        val designerId = if (SaveUserInfo.getInstance().isManager && SaveUserInfo.getInstance().roleType == 2) {
            partnerId
        }else{
            null
        }

        HttpUtils.onResultWithLoading(
            mContext,
            HttpManager.api().getQuestionOrderList(
                keyword, status, problemPersonType, partnerId, supplierId, designerId,
                isApsa, pageSize, pageNum, "desc", null
            )
        ) {
            mContext.getOrderListSuccess(it!!)
        }
    }


    /**
     * 设计师-开启服务
     */
    fun designStartService(orderId: String, position: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = orderId
        // The list position is passed back so the activity can find the row that was changed.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startServiceDesigner(map)) {
            ToastUtils.show("开启服务成功")
            mContext.startDesignSuccess(position)
        }
    }

    /**
     * 店铺-开启服务
     */
    fun shopStartService(orderId: String, date: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = orderId
        // The chosen service date is sent under the key "fwTime".
        map["fwTime"] = date
        map["erp"] = ""
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startShopService(map)) {
            ToastUtils.show("开启服务成功")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * 安装师-开启服务
     */
    fun startServiceInstaller(orderId: String, installTime: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = orderId
        // The installation time is sent under the key "insertTime", not under a key named after
        // the parameter.
        map["insertTime"] = installTime
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startServiceInstaller(map)) {
            ToastUtils.show("开启服务成功")
            mContext.startInstallServiceSuccess()
        }
    }

    /**
     * 店铺-开启服务(单独商品)
     */
    fun shopStartServiceNew(orderId: Int) {
        val map = HashMap<String, Any>()
        // This orderId is an Int, while the other start-service calls send a String.
        map["orderId"] = orderId
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startAloneGoodsShopService(map)) {
            ToastUtils.show("开启服务成功")
            mContext.startShopServiceSuccess()
        }
    }


    /**
     * 取消订单问题件
     */
    fun cancelQuestion(params: Map<String, Any>) {
        // The caller builds the params map, which is sent as it is. No toast is shown on success.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().cancelQuestionOrder(params)) {
            mContext.cancelQuestionSuccess()
        }
    }

    /**
     * 店铺-开启服务，提交生产时间
     */
    fun startShopServiceEx(orderId: String, date: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = orderId
        // The chosen date is sent as "productTime", and success is reported through the same
        // callback as the other shop start-service calls.
        map["productTime"] = date
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startShopServiceEx(map)) {
            ToastUtils.show("开启服务成功")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * Marks shop production as finished for the order. It reuses startShopServiceSuccess, so the
     * activity handles it the same way as starting a service.
     */
    fun shopCompletedProduction(orderId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["orderId"] = orderId
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().completedShopProduction(map)) {
            ToastUtils.show("生产完成")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * 获取网页支付链接
     */
    fun getWebPayLink(orderSn: String, type: Int) {
        val map: MutableMap<String, Any> = HashMap()
        map["orderSn"] = orderSn
        map["payType"] = type
        // payType sends the given type unchanged.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().generateFuiouWebPay(map)) {
            // it is passed without a null check, and type is passed back so the activity knows
            // which payment type the link is for.
            mContext.getWebPaySuccess(it, type)
        }
    }

}
