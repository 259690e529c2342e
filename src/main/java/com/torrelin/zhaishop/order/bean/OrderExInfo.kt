/*
 * Mutable holder of extra order details: two optional fee objects that start as null, plus times,
 * images, flags and money amounts stored as text.
 */
package com.torrelin.zhaishop.order.bean

import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean

class OrderExInfo {
    var designerServiceType = 0
    var installerServiceModel = 0
    var outputDesignFeeInfo : MasterOrderPriceBean? = null
    var outputInstallFeeInfo : MasterOrderPriceBean? = null
    var productTime = ""
    /**
     * Starts at -1, as does designerServiceModel; installerServiceType starts at 1.
     */
    var productComplete = -1
    var deliveryTime = ""
    var deliveryImg = ""
    var plateNumber = ""
    var userMerchantId = ""
    var isRealTimeSettlement = ""
    var realPayableMoney = ""
    var realMidTermMoney = ""
    var realFinalMoney = ""
    var installerServiceType: Int = 1
    var designerServiceModel: Int = -1
    var designFeeInfoStr = ""
    var installFeeInfoStr = ""
}
