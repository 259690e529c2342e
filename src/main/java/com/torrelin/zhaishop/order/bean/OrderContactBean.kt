/*
 * Pairs a numeric contact type, zero by default, with a mobile string.
 */
package com.torrelin.zhaishop.order.bean

class OrderContactBean {
    var contactType: Int = 0
    var mobile: String = ""
}
