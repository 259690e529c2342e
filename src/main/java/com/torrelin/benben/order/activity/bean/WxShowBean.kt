/*
 * Holds one dictionary entry made of a label, value, type and remark, all strings that default to
 * empty.
 */
package com.torrelin.benben.order.activity.bean

class WxShowBean {

    var dictLabel = ""
    var dictValue = ""
    var dictType = ""
    var remark = ""
}
