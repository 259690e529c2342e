/*
 * Holds today, month and overall order counts, each defaulting to zero.
 */
package com.torrelin.benben.mine.bean

class DisOrderNum {
    var todayTotalOrder : Int = 0
    var monthTotalOrder : Int = 0
    var totalOrder : Int = 0
}
