/*
 * Shows paged master search results in a pull-to-refresh list. refreshList stores the keyword and
 * type, saves a new keyword to the local SearchListDb table, and asks SearchPresenter for page 1.
 * The presenter calls back getDesignerListSuccess, which either replaces or extends dataList. The
 * adapter is bound to that same list. The refresh and load-more listeners pick a page number and
 * request again, and the last reported total stops paging. initView must run before refreshList,
 * because refreshList uses the lateinit smartRefreshLayout.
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
import com.torrelin.benben.home.adapter.RvHomeMasterAdapter
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.db.SearchListDb
import com.torrelin.router.RouterUtils
import org.litepal.LitePal

/**
 * 名称：搜索 找大师内容
 */
class SearchMasterFragment : BaseLazyFragment() {

    private lateinit var rv_home: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter: RvHomeMasterAdapter? = null
    /**
     * SearchPresenter casts its fragment to SearchMasterFragment inside getDesignerList, so only
     * that method fits this instance.
     */
    var mPresenter = SearchPresenter(this)
    /**
     * Total reported by the last response; load-more compares it with dataList.size.
     */
    private var totalNum = 0
    /**
     * Converted with toInt() for the adapter and for both navigation calls, so it must hold an
     * integer string once a response arrives.
     */
    private var masterType = "1"
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val dataList = ArrayList<MasterBean.RowsBean>()
    private val pageSize = 15
    private var pageNum = 1
    private var keyword = ""

    companion object {
        fun newInstance(masterType: String): SearchMasterFragment {
            val fragment = SearchMasterFragment()
            val bundle = Bundle()
            bundle.putString("type", masterType)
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
            masterType = it.getString("type", "")
        }
        rv_home = bindView(view, R.id.rv_home)
        smartRefreshLayout = bindView(view, R.id.smart_refresh)

        val manager = LinearLayoutManager(activity)
        manager.orientation = RecyclerView.VERTICAL
        rv_home.layoutManager = manager

        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // Ends the refresh animation after 100 ms without waiting for the response.
            smartRefreshLayout.finishRefresh(100)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            // Both values start at 0, so before any response the list already counts as complete.
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Next page is the number of filled pages plus one: 15 rows gives (15+14)/15+1 =
                // 2, and 20 rows gives 34/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }

    }

    /**
     * 大师列表数据
     */
    fun getDesignerListSuccess(bean: MasterBean?) {
        if (bean != null) {
            totalNum = bean.total
            // Page 1 means a new search or a pull-to-refresh, so earlier rows are dropped before
            // the new ones are added.
            if (pageNum == 1) {
                dataList.clear()
            }

            // Copies the current keyword onto every returned row, but only when a keyword is set.
            if (keyword.isNotEmpty() && bean.rows != null) {
                for (item in bean.rows) {
                    item.keyword = keyword
                }
            }

            if (bean.rows != null) {
                dataList.addAll(bean.rows)
            }
            // Only the first response builds the adapter; later ones just notify, because the
            // adapter already shares dataList.
            if (mAdapter == null) {
                mAdapter = RvHomeMasterAdapter(R.layout.item_home_master, dataList, mContext, masterType.toInt(), object : RvHomeMasterAdapter.OnChildClick {
                    override fun onClickCall(position: Int) {
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail").withInt("MASTER_TYPE", masterType.toInt()).withInt("AID", dataList[position].aid).navigation()
                    }
                })
                rv_home.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }

            // The empty view and click listener are set again on every response, replacing the
            // previous ones.
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(emptyView)
            // The position indexes dataList directly, which stays valid because the adapter shows
            // that same list.
            mAdapter!!.setOnItemClickListener { _, _, position ->
                RouterUtils.navigator("https://com.torrelin.benben/consumer/masterDetail").withInt("MASTER_TYPE", masterType.toInt()).withInt("AID", dataList[position].aid).navigation()
            }
        }
    }

    private fun getData() {
        // Reads keyword, masterType and pageNum at call time, so callers set pageNum before
        // calling.
        mPresenter.getDesignerList(keyword, masterType, pageSize, pageNum)
    }

    //搜索并刷新数据
    fun refreshList(search: String, type: String) {
        masterType = type
        // Repeating the current keyword sends no request, although masterType is still updated for
        // later requests.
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
            // Clears the no-more-data flag left over from the previous search, so load-more works
            // again.
            smartRefreshLayout.setNoMoreData(false)
            getData()
        }
    }

    //更新搜索关键字
    fun searchChange(search: String) {
        // Only stores the keyword. A later refreshList with the same text then sees no change, so
        // it skips both the request and the history save.
        keyword = search
    }
}
