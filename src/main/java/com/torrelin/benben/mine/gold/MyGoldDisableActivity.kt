/*
 * Shows a list of gold entries in a vertical RecyclerView under the title 已失效金币. initView sets up
 * the list and a hidden 查看明细 button, and initData asks EventPresenter for the gold list.
 * getDataSuccess takes a MyGoldBean, appends its rows to dataList, and either creates
 * MyGoldAdapter on that list or refreshes the existing one.
 */
package com.torrelin.benben.mine.gold

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.discounts.EventPresenter

//已失效
class MyGoldDisableActivity : MBaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var tvRight: TextView/*查看明细*/
    private var mAdapter: MyGoldAdapter? = null
    /**
     * The presenter is built with this activity when the field is initialised, so it exists before
     * initData calls it.
     */
    private val mPresenter = EventPresenter<MyGoldDisableActivity>(this)
    /**
     * dataList is the list the adapter shows, and it is never cleared, so each result is appended
     * after the earlier ones.
     */
    private var dataList: MutableList<MyGoldBean.RowsBean> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.activity_my_gold_disable
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        tvRight = findViewById(R.id.tv_right)
        tvRight.text = "查看明细"
        // The button is labelled and given a click handler but starts hidden.
        tvRight.visibility = View.GONE
        tvRight.setOnClickListener {
            TUICore.startActivity("GoldDetailActivity", null)
        }
        var manage = LinearLayoutManager(mContext)
        manage.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manage
    }

    override fun initTitle() {
        setToolbarView("已失效金币", MODE_BACK)
    }

    override fun initData() {
        mPresenter.getGoldList(null, 1, 1)
    }

    fun getDataSuccess(data: MyGoldBean?) {
        // A null result returns early, so no adapter or empty view is set.
        data ?: return
        data.rows?.let { dataList.addAll(it) }
        // The first result creates the adapter on dataList; later results pass the same list to
        // setNewData and redraw every row.
        if (null == mAdapter) {
            mAdapter = MyGoldAdapter(R.layout.item_my_gold, dataList)
            recyclerView.adapter = mAdapter
        } else {
            mAdapter?.run {
                setNewData(dataList)
                notifyDataSetChanged()
            }
        }
        // A new empty view is inflated with no parent on every call, and the adapter shows it when
        // the list has no rows.
        var emptyInflate = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
        mAdapter?.setEmptyView(emptyInflate)
    }
}
