/*
 * Holds one after-sale record as mutable properties and, being Serializable, can be written out
 * and read back by Java object serialization; no field is validated or converted.
 */
package com.torrelin.benben.mine.bean

import java.io.Serializable

class SaleDetailBean : Serializable {
    var content: String = ""
    var shouhoImg: String = ""
    var zt: String = ""
    /**
     * Like the other nullable fields here, this starts as null rather than an empty string, so
     * readers must check for null before use.
     */
    var payTime: String? = null
    var installerId: String? = null
    var boh: String = ""
    var pingzheng: String = ""
    var pingzhengImg: String = ""
    var leixing: String = ""
    var describe: String = ""
    var createTime: String = ""
    var nickName: String = ""
    var mobile: String = ""
    var address: String = ""
    var province: String = ""
    var city: String = ""
    var district: String = ""
    var usermerchantName: String = ""
    var orderSn: String = ""
    var otherMobile: String = ""
    var describeImg: String = ""
    var installerStatus: String = ""
    var handleStatus: String? = null
    var payStatus: String = ""
    var payType: String = ""
    var installerPrice: String = ""
    var shouhoSn: String = ""
    var usermerchantMobile: String = ""
    var lng: String = ""
    var lat: String = ""
    var updateTime: String = ""
    var userId: Int = 0
    var aid: Int = 0
    var usermerchantId: Int = 0
    var orderId: Int = 0
    var installerMobile: String = ""
    var installerName: String = ""
    var installerAvatar: String = ""
    /**
     * Nullable, so an unset value stays null instead of reading as 0 like the other Int fields.
     */
    var installerServiceModel: Int? = null
    var sitePicture: String? = null
    var handleType: String? = null
}
