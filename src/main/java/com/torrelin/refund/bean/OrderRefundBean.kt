/*
 * Data holder for one order refund: money amounts, mostly as text, integer status codes, and an
 * optional list of refund steps, each carrying its own amount, status and step code.
 */
package com.torrelin.refund.bean

class OrderRefundBean {

    var aid = 0
    var designerCompAmount = 0.0
    var installerCompAmount = 0.0
    var merchantCompAmount = 0.0
    var refundMoney = ""
    var refundReason = ""
    var refundReject = ""
    var applyType = ""
    var status = 0
    var userConfirm = 0
    /**
     * The detail screen splits this string at the decimal point to show its two parts.
     */
    var realRefundMoney = ""
    var userConfirmTime = ""
    /**
     * A null value means no step list, so the detail screen sets no adapter.
     */
    var refundItems: List<OrderRefundItem>? = null

    class OrderRefundItem{
        var aid = 0
        var refundId = 0
        var orderSn = ""
        var refundAmount = ""
        var refundNote: String? = ""
        var refundOutNo = ""
        var refundPayType: String? = ""
        var refundStatus = 0
        var refundTime: String? = ""
        var status = 0
        var orderStep = ""
    }
}
