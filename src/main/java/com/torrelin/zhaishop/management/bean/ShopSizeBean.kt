/*
 * A spec row shown by SelectSizeListAdapter; isSelect picks the checked or unchecked icon.
 */
package com.torrelin.zhaishop.management.bean

class ShopSizeBean {
    var aid = 0
    var goodscategoryId = 0
    var usermerchantId = 0
    var name = ""
    var createTime = ""
    //规格属性，json字符串
    var goodsTypeSpecs = ""
    var goodstypeId = ""

    var isSelect = false
}
