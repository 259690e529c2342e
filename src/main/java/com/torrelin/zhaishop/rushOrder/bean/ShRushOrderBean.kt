/*
 * Paged response for after-sale rush orders, made of a total and nullable rows. Each row is a flat
 * set of String fields that default to empty.
 */
package com.torrelin.zhaishop.rushOrder.bean

class ShRushOrderBean {
    var total = 0
    var rows: List<RowsBean>? = null

    /**
     * ShRushItemAdapter reads nickName, mobile, the address parts, describe, installerPrice and
     * shouhoSn from this row. Every value here, ids and prices included, is kept as a String.
     */
    class RowsBean {
        var aid: String = ""
        var memberId: String = ""
        var uid: String = ""
        var sort: String = ""
        var status: String = ""
        var rowLock: String = ""
        var usermerchantId: String = ""
        var orderId: String = ""
        var userId: String = ""
        var content: String = ""
        var shouhoImg: String = ""
        var zt: String = ""
        var shifu: String = ""
        var shifuMoblie: String = ""
        var boh: String = ""
        var pingzheng: String = ""
        var pingzhengImg: String = ""
        var leixing: String = ""
        var describe: String = ""
        var nickName: String = ""
        var mobile: String = ""
        var address: String = ""
        var createTime: String = ""
        var orderSn: String = ""
        var userName: String = ""
        var storeName: String = ""
        var describeImg: String = ""
        var handleType: String = ""
        var shouhoSn: String = ""
        /**
         * The list shows this value as it is, and because it is a String no number formatting is
         * applied.
         */
        var installerPrice: String = ""
        var payTime: String = ""
        var installerId: String = ""
        var sitePicture: String = ""
        var installerStatus: String = ""
        var province: String = ""
        var city: String = ""
        var district: String = ""
    }
}
