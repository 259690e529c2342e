/*
 * Holds a nullable list of rows and, unlike the other list holders, no total.
 */
package com.torrelin.benben.home.bean

class MasterPriceBean {

    var rows: MutableList<RowsBean>? = null

    class RowsBean {
        var isSelect :Boolean = false
        var id: Int = -1
        var name: String = ""
        /**
         * Price is kept as a String here, not a number.
         */
        var price: String = ""
        var type: Int = -1
        var createTime: String = ""
    }
}
