/*
 * Backs BusinessOrderDetailActivity: it loads order detail, the staff list, replaced materials and
 * after-sale info, and sends service start, production-time and reassignment actions. Each method
 * builds its request, often a String-to-Any map, calls one HttpManager.api() endpoint through
 * HttpUtils and hands the result to a matching activity callback. The only state is the activity
 * reference. The service-start methods send the same keys as their counterparts in
 * MyOrderPresenter but report to this activity's own callbacks.
 */
package com.torrelin.zhaishop.order.presenter

import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.common.HttpResultCallback
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.order.activity.bean.SellManBean
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.order.activity.BusinessOrderDetailActivity

/**
 * 订单详情Presenter
 */
class OrderDetailPresenter(context: BusinessOrderDetailActivity) {
    /**
     * The activity is both the HttpUtils host and the receiver of all results.
     */
    private val mContext: BusinessOrderDetailActivity = context

    /**
     * All three identifiers are passed to getOrder as given. The result goes to
     * orderDetailsSuccess without a null check.
     */
    fun getOrderDetail(orderSn:String,roleType:Int,userId:Int){
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().getOrder(orderSn,roleType,userId)){
            mContext.orderDetailsSuccess(it)
        }
    }

    /**
     * 设计开启服务
     */
    fun designStartService(orderId: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startServiceDesigner(map)){
            ToastUtils.show("开启服务成功")
            mContext.startDesignServiceSuccess()
        }
    }

    /**
     * 门店开启服务
     */
    fun shopStartService(orderId: String, date: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        // Sends the same fwTime and empty "erp" keys as the list screen's shop start.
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
        // The install time is sent under the key "insertTime".
        map["insertTime"] = installTime
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startServiceInstaller(map)){
            ToastUtils.show("开启服务成功")
            mContext.startInstallServiceSuccess()
        }
    }

    /**
     * 获取员工列表
     */
    fun getSellMan(aid: Int) {
        // Unlike the other methods, this one passes an explicit HttpResultCallback so it can
        // define onFailed. On success the SellManBean goes to getSellManSuccess.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().getSellManList(aid),object:HttpResultCallback<SellManBean>(){
            override fun onSuccess(data: SellManBean) {
                mContext.getSellManSuccess(data)
            }

            // A failed staff list load leaves the activity untouched: no toast and no callback.
            override fun onFailed(code: Int, throwable: Throwable) {
                // 失败时不做处理
            }

        })
    }

    /**
     * 切换直接办理人
     */
    fun changeOrderUser(orderId:Int,roleType:Int,partnerId:Int){
        val map = mutableMapOf<String,Any>()
        map["orderId"] = orderId
        map["roleType"] = roleType
        // partnerId is both sent and handed back to changeRoleSuccess, so the activity can show
        // the new handler without reloading.
        map["partnerId"] = partnerId
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().changeOrderUser(map)){
            ToastUtils.show("更换成功")
            mContext.changeRoleSuccess(partnerId)
        }
    }

    /**
     * 查询被替换材料
     */
    fun getReplaceOrderList(orderId: Int) {
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().getReplaceOrderList(orderId)){
            // The non-null replaced-materials result goes to getReplaceListSuccess.
            mContext.getReplaceListSuccess(it!!)
        }
    }

    /**
     * 单品开启生产服务
     */
    fun shopStartServiceNew(orderId: Int) {
        val map = mutableMapOf<String, Any>()
        map["orderId"] = orderId
        // orderId stays an Int in the map for this endpoint.
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startAloneGoodsShopService(map)){
            ToastUtils.show("开启服务成功")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * 查询订单售后详情
     */
    fun queryQuestion(orderId: String) {
        HttpUtils.onResultWithLoading(mContext,HttpManager.api().queryOrderQuestion(orderId)){
            mContext.queryQuestionSuccess(it)
        }
    }

    /**
     * 门店开启服务
     */
    fun startShopServiceEx(orderId: String, date: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        // startShopServiceEx and updateProductTime send the same orderId and productTime map to
        // different endpoints, and both refresh through startShopServiceSuccess.
        map["productTime"] = date
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().startShopServiceEx(map)){
            ToastUtils.show("开启服务成功")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * 修改生产时间
     */
    fun updateProductTime(orderId: String, date: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        map["productTime"] = date
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().updateProductTime(map)){
            ToastUtils.show("修改生产完成时间成功")
            mContext.startShopServiceSuccess()
        }
    }

    /**
     * 生产完毕
     */
    fun shopCompletedProduction(orderId: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderId"] = orderId
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().completedShopProduction(map)){
            // Unlike the list screen, finishing production here shows no toast and reports through
            // updateServiceSuccess instead.
            mContext.updateServiceSuccess()
        }
    }

    /**
     * 获取网页支付链接
     */
    fun getWebPayLink(orderSn: String, type: Int) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["orderSn"] = orderSn
        map["payType"] = type
        HttpUtils.onResultWithLoading(mContext, HttpManager.api().generateFuiouWebPay(map)){
            // The pay type is passed back with the link so getWebPaySuccess can tell the requests
            // apart.
            mContext.getWebPaySuccess(it,type)
        }
    }


}
