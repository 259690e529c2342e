/*
 * Serializable mutable holder for one record of additional charges, with their amounts, pay
 * status, order numbers and times.
 */
package com.torrelin.zhaishop.order.bean

import java.io.Serializable

class ReplaceOrderListBean : Serializable {
    var addTimes = 0
    var additionalMoney = 0.0
    var additionalPayStatus = 0
    /**
     * Nullable, unlike additionalMoney, so an absent amount stays null rather than 0.0.
     */
    var designerMoney: Double? = null
    var goodsMoney: Double? = null
    var id = 0
    var installerMoney: Double? = null
    var merchantId = 0
    var status = 0
    var userId = 0
    var orderId = "0"
    var description = ""
    var imgs = ""
    var reason = ""
    var additionalOrderSn = ""
    var additionalPayType = ""
    var additionalOutNo = ""
    var additionalTime = ""
    var additionalTimeFormat = ""
    var confirmTime = ""
}
