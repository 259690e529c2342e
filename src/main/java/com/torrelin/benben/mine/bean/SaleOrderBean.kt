/*
 * Holds a count and a list of after-sale rows; rows stays null until assigned, and total is set on
 * its own, so it need not equal rows.size.
 */
package com.torrelin.benben.mine.bean

class SaleOrderBean {

    var total: Int = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        /**
         * Kept as an Int here, while the detail record stores leixing as a String.
         */
        var leixing: Int = 0
        var shouhoImg: String? = null
        /**
         * Starts at -1, so an unset id can be told apart from 0.
         */
        var aid: Int = -1
        var usermerchantName: String = ""
        var usermerchantLogo: String = ""
        var content: String = ""
        var zt: String = ""
        var ztName: String = ""
        var leixingName: String = ""
        var orderSn: String = ""
        var createTime: String = ""
        var nickName: String = "张三"
        var mobile: String = "1888888888"
        var address: String = ""
        var shouhoSn: String = ""
        var installerStatus: String = ""
        var installerPrice: String? = null
        var handleStatus: String = ""
        var describe: String = ""
        var describeImg: String = ""

    }
}
