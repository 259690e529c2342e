/*
 * Plain mutable holder for a gold-coin list response: a total and optional rows. Each row defaults
 * to zero or empty strings.
 */
package com.torrelin.benben.mine.gold

class MyGoldBean {
    var total = 0
    /**
     * Null when the response has no rows; callers check this before adding rows.
     */
    var rows: List<RowsBean>? = null

    class RowsBean {
        var usermerchantId = 0
        var aid = ""
        var status = 0
        var memberId = ""
        var uid = ""
        var sort = ""
        var rowLock = ""
        var activityId = ""
        var packageId = ""
        var packageName = ""
        var userId = ""
        var storeName = ""
        var totalBalance = ""
        var balance = ""
        var startTime = ""
        var endTime = ""
        var discount = ""
        var scope = ""
    }
}
