package com.torrelin.refund.bean

/** key: the store's balance does not cover its share; value: the amount to top up. */
class StoreSpreadBean {

    var key = false
    var value = ""
}
