/*
 * Pairs an order number with a link, and both default to empty strings.
 */
package com.torrelin.benben.order.activity.bean

class ReplaceOrderBean{

    var orderSn = ""
    var link = ""
}
