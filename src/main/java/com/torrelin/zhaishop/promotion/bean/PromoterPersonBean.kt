/*
 * Models a paged promoter list as a total plus rows of ids, figures kept as strings, profile data
 * and two UI flags.
 */
package com.torrelin.zhaishop.promotion.bean

class PromoterPersonBean {

    var total = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid = 0
        var userId = 0
        var isDealer = 0
        var usermerchantId = 0

        var spread: String = ""
        var spread17139: String = ""
        var spreadIntegral: String = ""
        var payOrder: String = ""
        var daixiao: String = ""

        var nickname = ""
        var avatar = ""
        var mobile = ""

        var createTime = ""
        var updateTime = ""
        var employeeName = ""

        /**
         * Both flags start false; unlike DealerBean rows, these rows are not Serializable.
         */
        var isSelect = false
        var isShow = false
    }
}
