/*
 * A plain serializable record of one group member, read by the member list adapters.
 */
package com.torrelin.benben.message.bean

import java.io.Serializable

class GroupMemberBean : Serializable
{
        var userHeadRes : Int = 0 // 头像资源
        var userHeadUrl : String = "" // 头像Url
        var isSelect : Boolean = false // 是否选择
        var nameCard : String = "" // 群名片
        var nickname : String = "" //im昵称
        var userId : String = ""
        var friendMark : String = "" //好友备注昵称
        // Defaults to 200 when no role is set.
        var role  : Int = 200 //用户权限
}
