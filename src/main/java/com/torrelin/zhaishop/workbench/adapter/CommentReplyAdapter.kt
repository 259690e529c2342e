/*
 * Binds each reply in a comment thread to a list row by building the nickname and the reply text
 * into one styled string and showing it in a single TextView.
 */
package com.torrelin.zhaishop.workbench.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.home.bean.CaseCommentBean
import com.torrelin.communal.SpanUtils

class CommentReplyAdapter(resId: Int, data: MutableList<CaseCommentBean.ReplyList>) :
    BaseQuickAdapter<CaseCommentBean.ReplyList, BaseViewHolder>(
        resId, data
    ) {
    override fun convert(helper: BaseViewHolder?, item: CaseCommentBean.ReplyList?) {
        val tvReplyContent =
            helper!!.getView<TextView>(R.id.tv_apply_content)
        // SpanUtils builds the text in segments, and each style call applies to the segment
        // appended just before it, so the nickname is bold and black and the content is grey.
        val builder = SpanUtils()
        val spannableString = builder.append(item!!.nickname + ":")
            .setBold()
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#000000"))
            .append(item.content)
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#767883"))
            .create()
        tvReplyContent.text = spannableString
    }

}
