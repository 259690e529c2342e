package com.torrelin.benben.mine.bean

/**
 * Holds today, month and overall counts, each defaulting to zero.
 */
class DisPersonNum {
    var todayCount : Int = 0
    var monthCount : Int = 0
    var count : Int = 0
}
