/*
 * An SKU entry; hide starts at 2, which its comment marks as newly added.
 */
package com.torrelin.zhaishop.management.bean

class SkuSBean {
    var aid = ""
    var shopPrice = ""
    var skuSn = ""
    var key = ""
    var keyName = ""
    var specImg = ""
    var hide = 2//0:下架，1：开启 2：新增的
    var isSelect = 0
    var name = ""
}
