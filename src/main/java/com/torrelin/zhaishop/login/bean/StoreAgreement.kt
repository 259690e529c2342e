/*
 * Mutable holder for one agreement text, starting as an empty string.
 */
package com.torrelin.zhaishop.login.bean

class StoreAgreement {
    var merchantSettlementAgreement = ""
}
