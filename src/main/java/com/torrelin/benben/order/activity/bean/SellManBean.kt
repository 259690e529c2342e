/*
 * Models a total count and a list of rows, where each row has a name and nested sales entries.
 * Rows implement IPickerViewData, so a picker can list them directly and display each row's name.
 */
package com.torrelin.benben.order.activity.bean

import com.contrarywind.interfaces.IPickerViewData

class SellManBean {

    var total = 0
    var rows: MutableList<RowsBean>? = null

    class RowsBean: IPickerViewData {
        override fun getPickerViewText(): String {
            return name
        }

        var aid = -1
        var name = ""
        var usermerchantId = ""
        var salesVoList: MutableList<SalesVoList>? = null

        /**
         * In SalesVoList, orderMoney defaults to 0.0, while every other numeric field defaults to
         * -1.
         */
        class SalesVoList {

            var orderMoney = 0.0
            var aid = -1
            var memberId = -1
            var uid = -1
            var sort = -1
            var status = -1
            var rowLock = ""
            var usermerchantId = -1
            var avatar = ""
            var name = ""
            var mobile = ""
            var salesteamId = -1
            var orderNum = -1
            var userId = -1
            var freeteamId = -1
            var salesteamAid = ""
            var createTime = ""

        }
    }
}
