/*
 * Mutable member record; status starts at 1, every other field empty.
 */
package com.torrelin.benben.message.bean

class MemberInfoBean {
    var id: String = ""
    var nickname: String = ""
    var avatar: String = ""
    var mobile: String = ""
    var status: Int = 1
    var uid: String = ""
}
