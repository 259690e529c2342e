/*
 * A spec name with a mutable option list, which must be set before use.
 */
package com.torrelin.zhaishop.management.bean

class SizeNameItemBean {
    var name = ""
    lateinit var items : MutableList<Item>

    class Item {
        // 名称
        var item = ""
    }
}
