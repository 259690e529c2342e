/*
 * Pairs a count with a nullable list of history rows. Every row field is a non-null string
 * defaulting to empty, so callers need only null-check rows itself.
 */
package com.torrelin.zhaishop.customer.bean

class CommitHistoryBean {
    var total = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid: String = ""
        var memberId: String = ""
        var sort: String = ""
        var status: String = ""
        var rowLock: String = ""
        var createTime: String = ""
        var name: String = ""
        var mobile: String = ""
        var provinceId: String = ""
        var cityId: String = ""
        var districtId: String = ""
        var usermerchantId: String = ""
        var userId: String = ""
        var sellerName: String = ""
        var sellerMobile: String = ""
        /**
         * Kept as a string, so any arithmetic needs a parse first.
         */
        var settlementAmount: String = ""
        var requirements: String = ""
        var address: String = ""
        var uid : String = ""
        var failureReason: String = ""

    }
}
