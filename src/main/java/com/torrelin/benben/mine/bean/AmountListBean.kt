/*
 * Holds a total plus a nullable list of order rows, each with an order price.
 */
package com.torrelin.benben.mine.bean

class AmountListBean {
    var total = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        var orderId = 0
        var orderSn: String = ""
        var createTime: String = ""
        var daixiaoPrice: String = ""
        var aid = 0
    }
}
