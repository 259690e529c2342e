/*
 * Pairs an amount string with an isSelect flag that starts false.
 */
package com.torrelin.zhaishop.account.bean

class RechargeMoneyBean {
    var money: String = ""
    var isSelect = false
}
