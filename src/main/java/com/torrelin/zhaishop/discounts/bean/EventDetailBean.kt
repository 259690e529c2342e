/*
 * One event's full detail: its basic fields plus package, user and goods lists, which stay null
 * until set, unlike the empty-string defaults elsewhere.
 */
package com.torrelin.zhaishop.discounts.bean

import com.torrelin.zhaishop.promotion.bean.DealerBean

class EventDetailBean {

    var aid = ""
    var usermerchantId = ""
    var userId = ""
    var name=""
    var type = ""
    var targetType = ""
    var startTime = ""
    var endTime = ""
    var participationCount = ""
    var status = 0
    var packageList: MutableList<EventBean>? = null
    var userList: MutableList<DealerBean.RowsBean>? = null
    var goodsList: MutableList<EventShopBean>? = null


}
