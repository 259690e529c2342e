/*
 * Shows search results for one aid in a two-column staggered grid with paged pull-to-refresh and
 * load-more. Refresh, load more and refreshList set pageNum and call getData, which asks
 * mPresenter for a page. getAnliListSuccess then merges that page into dataList, which the adapter
 * is built over once and afterwards only notified about. keyword and pageNum are shared state read
 * on each request, and refreshList also saves a new term to the local SearchListDb history.
 */
package com.torrelin.benben.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.home.adapter.RvHomeItemAdapter
import com.torrelin.benben.home.bean.HomeItemBean
import com.torrelin.db.SearchListDb

import java.util.Random

import org.litepal.LitePal

class SearchCaseFragment : BaseLazyFragment() {
    var mPresenter = SearchPresenter<SearchCaseFragment>(this)
    private val dataList = mutableListOf<HomeItemBean.RowsBean>()
    private var mAdapter: RvHomeItemAdapter? = null
    private val pageSize = 10
    private var pageNum = 1
    private var keyword:String = ""
    private var aid:Int = 0
    private lateinit var rv_home: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var totalNum : Int = 0
    companion object {
        /**
         * The aid goes into the arguments bundle under "aid", and initView reads it back before
         * any request, so every search from this fragment is made within that aid.
         */
        fun newInstance(aid: Int): SearchCaseFragment {
            val position = aid
            val fragment = SearchCaseFragment()
            val bundle = Bundle()
            bundle.putInt("aid", position)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_home_item
    }

    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            aid = it.getInt("aid")
        }
        rv_home = bindView(rootView, R.id.rv_home)
        smartRefreshLayout = bindView(rootView, R.id.smart_refresh)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        rv_home.layoutManager = manager
        smartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getData()
                // The refresh animation is ended 100 ms later, without waiting for the response.
                smartRefreshLayout.finishRefresh(100)
            }
        })
        smartRefreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // totalNum comes from the last response; before any response both counts are 0, so
                // load more stops at once.
                if (dataList.size == totalNum){
                    smartRefreshLayout.setNoMoreData(true)
                    return
                }
                // The next page is one past the pages already held: 20 items give (20 + 9) / 10 +
                // 1 = 3, and 25 items give 34 / 10 + 1 = 4.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        })
    }

    private fun getData() {
        mPresenter.getCaseList(keyword,aid,pageSize,pageNum)
    }

    /**
     * Page 1 replaces dataList and later pages append to it; a null rows list adds nothing but
     * still updates totalNum.
     */
    fun getAnliListSuccess(bean: HomeItemBean) {
        if (pageNum == 1) {
            dataList.clear()
        }
        // 随机分配条目样式
        val n = intArrayOf(1,2,3,4)
        val random = Random()
        for (item in bean.rows.orEmpty().indices){
            // random.nextInt(4) yields 0 to 3, an index into n, so each row gets type 1 to 4,
            // drawn again on every response.
            bean.rows[item].itemType = n[random.nextInt(4)]
        }
        totalNum = bean.total
        if (keyword.length > 0 && bean.rows != null){
            bean.rows.forEach {
                it.keyword = keyword
            }
        }
        bean.rows?.let {
            dataList.addAll(it)
        }

        if (mAdapter == null) {
            mAdapter = RvHomeItemAdapter(dataList,activity)
            rv_home.adapter = mAdapter
        } else {
            mAdapter!!.notifyDataSetChanged()
        }
        val emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_message_layout,null)
        // A fresh empty view and click listener are set on every response; the listener reads
        // dataList at click time and passes that row's aid to CaseDetailActivity.
        mAdapter!!.emptyView = emptyView

        mAdapter!!.setOnItemClickListener { adapter, view, position ->

            val bundle = Bundle()
            bundle.putInt("aid",dataList[position].aid)
            TUICore.startActivity("CaseDetailActivity",bundle)
        }
    }

    override fun initData() {
    }

    fun refreshList(search: String) {
        // The same text is ignored. A term is saved only when no SearchListDb row has that name,
        // so repeats add no duplicates; then the no-more-data flag is cleared and page 1 is
        // fetched.
        if (keyword != search) {
            val list = LitePal.where("name = ?",search).find(SearchListDb::class.java)
            if (list.isEmpty()) {
                val db = SearchListDb()
                db.name = search
                db.save()
            }
            keyword = search
            pageNum = 1
            smartRefreshLayout.setNoMoreData(false)
            getData()
        }

    }

       /**
        * Only stores the text; the next refresh or load more uses it, and a later refreshList with
        * the same text is skipped because keyword already matches.
        */
       fun searchChange(search: String) {
        keyword = search
       }
}
