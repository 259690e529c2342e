/*
 * A paged event list: rows may be null while total defaults to 0; each row carries the status code
 * the manager adapter labels.
 */
package com.torrelin.zhaishop.discounts.bean

class EventManagerBean {

    var rows: MutableList<RowsBean>? = null
    var total: Int = 0

    class RowsBean {
        var aid = ""
        var usermerchantId = ""
        var userId = ""
        var status = 0
        var name=""
        var type = ""
        var rowLock = ""
        var targetType = ""
        var startTime = ""
        var endTime = ""
        var participationCount = ""
    }
}
