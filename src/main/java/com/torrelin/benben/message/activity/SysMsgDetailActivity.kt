/*
 * Shows one platform message: the title, time and HTML content arrive as intent extras set by
 * SysMsgListActivity and are bound in initView, so initData has nothing to load.
 */
package com.torrelin.benben.message.activity

import android.view.View
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.richtext.RichEditor

class SysMsgDetailActivity: MBaseActivity() {

    override fun initData() {

    }

    override fun initView() {
        // extras is unwrapped with !!, so starting this screen without extras throws.
        val title = intent.extras!!.getString("title")
        val time = intent.extras!!.getString("time")
        val content = intent.extras!!.getString("content")
        bindText<View>(R.id.tv_title, title)
        bindText<View>(R.id.tv_time, time)
        val richEditor = bindView(R.id.richEditor) as RichEditor
        richEditor.html = content
    }

    override fun getLayout(): Int {
        return R.layout.activity_sys_msg_detail
    }

    override fun initTitle() {
        setToolbarView("消息详情", MODE_BACK)
    }
}
