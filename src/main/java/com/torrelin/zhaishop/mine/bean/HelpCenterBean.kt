/*
 * Holds a paged help-center response: a total plus category rows, each with its own nullable
 * article list. The list adapter takes these articles as its items.
 */
package com.torrelin.zhaishop.mine.bean

class HelpCenterBean {
    var rows: List<RowsBean>? = null
    var total = 0

    class RowsBean {
        var aid = 0
        var level = ""
        var pid = 0
        var name = ""
        var introduce = ""
        var operationArticleList: List<OperationArticleList>? = null

        class OperationArticleList {
            var aid = 0
            /**
             * Unlike the other numeric fields, num is nullable, so a missing value stays null
             * instead of becoming 0.
             */
            var num: Int? = null
            var operationarticlecateId = 0
            var title = ""
            var imgUrl = ""
            var synopsis = ""
            var clickCount = ""
            var isTop = ""
            var content = ""
            var createTime = ""
        }
    }
}
