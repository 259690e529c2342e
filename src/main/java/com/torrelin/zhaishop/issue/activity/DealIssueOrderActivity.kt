/*
 * Screen for handling an issue order. initView looks up the description, order number, person,
 * store money and install money labels, the give-money row and a RecyclerView. It also gives the
 * RecyclerView a horizontal layout and attaches click bindings to the order-number row and two
 * buttons. initData runs no steps, so the views show whatever the layout defines.
 */
package com.torrelin.zhaishop.issue.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity

class DealIssueOrderActivity : MBaseActivity() {

    private lateinit var tvDescribe: TextView
    private lateinit var tvOrderNum: TextView
    private lateinit var tvPerson: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvStoreMoney: TextView
    private lateinit var tvInstallMoney: TextView
    private lateinit var llGiveMoney: View

    override fun initView() {
        tvDescribe = findViewById(R.id.tv_describe)
        tvOrderNum = findViewById(R.id.tv_order_num)
        tvPerson = findViewById(R.id.tv_person)
        recyclerView = findViewById(R.id.recycle_view)
        tvStoreMoney = findViewById(R.id.tv_store_money)
        tvInstallMoney = findViewById(R.id.tv_install_money)
        llGiveMoney = findViewById(R.id.ll_give_money)

        val linearLayoutManager = LinearLayoutManager(mContext)
        // With horizontal orientation the items sit side by side in one row that scrolls sideways,
        // instead of being stacked.
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager

        bindView<View>(R.id.ll_order_num) {
        }
        bindView<View>(R.id.btn_one) {
        }
        bindView<View>(R.id.btn_two) {
        }

    }

    override fun getLayout() =  R.layout.activity_deal_issue_order

    override fun initData() {

    }
}
