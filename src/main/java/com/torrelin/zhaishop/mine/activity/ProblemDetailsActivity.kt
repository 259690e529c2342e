/*
 * Shows one help-center question. The "aid" extra selects the entry and getHelpCenterDetail
 * fetches it; the callback then fills the title view and renders the HTML body in a RichEditor.
 */
package com.torrelin.zhaishop.mine.activity

import android.view.View
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.richtext.RichEditor
import com.torrelin.zhaishop.mine.bean.HelpDetailBean

class ProblemDetailsActivity : MBaseActivity() {
    private lateinit var richEditor: RichEditor
    private var aid: Int = 0
    override fun getLayout(): Int {
        return R.layout.activity_problem_details
    }
    override fun initTitle() {
        setToolbarView("问题详情",MODE_BACK)
    }
    override fun initView() {
        richEditor = findViewById(R.id.tv_describe)
    }
    override fun initData() {
        // extras!! throws when the intent has no extras; a missing "aid" key reads as 0, and that
        // id is requested as is.
        aid = intent.extras!!.getInt("aid")
        HttpUtils.onResultWithLoading(
            this@ProblemDetailsActivity,
            HttpManager.api().getHelpCenterDetail(aid)
        ) { detailBean: HelpDetailBean? ->
            if (detailBean != null) {
                // A null result skips this block, leaving both the title and the body empty, and
                // no error is shown here.
                bindText<View>(R.id.tv_title,detailBean.title)
                richEditor.setHtml(detailBean.content)
            }
        }
    }

}
