/*
 * Flat mutable record: integer fields including level and pid, plus three strings.
 */
package com.torrelin.benben.home.bean

class HomeBuildTypeBean {
    var aid: Int = 0
    var isHot: Int = 0
    var isShow: Int = 0
    var level: Int = 0
    var pid: Int = 0
    var name: String = ""
    var thumb: String = ""
    var createTime: String = ""
}
