/*
 * Carries the values for adding or revising a design's images. The scalar fields default to empty
 * strings, while the six picture fields default to null, so an unset picture can be told apart
 * from one set to an empty string.
 */
package com.torrelin.zhaishop.order.bean

class DesignImageAddBean {

    /**
     * imageId(方案图)
     */
    var imageId = ""

    /**
     * orderId(订单id)
     */
    var orderId = ""

    /**
     * aid(设计师订单主键ID)
     */
    var aid = ""

    /**
     * imageExAudit(是否修改)
     */
    var imageExAudit = ""

    /**
     * imageExBoh(批注)
     */
    var imageExBoh = ""

    /**
     * firstScale(尺寸比例)
     */
    var firstScale = ""

    /**
     * 手绘图
     */
    var drawnPictureEx: String? = null

    /**
     * 现场图
     */
    var sitePictureEx: String? = null

    /**
     * 其他图
     */
    var otherPictureEx: String? = null

    /**
     * 效果图
     */
    var effectPictureEx: String? = null

    /**
     * 效果图连接
     */
    var effectPictureLinkEx: String? = null

    /**
     * 复制CAD图
     */
    var replicaPictureEx: String? = null
}
