/*
 * Carries a single account id, which defaults to 0 until it is set.
 */
package com.torrelin.zhaishop.account.bean

class AccountIdBean {
    var accountId = 0
}
