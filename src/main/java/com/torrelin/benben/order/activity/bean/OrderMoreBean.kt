/*
 * Defaults of 0 and an empty string keep an unset entry non-null.
 */
package com.torrelin.benben.order.activity.bean

/** One entry of the order "more" menu: the id handed back on a tap and its text. */
class OrderMoreBean {

    var id = 0
    var item = ""
}
