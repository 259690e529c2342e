/*
 * Holds a single link string, empty until a caller assigns it.
 */
package com.torrelin.zhaishop.area.bean

class InviteBean {
    var link = ""
}
