/*
 * Holds one transfer record as mutable fields, with every string defaulting to empty and the
 * amount to zero, and implements Serializable for Java serialization.
 */
package com.torrelin.zhaishop.transfer

import java.io.Serializable

class TransferBean : Serializable {
    var aid: String = ""
    var memberId: String  = ""
    var uid: String  = ""
    var sort: String  = ""
    var status: String  = ""
    var rowLock: String  = ""
    var userId: String  = ""
    var userMobile: String  = ""
    var targetUserId: String  = ""
    var targetUserMobile: String  = ""
    /**
     * The list screens read the sign of this value to pick the detail type, so -20.0 gives type 1
     * and 0.0 or more gives type 2.
     */
    var amount: Double = 0.0
    var remark: String  = ""
    var createTime: String  = ""
    var nickname: String  = ""
    var targetNickname: String  = ""
}
