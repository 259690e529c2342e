/*
 * Describes one method as a flat record: methodMin, methodMax and methodFee are Doubles, and the
 * other fields are strings or Ints.
 */
package com.torrelin.zhaishop.account.bean

class DrawMethodBean {
    var aid = 0
    var methodName: String = ""
    var methodCheck: String = ""
    var methodMin = 0.0
    var methodMax = 0.0
    var methodFee = 0.0
    var methodCode: String = ""
    var methodScene: String = ""
    var thumb: String = ""
    var rules: String = ""
    var isBinded = 0
    var createTime: String = ""
}
