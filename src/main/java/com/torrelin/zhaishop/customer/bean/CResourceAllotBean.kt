/*
 * Plain mutable holder for allocation records: a count in total and a nullable list of RowsBean
 * rows. Nothing here checks that total matches the list size.
 */
package com.torrelin.zhaishop.customer.bean

class CResourceAllotBean {
    var total = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid: String = ""
        var memberId: String = ""
        var sort: String = ""
        var status: String = ""
        var rowLock: String = ""
        var createTime: String = ""
        var clientResourceId: String = ""
        var allocationType: String = ""
        var usermerchantId: String = ""
        var userId: String = ""
        var sellerName: String = ""
        var sellerMobile: String = ""
        var employeeName: String = ""
        var allocationTime: String = ""
        var requirements: String = ""
        var address: String = ""
        var staffName: String = ""
        var name: String = ""
        var mobile: String = ""
        /**
         * Unlike the other row fields, employeeId and failureReason default to null, so readers
         * must handle null rather than an empty string.
         */
        var employeeId: String? = null
        var failureReason: String? = null
        var uid : String = ""

    }
}
