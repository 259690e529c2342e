/*
 * Message summary with text fields and a count, all starting empty or zero.
 */
package com.torrelin.benben.message.bean

class MessageBean {

    var msgType: String = ""
    var msgContent: String = ""
    var msgTime: String = ""
    var msgNum: Int = 0
}
