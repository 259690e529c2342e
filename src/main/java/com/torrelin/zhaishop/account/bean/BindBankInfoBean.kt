/*
 * Holds the details of one bound account as mutable properties, and implements Serializable so the
 * whole record can be passed as one object, for example through an Android Bundle.
 */
package com.torrelin.zhaishop.account.bean

import java.io.Serializable

class BindBankInfoBean : Serializable {
    var aid = 0
    var accountType : String = ""
    var userId = 0
    var isDefault = 0
    var account: String = ""
    var qrcodeUrl: String = ""
    var bankName: String = ""
    var bankAddress: String = ""
    var remark: String = ""
    var realName: String = ""
    var createTime: String = ""
    /**
     * This is the only nullable field. Every other property defaults to an empty string or zero,
     * so this is the one callers must null-check.
     */
    var fuiouLoginId: String? = null
    var mobile: String = ""
    var idcard: String = ""
    var bankType : String = ""
    var icon = ""
    var bankIcon = ""
}
