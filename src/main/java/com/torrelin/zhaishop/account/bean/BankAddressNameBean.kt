/*
 * Holds one bank branch record, with every field a String that defaults to empty.
 */
package com.torrelin.zhaishop.account.bean

class BankAddressNameBean {
    var aid: String = ""
    var bankCode: String = ""
    var areaCode: String = ""
    var interbankNumber: String = ""
    var bankName: String = ""
}
