/*
 * Paged participant list; compAmount alone is nullable, and the participant adapter treats null
 * and empty alike by hiding compensation.
 */
package com.torrelin.zhaishop.discounts.bean

class EventPersonBean {

    var rows: MutableList<RowsBean>? = null
    var total: Int = 0

    class RowsBean {
        var aid = ""
        var orderSn = ""
        var userName = ""
        var mobile = ""
        var payTime = ""
        var payAmount = ""
        var packageName = ""
        var compAmount:String? = ""
        var isComp = 0
        var compTime=""

    }
}
