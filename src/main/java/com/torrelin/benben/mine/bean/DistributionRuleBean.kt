package com.torrelin.benben.mine.bean

/**
 * Holds one rule entry with its content, introduction, name and thumbnail image.
 */
class DistributionRuleBean {
    var aid: Int = 0
    var content: String = ""
    var createTime: String = ""
    var introduce: String = ""
    var name: String = ""
    var thumbImg: String = ""
}
