/*
 * Loads one rich-text policy document from the server, chosen by the integer "type" extra, and
 * renders its HTML in a RichEditor. initTitle is empty, so the toolbar title is set only from the
 * response's name once the request returns. If the result is null, the title stays unset.
 */
package com.torrelin.zhaishop.mine.activity

import android.util.Log
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.richtext.RichEditor
import com.torrelin.zhaishop.mine.bean.PrivacyBean

/**
 * 隐私页
 */
class PrivacyActivity : MBaseActivity(){
    private var titleName: String = ""
    override fun getLayout(): Int {
        return R.layout.activity_privacy
    }

    private lateinit var richEditor: RichEditor
    private lateinit var tvTitle:TextView
    private var  mTYpe: Int = 0
    override fun initTitle() {

    }

    override fun initView() {
        richEditor = findViewById(R.id.richEditor)
        tvTitle = findViewById(R.id.toolbar_title)
    }

    override fun initData() {
        // extras!! throws if the intent carries no extras at all. With extras but no "type" key,
        // getInt yields 0, which the mapping below sends as 2; an unlisted value such as 7 is sent
        // unchanged.
        mTYpe = intent.extras!!.getInt("type")
        // type 0 is requested from the server as 2, other values are passed through
        var type = when(mTYpe){
            1 -> 1
            0 -> 2
            20 -> 20
            else -> mTYpe
        }
        Log.e("TAG", "API" + HttpManager.api())
        HttpUtils.onResultWithLoading(
            this@PrivacyActivity,
            HttpManager.api().getPrivacy(
                type
            )
        ) { privacyBean: PrivacyBean? ->
            if (privacyBean != null) {
                richEditor.setHtml(privacyBean.content)
                titleName = privacyBean.name
                setToolbarView(privacyBean.name,MODE_BACK)
            }
        }


    }
}
