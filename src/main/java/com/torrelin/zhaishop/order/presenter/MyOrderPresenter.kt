/*
 * Builds order, refund and after-sale list queries and their counts for MyOrderFragment, and sends
 * per-order actions such as starting a design, shop or install service, finishing production and
 * getting a web pay link. Each list or count method first works out visibility filters from the
 * logged-in user in SaveUserInfo and the PermissionDb rows that LitePal stores. It then calls one
 * HttpManager.api() endpoint through HttpUtils and hands the result to a matching fragment
 * callback. The presenter keeps no state besides the fragment reference, so its methods can be
 * called in any order.
 */
package com.torrelin.zhaishop.order.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.db.PermissionDb
import com.torrelin.zhaishop.order.fragment.MyOrderFragment

import org.litepal.LitePal

/**
 * 我的订单Presenter
 */
class MyOrderPresenter(context: MyOrderFragment) {
    /**
     * The fragment is passed to HttpUtils as the host for each request and also receives every
     * success callback.
     */
    val mContext: MyOrderFragment = context

    /**
     * 查询员工订单列表
     */
    fun getOrderList(
        keyword: String,
        types: Int?,
        styles: Int,
        partnerId: Int,
        status: String?,
        payStatus:String?,
        pageSize: Int?,
        pageNum: Int?,
        isDealer: Int?
    ){
        //拥有全部订单权限的员工要将staffId置空
        val findAll = LitePal.findAll(PermissionDb::class.java)
        // Staff whose first PermissionDb row has no "order_all" substring get their own
        // employeeId, so they only see their own orders. Staff with that substring, and every
        // non-staff user, send null. findAll runs for every user, but findAll[0] is only read for
        // staff, so a staff user needs at least one stored permission row.
        var employeeId:Int?
        if(SaveUserInfo.getInstance().isStaff()){
            //判断是否有全部订单权限，如果没有将员工id传给后台
            employeeId =  if(!findAll[0].value.contains("order_all")) {
                SaveUserInfo.getInstance().employeeId
            }else{
                null
            }
        }else{
            employeeId = null
        }
        // Worked example with partnerId 7: a manager with roleType 3 sends businessId 7 and
        // managerPartnerId null. A manager with roleType 2 sends businessId null and
        // managerPartnerId 7. A non-manager sends null for both. partnerId itself is always sent,
        // whatever the role.
        val businessId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType != 2){//经理角色的话需要businessId过滤自己门店
            partnerId
        }else{
            null
        }
        val managerPartnerId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType == 2){//roleType为2的经理需要partnerId过滤
            partnerId
        }else{
            null
        }
        // The fixed "desc" string and the trailing null are positional arguments, so their order
        // must match the API signature. The non-null result goes to getOrderListSuccess.
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().getOrderList(types,keyword,styles,partnerId,employeeId,businessId,managerPartnerId,status,payStatus,pageSize,pageNum,"desc",isDealer,null)){
            mContext.getOrderListSuccess(it!!)
        }
    }
    /**
     * 查询自己的订单列表
     */
    fun getStaffOrderList(
        keyword: String,
        types: Int?,
        styles: Int,
        partnerId: Int,
        status: String?,
        payStatus:String?,
        pageSize: Int?,
        pageNum: Int?,
        isDealer: Int?,
        processingStatus:Int
    ){
        //拥有全部订单权限的员工要将staffId置空
        val findAll = LitePal.findAll(PermissionDb::class.java)
        // Uses the same staff and manager filter rules as getOrderList.
        var employeeId:Int?
        if(SaveUserInfo.getInstance().isStaff()){
            //判断是否有全部订单权限，如果没有将员工id传给后台
            employeeId =  if(!findAll[0].value.contains("order_all")) {
                SaveUserInfo.getInstance().employeeId
            }else{
                null
            }
        }else{
            employeeId = null
        }
        val businessId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType != 2){//经理角色的话需要businessId过滤自己门店
            partnerId
        }else{
            null
        }
        val managerPartnerId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType == 2){//roleType为2的经理需要partnerId过滤
            partnerId
        }else{
            null
        }
        // Same request shape as getOrderList, with processingStatus appended after the null. The
        // result goes to the same getOrderListSuccess callback, so the fragment cannot tell which
        // list it came from.
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().getStaffOrderList(types,keyword,styles,partnerId,employeeId,businessId,managerPartnerId,status,payStatus,pageSize,pageNum,"desc",isDealer,null,processingStatus)){
            mContext.getOrderListSuccess(it!!)
        }
    }
    /**
     * 获取退款订单列表
     */
    fun getRefundOrderList(
        keyword:String,
        styles:Int,
        partnerId: Int,
        refundStatus:Int?,
        refundApply:Int?,
        pageSize: Int?,
        pageNum: Int?,
        isDealer: Int?
    ){
        //拥有全部订单权限的员工要将staffId置空
        val findAll = LitePal.findAll(PermissionDb::class.java)
        // Uses the same filter rules as getOrderList, but the endpoint takes them in another
        // order: businessId and managerPartnerId come before the refund flags, and employeeId
        // comes after them.
        var employeeId:Int?
        if(SaveUserInfo.getInstance().isStaff()){
            //判断是否有全部订单权限，如果没有将员工id传给后台
            employeeId =  if(!findAll[0].value.contains("order_all")) {
                SaveUserInfo.getInstance().employeeId
            }else{
                null
            }
        }else{
            employeeId = null
        }
        val businessId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType != 2){//经理角色的话需要businessId过滤自己门店
            partnerId
        }else{
            null
        }
        val managerPartnerId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType == 2){//roleType为2的经理需要partnerId过滤
            partnerId
        }else{
            null
        }
        // The refund list also reports to getOrderListSuccess, sharing the fragment's
        // list-rendering path.
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().getRefundOrderList(keyword,styles,partnerId,businessId,managerPartnerId,refundStatus,refundApply,employeeId,pageSize,pageNum,"desc",isDealer)){
            mContext.getOrderListSuccess(it!!)
        }
    }
    /**
     * 获取售后订单列表
     */
    fun getQuestionOrderList(
        keyword:String,
        status:Int?,
        partnerId: Int,
        problemPersonType:Int?,
        pageSize: Int?,
        pageNum: Int?,
        isDealer: Int?
    ){
        //拥有全部订单权限的员工要将staffId置空
        val findAll = LitePal.findAll(PermissionDb::class.java)
        // Uses the same staff and manager filter derivation as the other list queries.
        var employeeId:Int?
        if(SaveUserInfo.getInstance().isStaff()){
            //判断是否有全部订单权限，如果没有将员工id传给后台
            employeeId =  if(!findAll[0].value.contains("order_all")) {
                SaveUserInfo.getInstance().employeeId
            }else{
                null
            }
        }else{
            employeeId = null
        }
        val businessId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType != 2){//经理角色的话需要businessId过滤自己门店
            partnerId
        }else{
            null
        }
        val managerPartnerId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType == 2){//roleType为2的经理需要partnerId过滤
            partnerId
        }else{
            null
        }
        // problemPersonType goes before partnerId here, unlike the method's own parameter order.
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().getQuestionOrderList(keyword,status,problemPersonType,partnerId,businessId,managerPartnerId,employeeId,pageSize,pageNum,"desc",isDealer)){
            mContext.getOrderListSuccess(it!!)
        }

    }

    /**
     * 设计开启服务
     */
    fun designStartService(orderId: String,position:Int) {
        // The position is not sent to the server. It is only passed back to startDesignSuccess so
        // the fragment can update that row.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startServiceDesigner(map)){
            ToastUtils.show("开启服务成功")
            mContext.startDesignSuccess(position)
        }
    }


    /**
     * 门店开启服务
     */
    fun shopStartService(orderId: String, date: String) {
        // Sends orderId and fwTime, plus an "erp" key with an empty value. The start and finish
        // actions here all report through startShopServiceSuccess, except the design start.
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        map["fwTime"] = date
        map["erp"] = ""
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startShopService(map)){
            ToastUtils.show("开启服务成功")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * 安装服务开启
     */
    fun startServiceInstaller(orderId: String,installTime: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        // The install time goes under the server key "insertTime", not under the parameter's name.
        map["insertTime"] = installTime
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startServiceInstaller(map)){
            ToastUtils.show("开启服务成功")
            mContext.startInstallServiceSuccess()
        }
    }

    /**
     * 单品开启生产服务
     */
    fun shopStartServiceNew(orderId: Int) {
        val map = mutableMapOf<String, Any>()
        // orderId stays an Int in the map here, while the other actions put String ids.
        map["orderId"] = orderId
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startAloneGoodsShopService(map)){
            ToastUtils.show("开启服务成功")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * 售后取消修复
     */
    fun cancelQuestion(params:Map<String,Any>){
        // The caller builds params in full. This method only forwards them and signals
        // cancelQuestionSuccess.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().cancelQuestionOrder(params)){
            mContext.cancelQuestionSuccess()
        }
    }

    /**
     * 查询售后单数量
     */
    fun queryQuestionNum(){
        //拥有全部订单权限的员工要将staffId置空
        val findAll = LitePal.findAll(PermissionDb::class.java)
        // Builds staffId by the same rule as employeeId in the list queries.
        var staffId:Int?
        if(SaveUserInfo.getInstance().isStaff()){
            //判断是否有全部订单权限，如果没有将员工id传给后台
            staffId =  if(!findAll[0].value.contains("order_all")) {
                SaveUserInfo.getInstance().employeeId
            }else{
                null
            }
        }else{
            staffId = null
        }
        // Filters use the user's own aid instead of a passed-in partnerId. For example, a manager
        // with roleType 2 and aid 5 sends aid 5, businessId null and partnerId 5.
        val aid = SaveUserInfo.getInstance().aid
        val businessId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType != 2){//经理角色的话需要businessId过滤自己门店
            aid
        }else{
            null
        }
        val partnerId = if(SaveUserInfo.getInstance().isManager() && SaveUserInfo.getInstance().roleType == 2){//roleType为2的经理需要partnerId过滤
            aid
        }else{
            null
        }
        // roleType and aid are always sent. The result goes to queryCountSuccess through
        // onResultBindLifecycle rather than the loading variant.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().orderQuestionCount(SaveUserInfo.getInstance().roleType,aid,businessId,partnerId,staffId)){
            mContext.queryCountSuccess(it)
        }
    }

    /**
     * 查询退款单数量
     */
    fun getRefundOrderCount(){
        //拥有全部订单权限的员工要将staffId置空
        val findAll = LitePal.findAll(PermissionDb::class.java)
        // The refund count only filters by staffId and applies no manager business or partner
        // filter.
        var staffId:Int?
        if(SaveUserInfo.getInstance().isStaff()){
            //判断是否有全部订单权限，如果没有将员工id传给后台
            staffId =  if(!findAll[0].value.contains("order_all")) {
                SaveUserInfo.getInstance().employeeId
            }else{
                null
            }
        }else{
            staffId = null
        }
        // The result goes straight to queryRefundCountSuccess.
        HttpUtils.onResultBindLifecycle(mContext, HttpManager.api().getRefundOrderCount(staffId)){
            mContext.queryRefundCountSuccess(it)
        }
    }

    /**
     * 门店开启服务
     */
    fun startShopServiceEx(orderId: String, date: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        // This variant sends the date as "productTime" to startShopServiceEx, unlike
        // shopStartService's fwTime and erp pair.
        map["productTime"] = date
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startShopServiceEx(map)){
            ToastUtils.show("开启服务成功")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * 生产完毕
     */
    fun shopCompletedProduction(orderId: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        // Finishing production reuses startShopServiceSuccess as the fragment's refresh hook.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().completedShopProduction(map)){
            ToastUtils.show("生产完成")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * 获取网页支付链接
     */
    fun getWebPayLink(orderSn: String, type: Int) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderSn"] = orderSn
        // The payment type is sent as payType and also passed back with the result, so
        // getWebPaySuccess knows which type the link is for.
        map["payType"] = type
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().generateFuiouWebPay(map)){
            mContext.getWebPaySuccess(it,type)
        }
    }

}
