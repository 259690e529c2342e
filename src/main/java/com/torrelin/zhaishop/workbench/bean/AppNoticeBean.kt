/*
 * Holds one app notice's fields, all strings that start empty.
 */
package com.torrelin.zhaishop.workbench.bean

class AppNoticeBean {
    var noticeId: String = ""
    var noticeTitle: String = ""
    var noticeType: String = ""
    var noticeContent: String = ""
    var status: String = ""
    var remark: String = ""
}
