/*
 * Collects string key constants for passing group, user, order and message data, for example as
 * Bundle keys.
 */
package com.torrelin.benben.message.constants

class Constants {
    companion object {
        const val ZPJDATAINFO = "zpj_dataInfo"//zpj数据信息

        const val ZPJUSERINFO = "zpj_userInfo" //zpj用户信息

        const val PROJECTION = "projection"
        const val GETGROUPID = "groupId" // 获取群聊id
        const val USERID = "userId" // 用户id
        const val GETGROUPMember = "groupMember" // 获取群聊成员

        /**
         * ORDERSN and ORDERID are the keys PushService fills when it opens ApplyQuestionActivity
         * from a question notice.
         */
        const val ORDERSN = "orderSn" // 订单编号
        const val ORDERID = "orderId" // 订单id
        const val ORDERTYPE = "orderType" // 订单类型

        const val ADDINFOTYPE = "add_info_type" // 添加消息类型
        const val USERURL = "userUrl" // 用户头像
        const val USERNICK = "userNick" // 用户昵称

        const val USERINFO = "userInfo" // 用户id信息
    }

}
