/*
 * Holds one specification record, with goodsTypeSpecs kept as raw JSON text.
 */
package com.torrelin.zhaishop.management.bean

class GetSizeBean {
    var aid = 0
    var goodscategoryId = 0
    var usermerchantId = 0
    var name = ""
    var createTime = ""
    //规格属性，json字符串
    var goodsTypeSpecs = ""
    var price = ""
    var imgs = ""
}
