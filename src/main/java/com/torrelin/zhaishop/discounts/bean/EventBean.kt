/*
 * Serializable package entry; text fields default to empty strings and both ids to 0.
 */
package com.torrelin.zhaishop.discounts.bean

import java.io.Serializable

class EventBean: Serializable {
    var gold = ""
    var discount = ""
    var amount = ""
    var participationCount = ""
    var name = ""
    var usermerchantId=""
    var userId=""
    var activityId = 0
    var aid = 0
}
