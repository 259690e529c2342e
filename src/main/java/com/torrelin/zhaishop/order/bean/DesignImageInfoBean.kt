/*
 * Holds a design's image record as strings. Most picture fields have an Ex counterpart. Most
 * unsuffixed picture fields are nullable, while every Ex field defaults to an empty string. It can
 * also embed an added-record entry from OrderDetailsBean.
 */
package com.torrelin.zhaishop.order.bean

import com.torrelin.benben.order.activity.bean.OrderDetailsBean

class DesignImageInfoBean {

    var aid = ""
    var memberId = ""
    var uid = ""
    var sort = ""
    var status = ""
    var rowLock = ""
    var orderId = ""
    var designerId = ""
    var drawnPicture: String? = null
    var sitePicture: String? = null
    var otherPicture: String? = null
    var updateEffect = ""
    var effectPicture: String? = null
    var effectPictureLink = ""
    var updateReplica = ""
    var replicaPicture: String? = null
    var finalPicture: String? = null
    var finalPictureAudit = ""
    var shijiTouying = ""
    var boh = ""
    var drawnPictureEx = ""
    var sitePictureEx = ""
    var otherPictureEx = ""
    var effectPictureEx = ""
    var effectPictureLinkEx = ""
    var replicaPictureEx = ""

    /**
     * Starts at "0", not an empty string.
     */
    var imageExAudit = "0"
    var imageExBoh = ""

    var lbFreeNewAddRecordVo: OrderDetailsBean.NewAddRecordsInfo? = null

}
