/*
 * Shows package purchase records (购买明细) in a vertical list. initData asks EventPresenter for the
 * event person list, and getDataSuccess takes an EventPersonBean, appends its rows to dataList,
 * and then creates PackageDetailAdapter or refreshes it on that same list.
 */
package com.torrelin.benben.mine.gold

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.discounts.EventPresenter
import com.torrelin.zhaishop.discounts.bean.EventPersonBean

//购买明细
class PackageDetailActivity : MBaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private var mAdapter: PackageDetailAdapter? = null
    private val mPresenter = EventPresenter<PackageDetailActivity>(this)
    /**
     * This list accumulates across results and is never cleared, and the adapter is given this
     * same list.
     */
    private var dataList: MutableList<EventPersonBean.RowsBean> = ArrayList()

    override fun getLayout(): Int {
        return R.layout.activity_package_detail
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        var manage = LinearLayoutManager(mContext)
        manage.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manage
    }

    override fun initTitle() {
        setToolbarView("购买明细", MODE_BACK)
    }

    override fun initData() {
        // Requests the list with the arguments null, 500 and 1.
        mPresenter.getEventPersonList(null, 500, 1)
    }

    fun getDataSuccess(data: EventPersonBean?) {
        // Null data returns early, which leaves the adapter and the empty view unset.
        data ?: return
        data.rows?.let { dataList.addAll(it) }
        // The adapter is made once; after that, setNewData with the same list followed by
        // notifyDataSetChanged redraws all rows.
        if (null == mAdapter) {
            mAdapter = PackageDetailAdapter(R.layout.item_account_manager, dataList)
            recyclerView.adapter = mAdapter
        } else {
            mAdapter?.run {
                setNewData(dataList)
                notifyDataSetChanged()
            }
        }
        // The empty view is inflated on every call and is shown when the adapter has no rows.
        var emptyInflate = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
        mAdapter?.setEmptyView(emptyInflate)
    }
}
