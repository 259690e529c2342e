/*
 * Summary values: two numeric fields default to 0.0, while the rest are strings defaulting to
 * empty.
 */
package com.torrelin.zhaishop.customer.bean

class StoreCResourceBean {
    var clientResourceNum = 0.0
    var clientResourceUsedNum = 0.0
    var clientResourceAllNum: String = ""
    var totalPayAmount: String  = ""
    var failureNum: String  = ""
    var totalEarningsAmount: String  = ""
    var allocationNum: String  = ""
    var createTime: String  = ""

}
