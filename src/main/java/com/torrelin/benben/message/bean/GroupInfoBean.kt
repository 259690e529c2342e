/*
 * Holds a group's profile as plain fields: ids and type, member counts, timestamps, join-approval
 * options, mute, visibility and search flags, name, face URL, custom data and the current user's
 * own member record. Numbers start at 0, flags at false and nullable strings at null, so an
 * unfilled instance reads as an empty group.
 */
package com.torrelin.benben.message.bean

import com.tencent.imsdk.group.GroupMemberInfo

/**
 * groupSelfInfo defaults to a new GroupMemberInfo and customInfo to a new empty HashMap for each
 * instance, so neither is null before being filled.
 */
class GroupInfoBean {
    /**
     * 群组 id。
     */
    var groupID: String? = null

    /**
     * 群类型。
     */
    var groupType: String? = null
    /**
     * 群主 id。
     */
    var ownerUserID: String? = null

    /**
     * 获取该群所有群成员总数。
     */
    var memberCount: Long = 0

    /**
     * 创建时间
     */
    var createTime: Long = 0


    /**
     * 群的当前成员数量上限。
     */
    var memberMaxCount: Long = 0

    /**
     * 获取该群群在线成员数目。
     */
    var memberOnlineCount: Long = 0

    /**
     * 申请加群时的验证信息。
     */
    var applyApproveOption = 0

    /**
     * 邀请加群时的验证信息。
     */
    var inviteApproveOption = 0

    /**
     * 群是否全员禁言。
     */
    var isAllShutUp = false

    /**
     * 查询或设置该群最近一条消息的时间戳。
     */
    var lastMessageTimestamp: Long = 0

    /**
     * 群资料版本号，标识这份资料最后更新时间戳。
     */
    var groupInfoTimestamp: Long = 0

    /**
     * 群默认权限
     */
    var defaultPermissions: Long = 0

    /**
     * 群组名。
     */
    var groupName: String = ""


    /**
     * 群头像的 url 地址。
     */
    var faceUrl: String? = null

    /**
     * 群公告。
     */
    val customString: String? = null

    /**
     * 获取该群是否允许群成员查看群成员信息
     */
    var isGroupMemberVisible = false

    /**
     * 群是否允许搜索，true 可搜索；false 不可搜索。
     */
    var isGroupSearchable = false

    /**
     * 是否开启群权限组
     */
    var enablePermissionGroup = false

    /**
     * 设置用户自定义群信息。
     */
    var customInfo: Map<String, ByteArray> = HashMap()

    /**
     * 当前用户的资料。
     */
    var groupSelfInfo: GroupMemberInfo = GroupMemberInfo()
}
