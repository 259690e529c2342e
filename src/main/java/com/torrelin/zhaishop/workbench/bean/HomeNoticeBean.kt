/*
 * Models a page of home notices as a total count plus rows, where each row may carry a BusinessObj
 * with order details.
 */
package com.torrelin.zhaishop.workbench.bean

class HomeNoticeBean {

    var total: Int = 0
    var rows: List<RowsBean>? = null

    class RowsBean {

        var aid: String = ""
        var memberId: String = ""
        var uid: String = ""
        var status: String = ""
        var rowLock: String = ""
        var title: String = ""
        var pushUser: String = ""
        var type: String = ""
        var targetId: Int = 0
        var createTime: String = ""
        var businessObj: BusinessObj? = null
        /**
         * HomeNoticeAdapter reads expire to decide whether a row shows its time tip.
         */
        var expire: Boolean = false

        class BusinessObj {

            var status: Int = 0
            var orderId: Int = -1
            var orderSn: String = ""
            var audit: String = ""
        }
    }
}
