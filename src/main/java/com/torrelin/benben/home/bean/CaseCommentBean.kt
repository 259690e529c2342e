/*
 * Holds one comment with its author fields and optional replies. CommentAdapter shows nickname,
 * content, createTime and avatar, and passes replyList to the nested reply list.
 */
package com.torrelin.benben.home.bean

class CaseCommentBean {
    var anliId = 0
    var content = ""
    /**
     * When this is null or empty, CommentAdapter hides the reply list for this comment.
     */
    var replyList: MutableList<ReplyList>? = null
    var createTime = ""
    var memberId = 0
    var uid = 0
    var rowLock = ""
    var status = 0
    var isRead = 0
    var sort = 0
    var aid = 0
    var nickname = ""
    var userId = 0
    var avatar = ""

    class ReplyList {
        var avatar = ""
        var content = ""
        var aid = 0
        var nickname = ""
        var targetId = ""
        var targetSecondId = ""
        var targetSecondUserId = ""
        var targetSecondUserName = ""
        var replyCount = ""
        var firstReplyContent = ""
        var firstReplyUserName = ""
    }
}
