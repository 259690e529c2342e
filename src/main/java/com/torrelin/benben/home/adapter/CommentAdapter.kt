/*
 * Binds each comment row: nickname, content, time and avatar, plus a nested list of its replies. A
 * click on ll_comment_reply is registered as a child click, so it reaches whatever item-child
 * click listener is set on this adapter. Each row builds its own reply adapter on every bind.
 */
package com.torrelin.benben.home.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.home.bean.CaseCommentBean
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.workbench.adapter.CommentReplyAdapter
import de.hdodenhof.circleimageview.CircleImageView

class CommentAdapter(resId: Int, data: MutableList<CaseCommentBean>) :
    BaseQuickAdapter<CaseCommentBean, BaseViewHolder>(resId, data) {

    override fun convert(helper: BaseViewHolder?, item: CaseCommentBean?) {
        val recycle: RecyclerView = helper!!.getView(R.id.recycle_view)
        item ?: return
        // The divider is shown on every row but the last. Example: with three comments, positions
        // 0 and 1 show it and position 2 hides it.
        if (helper.layoutPosition != data.size - 1) {
            helper.setVisible(R.id.view_line,true)
        } else {
            helper.setVisible(R.id.view_line,false)
        }
        val nickname: TextView? = helper.getView(R.id.tv_name)
        nickname?.text = item.nickname
        val content: TextView? = helper.getView(R.id.tv_content)
        content?.text = item.content
        //时间
        val time: TextView? = helper.getView(R.id.tv_time)
        time?.text = item.createTime
        //头像
        val header: CircleImageView = helper.getView(R.id.iv_header)
        ImageLoader.load(item.avatar, R.drawable.ic_head_def, header)
        //回复
        helper.addOnClickListener(R.id.ll_comment_reply)
        //回复列表
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        recycle.layoutManager = layoutManager
        // A null or empty replyList hides the list. Without that, a recycled row could still show
        // the replies of an earlier comment. Otherwise a new CommentReplyAdapter is attached over
        // that comment's replies.
        if (!item.replyList.isNullOrEmpty()){
            recycle.visibility = View.VISIBLE
            val adapter = CommentReplyAdapter(R.layout.item_comment_reply, item.replyList!!)
            recycle.adapter = adapter
        }else{
            recycle.visibility = View.GONE
        }

    }
}
