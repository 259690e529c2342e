/*
 * Mutable reason entry holding a numeric id, a display name and a selection flag.
 */
package com.torrelin.logout

class LogoutReasonBean {
    var aid: Int = 0
    var name: String = ""
    var isSelect: Boolean = false
}
