/*
 * Holds a search result: the content string and an optional list of rows.
 */
package com.torrelin.benben.search

class SearchBean{

    var content: String = ""
    var rows: List<RowsBean>? = null

    class RowsBean {

        var name: String = ""
        var aid: Int = 0
        var serachNum: Int = 0
        var isSet: Int = 0
        var isSearch: Int = 0
    }

}
