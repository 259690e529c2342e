/*
 * Models one page of balance-change records as a nullable row list plus a total count.
 * AccountManagerAdapter reads the rows.
 */
package com.torrelin.zhaishop.account.bean

import com.google.gson.annotations.SerializedName

class AccountOrderBean {
    var rows: List<RowsBean>? = null
    var total = 0

    class RowsBean {
        var aid = 0
        var userId = 0
        var changeType: String = ""
        /**
         * Gson fills this field from either "changeBalance" or "changeMoney" and writes it back as
         * "changeBalance". The two balance fields below follow the same pattern.
         */
        @SerializedName(value = "changeBalance",
            alternate = ["changeMoney"])
        var changeMoney = 0.0
        var remark: String = ""
        var createTime: String = ""
        /**
         * orderSn and targetId stay null when they are absent, and the adapter relies on that to
         * hide the row arrow.
         */
        var orderSn: String? = null
        var goodsId = 0
        var skuId = 0
        @SerializedName(value = "afterBalance",
            alternate = ["afterMoney"])
        var afterMoney = 0.0
        @SerializedName(value = "beforeBalance",
            alternate = ["beforeMoney"])
        var beforeMoney = 0.0
        var targetId: Int? = null
        var redirectType: Int? = null
        var orderMoney = 0.0
        var moneyType = ""
    }
}
