/*
 * Holds a user's role fields, mobile and nickname as plain values.
 */
package com.torrelin.benben.message.bean

class IMUserInfoBean {
    var userRoleAid: Int = 0
    var userRoleValue: String = ""
    var mobile: String = ""
    var userRoleKey: Int = 1
    var userRoleNickname: String = ""
    var isSetType: Int = 1
}
