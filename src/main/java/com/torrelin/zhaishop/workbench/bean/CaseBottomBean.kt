/*
 * Holds like and good flags and counts, a comment count, text fields and a status that starts at
 * "0".
 */
package com.torrelin.zhaishop.workbench.bean

class CaseBottomBean {
    var isLike: Boolean = false
    var likeNum: Int = 0
    var commentNum: Int = 0
    var goodNum: Int = 0
    var isGood: Boolean = false
    var time: String = ""
    var title: String = ""
    var content: String = ""
    var status: String = "0"
}
