/*
 * Mutable holder for one evaluation record: ids and flags default to zero, texts to empty strings,
 * and the reply list to null.
 */
package com.torrelin.zhaishop.order.bean

import com.torrelin.benben.store.bean.CommentInfo

class OrderEvaBean {
    var aid = 0
    var commenterType = 0
    var goodsId = 0
    var isAuto = 0
    var orderId = 0
    var replyList: List<CommentInfo.RowsBean.ReplyList>? = null
    /**
     * The only fractional value, kept as Float.
     */
    var star = 0f
    var userId = 0
    var usermerchantId = 0
    var skuId = ""
    var content = ""
    var thumb = ""
    var type = ""
    var video = ""
    var biaoqian = ""
    var createTime = ""
    var avatar = ""
    var nickname = ""
    var orderSn = ""
    var storeName = ""
    var goodsName = ""
}
