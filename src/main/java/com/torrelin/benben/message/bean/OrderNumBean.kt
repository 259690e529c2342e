/*
 * Wraps a single order number string, empty until set.
 */
package com.torrelin.benben.message.bean

class OrderNumBean {
    var orderSn: String = ""
}
