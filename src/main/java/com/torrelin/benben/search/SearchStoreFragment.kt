/*
 * Shows paged store live-stream search results, working like the master search list but with
 * RvRenItemAdapter. A keyword from refreshList is saved to SearchListDb once and triggers a page 1
 * request through SearchPresenter. getUserMerchantListSuccess replaces or extends dataList, and
 * the pull-to-refresh and load-more listeners request further pages until the reported total is
 * reached. Tapping a row opens the story route, with a position value chosen by setType. initView
 * has to run before refreshList touches smartRefreshLayout.
 */
package com.torrelin.benben.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.renovation.adapter.RvRenItemAdapter
import com.torrelin.benben.renovation.bean.RenovationItemBean
import com.torrelin.db.SearchListDb
import com.torrelin.router.RouterUtils
import org.litepal.LitePal

/**
 * 名称：搜索 店铺直播
 */
class SearchStoreFragment : BaseLazyFragment() {

    private lateinit var rv_home: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter: RvRenItemAdapter? = null
    /**
     * getUserMerchantList casts the fragment to SearchStoreFragment, so that is the only presenter
     * method for this instance.
     */
    var mPresenter = SearchPresenter(this)
    private var totalNum = 0
    /**
     * Sent as the request type and passed to the adapter; the value "1" also selects POSITION_ID 0
     * when a row is tapped.
     */
    private var setType = "1"
    /**
     * Shared with the adapter and changed only in place.
     */
    private val dataList = ArrayList<RenovationItemBean.RowsBean>()
    private val pageSize = 15
    private var pageNum = 1
    private var keyword = ""

    companion object {
        fun newInstance(setType: String): SearchStoreFragment {
            val fragment = SearchStoreFragment()
            val bundle = Bundle()
            bundle.putString("type", setType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {

    }

    override fun getLayout(): Int {
        return R.layout.fragment_home_item
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            setType = it.getString("type", "")
        }
        rv_home = bindView(view, R.id.rv_home)
        smartRefreshLayout = bindView(view, R.id.smart_refresh)

        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        rv_home.layoutManager = manager

        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // The 100 ms finish does not wait for data to arrive.
            smartRefreshLayout.finishRefresh(100)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            // An exact match on the server total ends paging; an empty list with totalNum still 0
            // also counts as finished.
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Example: 45 rows loaded gives (45+14)/15+1 = 4, the page after the three full
                // ones.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }

    }

    /**
     * 店铺直播数据
     */
    fun getUserMerchantListSuccess(bean: RenovationItemBean?) {
        if (bean != null) {
            totalNum = bean.total
            // A first-page response replaces the list; any later page is appended.
            if (pageNum == 1) {
                dataList.clear()
            }

            // The keyword is stamped onto each row only when it is non-empty.
            if (keyword.isNotEmpty() && bean.rows != null) {
                for (item in bean.rows) {
                    item.keyword = keyword
                }
            }

            if (bean.rows != null) {
                dataList.addAll(bean.rows)
            }
            if (mAdapter == null) {
                // The adapter is created and attached on the first response only.
                mAdapter = RvRenItemAdapter(R.layout.item_renovation, dataList, activity, setType).also { rv_home.adapter = it }
            } else {
                // Passes the same dataList back to the adapter, then forces a full redraw.
                mAdapter!!.setNewData(dataList)
                mAdapter!!.notifyDataSetChanged()
            }

            // The empty view and item click listener are reset on every response.
            val emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(emptyView)
            mAdapter!!.setOnItemClickListener { _, _, position ->
                if (setType == "1") {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story").withInt("STORY_ID", dataList[position].aid).withInt("POSITION_ID", 0).navigation()
                } else {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story").withInt("STORY_ID", dataList[position].aid).withInt("POSITION_ID", 2).navigation()
                }
            }
        }
    }

    private fun getData() {
        mPresenter.getUserMerchantList(keyword, setType, pageSize, pageNum)
    }

    //搜索并刷新数据
    fun refreshList(search: String, type: String) {
        // The type is kept even when the keyword is unchanged, so the next refresh or load-more
        // uses it.
        setType = type
        if (keyword != search) {
            //先判断数据库中是否有相同数据，若有，则不存入数据库
            val list = LitePal.where("name = ?", search).find(SearchListDb::class.java)
            if (list.isEmpty()) {
                val searchListDb = SearchListDb()
                searchListDb.name = search
                searchListDb.save()
            }
            keyword = search
            pageNum = 1
            // Allows load-more again after a previous search reached its end.
            smartRefreshLayout.setNoMoreData(false)
            getData()
        }
    }

    //更新搜索关键字
    fun searchChange(search: String) {
        // Only stores the keyword. A refreshList with the same text afterwards finds no change, so
        // it skips both the fetch and the history save.
        keyword = search
    }
}
