/*
 * Mutable holder for one price option: isSelect starts false and every other field is an empty
 * string.
 */
package com.torrelin.zhaishop.customer.bean

class VipPriceBean {
    /**是否选中*/
    var isSelect = false
    var aid: String = ""
    var sort: String = ""
    var status: String = ""
    var name: String = ""
    var amount: String  = ""
    var value: String  = ""
    var cornerMark: String  = ""
    var expireTime: String  = ""

}
