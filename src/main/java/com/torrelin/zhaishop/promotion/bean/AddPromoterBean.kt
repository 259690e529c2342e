/*
 * Holds one promoter's id, nickname, avatar, mobile and status, with zero or empty defaults.
 */
package com.torrelin.zhaishop.promotion.bean

class AddPromoterBean {
    var id = 0

    var nickname = ""
    var avatar = ""
    var mobile = ""
    var status = 0
}
