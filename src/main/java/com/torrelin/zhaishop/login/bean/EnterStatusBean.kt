package com.torrelin.zhaishop.login.bean

/**
 * 入驻状态 (checkRole): code 0 entered (role names it), -1 none, 103-105 rejected, 106-108 under review.
 */
class EnterStatusBean {
    var code = 0
    var role: String? = null
}
