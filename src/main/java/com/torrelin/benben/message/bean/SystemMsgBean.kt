/*
 * Pairs one notice with one order message; both are nullable, so check each before use.
 */
package com.torrelin.benben.message.bean

class SystemMsgBean {
    var notice: NoticeMsg? = null
    var orderMsg: OrderMsgBean? = null

    class NoticeMsg {//系统公告
        var aid: Int = 0
        var num: Int = 0
        var operationarticlecateId: String = ""
        var title: String = ""
        var imgUrl: String = ""
        var synopsis: String = ""
        var clickCount: String = ""
        /**
         * Text here, while SysListBean.RowsBean keeps isTop as Int.
         */
        var isTop: String = ""
        var content: String = ""
        var createTime: String = ""
    }

    class OrderMsgBean {
        var aid: Int = 0
        var isRead: Int = 0
        var num: Int = 0
        var operationsystemmessagetypeId: Int = 0
        /**
         * Int here, while OrderMsgListBean.RowsBean stores orderId as String.
         */
        var orderId: Int = 0
        var title: String = ""
        var content: String = ""
        var thumb: String = ""
        /**
         * String here, but Int in OrderMsgListBean.RowsBean.
         */
        var msgType: String = ""
        var createTime: String = ""
    }
}
