/*
 * Pairs a total count with nullable rows that each hold one show flag.
 */
package com.torrelin.zhaishop.area.bean

class MasterManagerBean {

    var total: Int = 0
    var rows: MutableList<RowsBean>? = null

    class RowsBean {

        var isShow = false//更改状态
    }
}
