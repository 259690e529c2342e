/*
 * One goods entry in an event, with name and thumbnail shown.
 */
package com.torrelin.zhaishop.discounts.bean

class EventShopBean {
    var name = ""
    var thumb = ""
    var aid = 0
    var goodsId=""
    var activityId=""
}
