package com.torrelin.benben.mine.bean

/**
 * Holds a total and a nullable list of people rows, each with contact details and an order count.
 */
class DisPersonListBean {
    var total = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        var id = 0
        var nickname: String = ""
        var avatar: String = ""
        var mobile: String = ""
        var createTime: String = ""
        var orderCount = 0
    }
}
