/*
 * Models a paged staff list: a total count plus rows, each a serializable staff record with
 * numeric ids and status, and contact details and counts kept as strings.
 */
package com.torrelin.zhaishop.staff.bean

import java.io.Serializable

class StaffBean {

    var total = 0
    var rows: MutableList<RowsBean>? = null

    class RowsBean : Serializable {

        var rowLock = ""
        var sort = 0
        var uid = 0
        var usermerchantId = 0
        var status = 0
        var aid = 0
        var permissionList: MutableList<String>? = null
        var name = ""
        var phone = ""
        var pass = ""
        var zt = ""
        var chatCount = ""
        var createTime = ""
        var role = ""
        var avatar = ""
        var allotNum = ""
        var dealerNum = ""

        var memberId:Int = 0

        /**
         * Selection state for the row in a list; starts false.
         */
        var isSelect = false
    }

}
