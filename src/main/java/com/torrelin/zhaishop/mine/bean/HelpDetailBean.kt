/*
 * Holds a single help article's detail; isTop is an Int here, not a String.
 */
package com.torrelin.zhaishop.mine.bean

class HelpDetailBean {
    var aid = 0
    var operationarticlecateId = 0
    var title = ""
    var imgUrl = ""
    var synopsis = ""
    var clickCount = ""
    var isTop = 0
    var content = ""
    var createTime = ""


}
