/*
 * Models a page of bank cards as a total count plus nullable rows.
 */
package com.torrelin.zhaishop.account.bean

import java.io.Serializable

class BankCardListBean {
    var total = 0
    var rows: List<RowsBean>? = null

    /**
     * Rows are Serializable, so a single card can be carried through Java serialization.
     */
    class RowsBean : Serializable {
        var aid = 0
        var bankCode: String = ""
        var bankName: String = ""
        var bankType = 0
        var icon: String = ""
    }
}
