package com.torrelin.benben.home.activity

import android.widget.Button
import android.widget.ImageView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.router.RouterUtils

/**
 *@ClassName BannerJumpActivity
 *@Description 用于中转
 */
class BannerJumpActivity : MBaseActivity() {
    override fun getLayout() = R.layout.activity_banner_jump

    override fun initData() {

    }

    /**
     * Has two buttons: one opens a call dialog with a fixed number, and the other routes to a
     * story page with fixed STORY_ID and POSITION_ID extras. The back icon closes the screen.
     */
    override fun initView() {
        bindView<Button>(R.id.btn_connect_sale).setOnClickListener {
            ShowCallPhoneDialog(mContext, "10000000000")
        }
        bindView<Button>(R.id.btn_to_store).setOnClickListener {
            RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                .withInt("STORY_ID", 118)
                .withInt("POSITION_ID", 0)
                .navigation()
            // Closing after navigation means that going back from the story page skips this
            // screen.
            finish()
        }
        bindView<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }


}
