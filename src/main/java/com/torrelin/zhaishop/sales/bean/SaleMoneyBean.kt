package com.torrelin.zhaishop.sales.bean

/**
 * FileName: SaleMoneyBean
 */
class SaleMoneyBean {


    /**
     * appendData : {"totalMoney":3}
     * rows : [{"aid":6,"memberId":17922,"uid":173,"sort":1,"status":2,"rowLock":0,"langId":"zh","label":"codfx条形码分润","value":"0.00","salesId":523,"salesteamId":11,"orderId":"1611216362924","settleDate":"2021-01-21 18:06:03","createTime":"2021-01-21 18:06:02","usermerchantId":100,"activityOrderMoney":0.03,"orderMoney":0.03,"orderSn":"1611216362924","salesteamName":"team 11"}]
     */

    var total = 0
    var appendData: OrderData? = null
    var rows: MutableList<RowsBean>? = null

    /**
     * totalMoney is held as a String, though the sample sends the number 3.
     */
    class OrderData {
        /**
         * totalMoney : 3
         */
        var totalMoney = ""
    }

    class RowsBean {
        /**
         * aid : 6
         * memberId : 17922
         * uid : 173
         * sort : 1
         * status : 2
         * rowLock : 0
         * langId : zh
         * label : codfx条形码分润
         * value : 0.00
         * salesId : 523
         * salesteamId : 11
         * orderId : 1611216362924
         * settleDate : 2021-01-21 18:06:03
         * createTime : 2021-01-21 18:06:02
         * usermerchantId : 100
         * activityOrderMoney : 0.03
         * orderMoney : 0.03
         * orderSn : 1611216362924
         * salesteamName : team 11
         * title : 邀请奖励
         */

        var aid = ""
        /**
         * Ids and counters here are Strings even where the sample sends numbers, e.g. aid 6 and
         * salesId 523.
         */
        var memberId = ""
        var uid = ""
        var sort = ""
        var status = ""
        var rowLock = ""
        var salesId = ""       // 业务员id
        var salesteamId = ""   //团队id
        var orderId = ""   //订单id
        var settleDate = ""   //结算时间
        var usermerchantId = ""
        var activityOrderMoney = 0.0  //活动金额
        var orderMoney = 0.0  //普通金额
        /**
         * This picks which amount the list shows: 0 shows orderMoney, anything else shows
         * activityOrderMoney. Both are 0.03 in the sample.
         */
        var isActivity = 0  //0 显示普通金额, 否则显示活动金额
        var orderSn = ""  //订单号
        var salesName = ""  //业务员名
        var storeName = ""  //商户
        var salesteamName = ""  //团队名
        var title = ""  //记录名
    }
}
