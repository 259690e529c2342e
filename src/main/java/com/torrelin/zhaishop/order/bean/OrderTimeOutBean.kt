/*
 * Holds two timeout values as text, both empty by default.
 */
package com.torrelin.zhaishop.order.bean

class OrderTimeOutBean {
    var timeout = ""
    var isImminentTimeout = ""
}
