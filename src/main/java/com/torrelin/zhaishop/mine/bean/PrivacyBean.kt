/*
 * Holds one privacy or agreement entry, with its content, thumbnail, sort order and status.
 */
package com.torrelin.zhaishop.mine.bean

class PrivacyBean {
    var aid = 0
    var name = ""
    var content = ""
    var thumbImg = ""
    var sort = 0
    var rowLock = ""
    var status = 0
    var memberId = 0
    var uid = 0
    var introduce = ""
    var createTime = ""

}
