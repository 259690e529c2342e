/*
 * Shows the order-management screen by placing one MainOrderFragment, built from the launching
 * intent's "position" value, in the frame layout.
 */
package com.torrelin.zhaishop.order

import android.widget.FrameLayout
import android.widget.ImageView

import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.order.fragment.MainOrderFragment

/**
 *
 * Describe:管理订单
 *
 */

class ManagerOrderActivity : MBaseActivity() {

    private lateinit var mFragmentLayout: FrameLayout

    override fun getLayout(): Int {
        return R.layout.activity_manager_order
    }

    override fun initView() {
        val bundle = intent.extras
        // The intent must carry extras or the !! throws; a missing "position" key yields 0.
        val position = bundle!!.getInt("position")
        mFragmentLayout = findViewById(R.id.frame_layout)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.frame_layout, MainOrderFragment.newInstance(position))
        // commitNow attaches the fragment synchronously, before initView returns.
        fragmentTransaction.commitNow()

        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            this@ManagerOrderActivity.finish()
        }
    }

    override fun initData() {

    }
}
