/*
 * Holds a store list result: total is a count, and rows, null until assigned, carries one RowsBean
 * summary per store.
 */
package com.torrelin.zhaishop.area.bean

class StoreManagerBean {
    var total: Int = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid: Int = 0
        var storeName: String = ""
        var storeLogo: String = ""
        var isSetType: String = ""
        var storeStar: String = ""
        var goodsSum: String = ""
        var enterType: Int = 0
        var capita: String = ""
        var isFrozen: Int = 0
    }
}
