/*
 * Lists the delay records of one order. initData asks DesignPresenter for them using the "orderId"
 * extra, and getInfoSuccess takes the result and shows it in a vertical list.
 */
package com.torrelin.zhaishop.order.activity.design

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.order.adapter.DesignSApplyAdapter
import com.torrelin.zhaishop.order.bean.DesignDelayListBean
import com.torrelin.zhaishop.order.presenter.DesignPresenter

class SpecialtyApplyHistoryActivity : MBaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private val mPresenter = DesignPresenter<SpecialtyApplyHistoryActivity>(this)

    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
    }

    override fun initData() {
        val extras = intent.extras!!
        val orderId = extras.getString("orderId", "")!!
        mPresenter.getOrderDelayList(orderId)
    }

    /**
     * A null result leaves the list without an adapter. An empty result attaches the adapter,
     * which then shows the empty-message view. The data is copied into a mutable list for the
     * adapter.
     */
    fun getInfoSuccess(data: List<DesignDelayListBean>?) {
        if (data != null) {
            val adapter = DesignSApplyAdapter(R.layout.item_design_apply_h, data.toMutableList())
            recyclerView.adapter = adapter
            adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null))
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_design_s_apply_h
    }

    override fun initTitle() {
        setToolbarView("申请记录", MODE_BACK)
    }
}
