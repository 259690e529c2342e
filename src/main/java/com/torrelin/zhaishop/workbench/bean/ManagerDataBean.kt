/*
 * Groups overall and yesterday order statistics with counts of orders per status; both parts are
 * nullable, and among the statistics only the money totals are numbers.
 */
package com.torrelin.zhaishop.workbench.bean

class ManagerDataBean {

    var orderStatistics: OrderStatistics? = null
    var order: OrderData? = null

    class OrderStatistics {

        var order_num_total: String = ""
        var total_money_total: Double =0.00
        var user_count_total: String = ""
        var order_num_yesterday: String = ""
        var total_money_yesterday: Double = 0.00
        var user_count_yesterday: String = ""
    }

    class OrderData {

        var waitSend: Int = 0
        var waitEvaluation: Int = 0
        var totalCancel: Int = 0
        var waitReceive: Int = 0
        var cancelled: Int = 0
    }
}
