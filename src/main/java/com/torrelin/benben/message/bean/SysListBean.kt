/*
 * Page of system list entries: a total count and nullable rows, whose fields start as empty
 * strings or zero.
 */
package com.torrelin.benben.message.bean

class SysListBean {
    var total: Int = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid: Int = 0
        var operationarticlecateId: Int = 0
        var title: String = ""
        var imgUrl: String = ""
        var synopsis: String = ""
        /**
         * Text, not an integer.
         */
        var clickCount: String = ""
        var isTop: Int = 0
        var content: String = ""
        var createTime: String = ""
        var num: Int = 0
    }
}
