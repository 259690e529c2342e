/*
 * Holds one added-item record. Every field is nullable and starts as null, so a missing value
 * stays null instead of taking a default. shijiTouying and the three money fields are Doubles.
 */
package com.torrelin.zhaishop.order.bean

class AddItemInfoBean {
    var aid: Int? = null
    var memberId: Int? = null
    var uid: Int? = null
    var sort: Int? = null
    var status: Int? = null
    var rowLock: Int? = null
    var orderId: Int? = null
    var imgs: String? = null
    var exImgs: String? = null
    var beizhu: String? = null
    var zt: String? = null
    var boh: String? = null
    var userId: Int? = null
    var shijiTouying: Double? = null
    var designerMoney: Double? = null
    var shopMoney: Double? = null
    var installerMoney: Double? = null
}
