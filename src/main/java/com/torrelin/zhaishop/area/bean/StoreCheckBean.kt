/*
 * Pairs a total count with a nullable list of store rows; only the row class implements
 * Serializable, not the wrapper.
 */
package com.torrelin.zhaishop.area.bean

import java.io.Serializable

class StoreCheckBean {

    var total: Int = 0
    /**
     * Null until assigned; nothing ties its size to total.
     */
    var rows: MutableList<RowsBean>? = null

    class RowsBean : Serializable {

        var aid: Int = 0
        var storeName: String = ""
        var storeLogo: String = ""
        var storeProvinceName: String = ""
        var storeCityName: String = ""
        var storeDistrictName: String = ""
        var storeAddress: String = ""
        var contactsName: String = ""
        var contactsPhone: String = ""
        var joininState: String = ""
    }
}
