/*
 * Holds a total count and a nullable row list; each row pairs numeric flags and prices with string
 * fields.
 */
package com.torrelin.benben.home.bean

class HomeBuildBean {
    var total: Int = 0
    /**
     * Null until set, not an empty list.
     */
    var rows: MutableList<RowsBean>? = null

    class RowsBean {
        var aid: Int = 0
        var isCheck: Int = 0
        var isSale: Int = 0
        var marketPrice: Double = 0.0
        var salesSum: Int = 0
        var shopPrice: Double = 0.0
        var name: String = ""
        var thumb: String = ""
        var checkReason: String = ""
        var createTime: String = ""
    }
}
