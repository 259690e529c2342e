/*
 * Holds the account summary amounts as plain mutable properties. Numbers default to 0.0 and the
 * two strings default to empty.
 */
package com.torrelin.zhaishop.account.bean

class AccountHomeBean {

    var aid = 0
    var userId = 0
    var userMoney = 0.0 //余额
    var freezeMoney = 0.0 //冻结金额
    var totalConsumptionMoney = 0.0  //总实际消费金额
    var totalConsumptionVirtualMoney = 0.0  //总虚拟消费金额
    var totalRevenueMoney = 0.0  //总实际收益金额
    var totalRevenueVirtualMoney = 0.0 //总虚拟收益金额
    var empirical = 0.0
    var score = 0.0 //可用积分
    var countScore = 0.0 //累计积分
    var commission = 0.0
    var totalOrderCommissionMoney = 0.0 //累计获得佣金
    var withdrawalMoney = 0.0
    var shareMoney= 0.0
    var discountsMoney = 0.0
    /**
     * Unlike the other totals, the recharge total is held as a String.
     */
    var totalRechargeMoney: String = ""
    var createTime: String = ""
}
