/*
 * Binds LocationBean rows for a search result list: a checkmark shown only for the selected item,
 * the title, and an info line that joins province, city, optional district, title and snippet.
 * When a search term has been set through setAddress, every literal occurrence of that term in the
 * trimmed title is colored green.
 */
package com.torrelin.map

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R

import java.util.regex.Matcher
import java.util.regex.Pattern

class MapSearchListAdapter(layoutResId: Int, private val data: MutableList<LocationBean>) :
    BaseQuickAdapter<LocationBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Only address affects binding, and an empty or null value turns off highlighting.
     */
    private var address: String? = null
    private var location: String? = null
    fun setAddress(address: String?, location: String?) {
        this.address = address
        this.location = location
    }

    override fun convert(helper: BaseViewHolder, item: LocationBean) {
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        if (item.isSelect) {
            ivSelect.setVisibility(View.VISIBLE)
        } else {
            ivSelect.setVisibility(View.GONE)
        }
        helper.setText(R.id.tv_title, item.title)
        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        // District is appended only when it is non-empty, and the parts are joined without
        // separators.
        if (!TextUtils.isEmpty(item.district)) {
            helper.setText(
                R.id.tv_info,
                item.province + item.city + item.district + item.title + item.snippet
            )
        } else {
            helper.setText(
                R.id.tv_info,
                item.province + item.city + item.title + item.snippet
            )
        }
        if (!TextUtils.isEmpty(address)) {
            // Spans index into the trimmed text, which is also the text displayed, so the match
            // offsets stay aligned.
            val s = SpannableString(tvTitle.text.toString().trim { it <= ' ' })
            // 高亮标题中与搜索词匹配的部分
            val pattern: Pattern = Pattern.compile(Pattern.quote(address));
            val matcher: Matcher = pattern.matcher(tvTitle.text.toString().trim { it <= ' ' })
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                s.setSpan(
                    ForegroundColorSpan(Color.parseColor("#059653")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            helper.setText(R.id.tv_title, s)
        }
    }
}
