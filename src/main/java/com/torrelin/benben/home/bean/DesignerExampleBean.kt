/*
 * Holds a total count and a nullable list of row records, all as mutable fields.
 */
package com.torrelin.benben.home.bean

class DesignerExampleBean {
    var total: Int = 0

    var rows: MutableList<RowsBean>? = null

    class RowsBean {
        var aid: Int = 0
        var picture: String = ""
        var pageviews: String = ""
        var houseArea: String = ""
        var houseStyle: String = ""
        var houseType: String = ""
        var miaoshu: String = ""
        var title: String = ""
        var videoImg: String = ""
        /**
         * Unlike the string fields above, these three default to null, so callers must check them
         * before use.
         */
        var imgS: String? = null
        var video: String? = null
        var imgSList: MutableList<String>? = null
    }

}
