/*
 * Holds one item's detail: numbers, string fields and an optional nested UserMerchant record.
 */
package com.torrelin.benben.home.bean

class HomeBuildDetailBean {
    var aid: Int = 0
    var marketPrice: Double = 0.0
    var salesSum: Int = 0
    var shopPrice: Double = 0.0
    /**
     * Null when no merchant record is set; usermerchantId is a separate Int that defaults to 0.
     */
    var userMerchant: UserMerchant? = null
    var usermerchantId: Int = 0
    /**
     * The only nullable string in this class; the others default to empty.
     */
    var warmPrompt: String? = null
    var name: String = ""
    var sn: String = ""
    var images: String = ""
    var video: String = ""
    var videoImg: String = ""
    var body: String = ""
    var thumb: String = ""

    class UserMerchant {
        var aid: Int = 0
        var goodsSum: Int = 0
        var storeName: String = ""
        var storeLogo: String = ""
        var storeBackdrop: String = ""
        var storeStar: String = ""
    }
}
