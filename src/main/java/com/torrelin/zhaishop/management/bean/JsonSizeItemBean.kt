/*
 * A named spec with option items; reading items before assignment throws.
 */
package com.torrelin.zhaishop.management.bean

class JsonSizeItemBean {
    var name = ""
    lateinit var items : List<Item>
    var id = -1

    class Item {
        // 名称
        var item = ""
        var itemId = -1
    }
}
