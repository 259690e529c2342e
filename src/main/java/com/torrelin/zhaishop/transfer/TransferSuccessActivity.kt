/*
 * Shows the receipt for one transfer, filled from string extras in the launching intent. The
 * integer extra "type" selects the mode. With type 0 the tip views stay visible, and a commit
 * button restarts MainActivity as a fresh task. Any nonzero type hides those views and uses the
 * detail title. Type 2 also shows the amount in red with a plus sign and labels it as income.
 */
package com.torrelin.zhaishop.transfer

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.MainActivity

class TransferSuccessActivity : MBaseActivity() {

    private var mType = 0

    private lateinit var tvType: TextView

    override fun initView() {
        val tvMoney = findViewById<TextView>(R.id.tv_money)
        val tvAccount = findViewById<TextView>(R.id.tv_account)
        val tvName = findViewById<TextView>(R.id.tv_name)
        val tvTime = findViewById<TextView>(R.id.tv_time)
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        tvType = findViewById(R.id.tv_type)

        // Extras are required here. A missing "type" key reads as 0, which is the mode that keeps
        // the commit button.
        mType = intent.extras!!.getInt("type")
        if (mType != 0) {
            findViewById<View>(R.id.ll_transfer_tip).visibility = View.GONE
            findViewById<View>(R.id.tv_transfer_tip).visibility = View.GONE
            findViewById<View>(R.id.btn_commit).visibility = View.GONE
        }

        val bundle = intent.extras
        if (bundle != null) {
            when (mType) {
                1 -> tvMoney.text = bundle.getString("money")
                2 -> {
                    tvMoney.text = "+" + bundle.getString("money")
                    tvMoney.setTextColor(resources.getColor(R.color.red))
                    tvType.text = "转账-收入"
                }
                else -> tvMoney.text = bundle.getString("money").toString()
            }
            tvAccount.text = bundle.getString("account")
            tvName.text = bundle.getString("name")
            tvTime.text = bundle.getString("time")
            tvTip.text = bundle.getString("tip")
        }

        bindView<View>(R.id.btn_commit, {
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK together with CLEAR_TASK discards the current back stack, so pressing back
            // from MainActivity does not lead back to the transfer screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_transfer_success
    }

    override fun initTitle() {
        // mType is set only in initView, so this title reflects the extra only if initView has
        // already run.
        if (mType == 0) {
            setToolbarView("", MODE_BACK)
        } else {
            setToolbarView("转账明细详情", MODE_BACK)
        }
    }

    override fun initData() {}

}
