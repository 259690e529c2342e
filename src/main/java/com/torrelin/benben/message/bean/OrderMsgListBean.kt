/*
 * Page of order messages: an integer total plus rows of RowsBean entries whose fields start empty
 * or zero.
 */
package com.torrelin.benben.message.bean

class OrderMsgListBean {
    var total: Int = 0
    /**
     * Null until assigned; check before iterating.
     */
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid: Int = 0
        var memberId: Int = 0
        var uid: Int = 0
        var sort: Int = 0
        var status: Int = 0
        var rowLock: String = ""
        var title: String = ""
        var content: String = ""
        var isRead: Int = 0
        var link: String = ""
        var userId: Int = 0
        var operationsystemmessagetypeId: Int = 0
        var thumb: String = ""
        var msgType: Int = 0
        var orderId: String = ""
        var orderSn: String = ""
        var partnerId: Int = 0
        var createTime: String = ""
        var num: Int = 0
        /**
         * Defaults to 1, unlike isRead and status, which start at 0.
         */
        var isJump: Int = 1
    }
}
