/*
 * Holds a refund amount with designer, installer and shop prices, each defaulting to zero.
 */
package com.torrelin.refund.bean

class RefundMoneyBean {

    var refundAmount = 0.0
    var designerPrice = 0.0
    var installerPrice = 0.0
    var shopPrice = 0.0
}
