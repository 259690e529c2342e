package com.torrelin.benben.mine.bean

/**
 * Holds today, month and overall amounts, all kept as strings.
 */
class AmountNumBean {
    var todayAmount: String = ""
    var monthAmount: String = ""
    var amount: String = ""
}
