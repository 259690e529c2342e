/*
 * Shows the About Us screen, with a title bar in MODE_BACK and a label giving the app's version.
 */
package com.torrelin.zhaishop.mine.activity

import android.view.View
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.Utils

/**
 * 关于我们
 */ 

class AboutUsActivity: MBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_about_us
    }

    override fun initTitle() {
        setToolbarView("关于我们", MODE_BACK)
    }

    override fun initView() {

        // The label is the fixed prefix followed by the value from getAppVersionName, so a version
        // name of 1.2.0 gives 当前版本V1.2.0.
        bindText<View>(R.id.tv_version,"当前版本V"+Utils.getAppVersionName(mContext))


    }

    override fun initData() {

    }
}
