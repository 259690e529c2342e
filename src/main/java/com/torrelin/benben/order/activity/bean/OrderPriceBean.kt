/*
 * Holds only an order number string, which is empty until assigned.
 */
package com.torrelin.benben.order.activity.bean

class OrderPriceBean {
    var orderSn = ""
}
