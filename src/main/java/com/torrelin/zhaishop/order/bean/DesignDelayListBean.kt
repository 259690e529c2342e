package com.torrelin.zhaishop.order.bean

/**
 * Same fields as DesignDelayBean without sponsor and boh; all start as empty strings, never null.
 */
class DesignDelayListBean {

    /**流程界面id*/
    var aid = ""

    /**订单id*/
    var orderId = ""

    /**processCode（流程code）*/
    var processCode = ""

    /**applicantType(申请人)*/
    var applicantType = ""

    /**audit（审核人）*/
    var audit = ""

    /**reason(申请原因)*/
    var reason = ""

    /**voucher(图片凭证)*/
    var voucher = ""

    /**delayTime(延迟时间)*/
    var delayTime = ""

    /**approvers(指定审核人)*/
    var approvers = ""
}
