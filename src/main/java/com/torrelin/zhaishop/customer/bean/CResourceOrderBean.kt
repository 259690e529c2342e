/*
 * Holds a count and a nullable list of order rows. Each row is a set of mutable properties whose
 * text fields default to empty strings, so unset values read as empty rather than null.
 */
package com.torrelin.zhaishop.customer.bean

class CResourceOrderBean {
    var total = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid: String = ""
        var memberId: String = ""
        var sort: String = ""
        var status: String = ""
        var rowLock: String = ""
        var orderSn: String = ""
        var orderType: String = ""
        /**
         * This is the only numeric row field, defaulting to 0.0, while commission and
         * commissionRate stay strings.
         */
        var payAmount = 0.0
        var payType: String = ""
        var usermerchantId: String = ""
        var userId: String = ""
        var sellerName: String = ""
        var sellerMobile: String = ""
        var payNo: String = ""
        var payTime: String = ""
        var salespersonMobile: String = ""
        var commission: String = ""
        var commissionRate: String = ""
        var num: String = ""
        var payDataModelJson: String = ""
        var uid : String = ""

    }
}
