/*
 * Models a list result as a total count plus rows, where each row is a flat record of strings and
 * integers with non-null defaults.
 */
package com.torrelin.zhaishop.account.bean

class DrawDetailBean {
    var total = 0
    /**
     * This stays null until assigned, so callers must handle both a null list and an empty one.
     * Nothing ties total to rows.size.
     */
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid = 0
        var userId = 0
        var orderNo: String = ""
        var trueName: String = ""
        var checkStatus = 0
        /**
         * This text sits beside the numeric checkStatus, and nothing here keeps the two
         * consistent.
         */
        var checkStatusName = ""
        var cashStatus = 0
        var accountType: String = ""
        var account: String = ""
        var cashFee: String = ""
        var handlingFee: String = ""
        var payFee: String = ""
        var transactionId: String = ""
        var transferId: String = ""
        var bankName: String = ""
        var bankAddress: String = ""
        var createTime: String = ""
    }
}
