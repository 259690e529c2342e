/*
 * Carries one flag, false by default, telling whether all operations passed.
 */
package com.torrelin.zhaishop.order.bean

/**
 * 设计师改图判断是否全部操作ok
 */
class DesignIsSureBean {
    var isFull = false
}
