package com.torrelin.benben.mine.bean

/**
 * Wraps a nullable Order holding six per-status order counts, each defaulting to zero.
 */
class OrderDataNum {
    var order: Order? = null


    class Order {
        var waitPay = 0
        var waitSend = 0
        var waitReceive = 0
        var waitEvaluation = 0
        var waitEvaluate = 0
        var cancelled = 0
    }

}
