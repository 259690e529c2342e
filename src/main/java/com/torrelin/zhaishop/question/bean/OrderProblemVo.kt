/*
 * Holds one order problem record that can be written with Java serialization. It carries the money
 * amounts, who raised the problem, who must compensate, who approved or rejected it, its status,
 * and its text and picture fields. Numeric fields default to 0 and most strings to empty, so
 * missing values read as zero or blank. Only compensationModelList and the three compensation text
 * fields can be null.
 */
package com.torrelin.zhaishop.question.bean

import java.io.Serializable

class OrderProblemVo : Serializable {
    /**
     * 店铺设计费
     */
    var designerMoney = 0.0

    /**
     * 招募安装费
     */
    var installerMoney = 0.0

    /**
     * 商城成品费
     */
    var shopMoney = 0.0

    /**
     * 用户安装费
     */
    var orderMoney = 0.0

    /**
     * 问题赔偿
     */
    var problemPersonMoney = 0.0

    //赔偿人
    var problemPerson = 0

    //赔偿人类型1用户2招募安装3店铺4商城
    var problemPersonType = 0
    var sort = 0

    /**
     * 发起人身份1用户2招募安装3店铺4商城
     */
    var raisedPersonType = 0

    /**
     * 赔偿方案1扣招募安装费用2扣用户退款，3扣店铺保证金
     */
    var compensationModelList: List<Int>? = null

    /**
     * 问题状态1-待审核 2-待处理 3-处理完成
     */
    var status = 0
    var uid = 0
    var orderId = 0
    var memberId = 0
    var raisedPerson = 0

    /**
     * 审核人
     */
    var approverPerson = 0

    /**
     * 审核人类型
     */
    var approverPersonType = 0

    /**
     * These pair with approverPerson and approverPersonType for the reject side, and both stay 0
     * until set.
     */
    var approverRejectPerson = 0
    var approverRejectPersonType = 0
    var aid = 0
    var rowLock: String = ""
    var orderSn: String = ""

    /**
     * 发起人名称
     */
    var raisedPersonName: String = ""
    var approverTime: String = ""

    /**
     * 审批驳回原因
     */
    var approverRejectReason: String = ""
    var problemRejectReason: String = ""
    var approverRejectPersonName: String = ""

    /**
     * 问题图片，逗号分隔
     */
    var picture: String = ""

    /**
     * 问题描述
     */
    var content: String = ""
    /**
     * This is a third reason string, kept separate from approverRejectReason and
     * problemRejectReason. Like them, it defaults to empty rather than null.
     */
    var managerRejectReason: String = ""

    /**
     * 补偿人
     */
    var compensationProcessor: String? = null

    /**
     * 补偿方案
     */
    var compensateContent: String? = null

    /**
     * 补偿图片
     */
    var compensatePicture: String? = null
}
