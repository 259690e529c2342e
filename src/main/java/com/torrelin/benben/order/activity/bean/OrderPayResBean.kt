/*
 * Holds a payment result; orderType defaults to -1, and the other fields default to empty strings.
 */
package com.torrelin.benben.order.activity.bean

class OrderPayResBean {
    var payableMoney = ""
    var orderType : Int = -1
    var payType = ""
    var payTime = ""
}
