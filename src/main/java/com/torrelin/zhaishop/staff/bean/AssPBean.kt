/*
 * Name and value pair carrying open and selection flags; isAll starts true.
 */
package com.torrelin.zhaishop.staff.bean

class AssPBean {
    var name: String = ""
    var value: String = ""
    var isOpen: Boolean = false
    var isSelect: Boolean = false
    var isAll:Boolean = true
}
