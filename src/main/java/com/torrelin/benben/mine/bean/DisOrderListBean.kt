/*
 * Holds a total and a nullable list of order rows, each with buyer details, order money and a
 * status flag.
 */
package com.torrelin.benben.mine.bean

class DisOrderListBean {
    var total = 0
    /**
     * Defaults to null, so callers must null-check before iterating.
     */
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid = 0
        var createTime: String = ""
        var daixiaoAmount: String = ""
        var daixiaoStatus = false
        var mobile: String = ""
        var nickname: String = ""
        var orderSn: String = ""
        var orderMoney: String = ""
        var updateTime: String = ""
        var avatar: String = ""
    }
}
