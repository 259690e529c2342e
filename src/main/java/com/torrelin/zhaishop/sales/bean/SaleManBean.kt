/*
 * Models a paged list of salesmen: total is the count and rows holds one record each, which
 * SaleListAdapter renders. Amounts use two types, a Double orderMoney and a String
 * activityOrderMoney, so they are displayed differently. RowsBean is Serializable, so a row can be
 * written through Java serialization, e.g. passed whole as an Intent extra.
 */
package com.torrelin.zhaishop.sales.bean

import java.io.Serializable

class SaleManBean {

    /**
     * rows : [{"aid":519,"usermerchantId":51,"avatar":"","name":"人工添加","salesteamId":412,"salesteamName":"asdasd","orderNum":0,"orderMoney":0,"userId":10584,"freeteamId":413,"salesteamAid":"109,410,412","createTime":"2020-01-19 00:06:42"}]
     */

    var total = 0
    var rows: MutableList<RowsBean>? = null

    class RowsBean : Serializable {
        /**
         * aid : 519
         * usermerchantId : 51
         * avatar :
         * name : 人工添加
         * salesteamId : 412
         * salesteamName : asdasd
         * orderNum : 0
         * orderMoney : 0
         * userId : 10584
         * freeteamId : 413
         * salesteamAid : 109,410,412
         * createTime : 2020-01-19 00:06:42
         * activityOrderMoney : 0.00
         */

        var aid = 0
        var usermerchantId = 0
        var avatar = ""
        var name = ""
        var mobile = ""
        var salesteamId = 0
        var salesteamName = ""
        var orderNum = 0
        /**
         * A Double, so display code prints it with toString rather than a fixed format.
         */
        var orderMoney = 0.toDouble()
        var userId = 0
        var freeteamId = 0
        var salesteamAid = ""
        var createTime = ""
        /**
         * Kept as text such as "0.00", shown without reformatting.
         */
        var activityOrderMoney = ""
    }
}
