/*
 * Models a list result of change records: a total plus nullable rows, where each row may carry a
 * nested OrderGoodsInfo holding order and delivery address fields. Readers go from rows to a row
 * and then to its orderGoodsInfo, checking for null at the first and last steps.
 */
package com.torrelin.zhaishop.account.bean

class FreezeDetailBean {
    var total = 0
    var rows: List<RowsBean>? = null

    class RowsBean {
        var aid = 0
        var userId = 0
        var remark: String = ""
        var isDelete: String = ""
        var changeType: String = ""
        var createUserId = 0
        /**
         * This is declared Int while changeMoney is a Double, so it cannot hold fractional
         * amounts.
         */
        var goodsMoney = 0
        var sellLevel: String = ""
        var createTime: String = ""
        var changeMoney = 0.0
        /**
         * This string sits beside the numeric changeMoney, and nothing here derives one from the
         * other.
         */
        var showMoney: String = ""
        /**
         * This is nullable, so the nested fields can be read only after a null check.
         */
        var orderGoodsInfo: OrderGoodsInfo? = null
        var goodsId = 0
        var skuId = 0
        var orderSn: String = ""

        class OrderGoodsInfo {
            var addressId = 0
            var aid = 0
            var expressPrice = 0.0
            var memberId = 0
            var orderId = 0
            var sort = 0
            var status = 0
            var uid = 0
            var usermerchantId = 0
            var rowLock = ""
            /**
             * The enclosing row has its own orderSn, and nothing here keeps the two values equal.
             */
            var orderSn: String = ""
            var receiverMobile: String = ""
            var receiverAddress: String = ""
            var receiverName: String = ""
            var remark: String = ""
            var province: String = ""
            var city: String = ""
            var district: String = ""
            var sex: String = ""
            var labelName: String = ""
            var addressEdit: String = ""
            var area: String = ""
        }
    }
}
