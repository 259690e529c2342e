/*
 * Plain mutable holder pairing manager ids with names; ids start at 0, names empty.
 */
package com.torrelin.zhaishop.login.bean

class EnterManagerBean {
    /**
     * 入驻管家
     */

    var merchantManageId = 0
    var merchantManageName = ""

    /**
     * 服务管家
     */
    var freeshejishiruzhuId = 0
    var freeshejishiruzhuName = ""
    /**
     * 招商经理
     */
    var aid = 0
}
