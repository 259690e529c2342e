/*
 * Shows a paged list of after-sale orders for one role and one type, loading pages through
 * SaleOrderPresenter and getting results back in getSaleOrderSuccess, dealSuccess and
 * rejectedSaleSuccess. initView reads type and role, creates the presenter and asks for page one.
 * Pull-to-refresh resets pageNum to 1, and load-more works out the next page from how many rows
 * are already held. dataList is shared with the adapter: page 1 replaces its contents and later
 * pages append to it. Clicks open a detail screen chosen by role, and coming back from it reloads
 * page one.
 */
package com.torrelin.benben.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.mine.activity.SaleDetailActivity
import com.torrelin.benben.mine.adapter.RvSaleOrderAdapter
import com.torrelin.benben.mine.bean.SaleOrderBean
import com.torrelin.benben.mine.presenter.SaleOrderPresenter
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.zhaishop.after_sales.ShopSaleDetailActivity

/**
 * A simple Fragment subclass.
 * Use the [SaleOrderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SaleOrderFragment : BaseLazyFragment() {

    private lateinit var rv_content: RecyclerView
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var type: String = "0"
    private var role: Int = 0//0买家 1卖家
    internal var dataList: MutableList<SaleOrderBean.RowsBean> = ArrayList()
    private var pageSize: Int = 30
    private var pageNum: Int = 1
    /**
     * Total row count from the latest response; load-more compares dataList.size against it to
     * decide whether anything is left.
     */
    private var totalNum: Int = 0

    private var mAdapter: RvSaleOrderAdapter? = null

    internal lateinit var mPresenter: SaleOrderPresenter
    private var keyword = ""

    override fun getLayout(): Int {
        return R.layout.fragment_order
    }

    override fun initData() {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            // If the "type" key is missing this gives "", but with no arguments at all type keeps
            // its "0" default.
            type = arguments!!.getString("type", "")
            role = arguments!!.getInt("role")
        }

        // The presenter has to exist before getData, because getData reaches it through a lateinit
        // field.
        mPresenter = SaleOrderPresenter(this)
        getData()

        rv_content = bindView(view, R.id.rv_content)
        smartRefreshLayout = bindView(view, R.id.smart_refresh)
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rv_content.layoutManager = layoutManager

        smartRefreshLayout?.setOnRefreshListener {
            pageNum = 1
            getData()
            // This runs right after the request is sent, so the indicator closes after 100 ms
            // whether or not the response has come back.
            smartRefreshLayout?.finishRefresh(100)
        }
        smartRefreshLayout?.setOnLoadMoreListener {
            if (dataList.size == totalNum) {
                //已经全部加载完
                smartRefreshLayout?.setNoMoreData(true)
            } else {
                // Ceiling division plus one gives the next page: 30 rows with pageSize 30 gives
                // (30+29)/30+1 = 2, and 45 rows gives 74/30+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                //发网络请求

                getData()
                smartRefreshLayout?.finishLoadMore(100)
            }

        }
    }

    fun getSaleOrderSuccess(bean: SaleOrderBean?) {
        totalNum = bean!!.total
        // Only page 1 clears the list, so a refresh replaces the rows and every later page is
        // appended.
        if (pageNum == 1) {
            dataList.clear()
        }
        dataList.addAll(bean.rows!!)

        // The adapter is built once, on the first response, around dataList itself. Later
        // responses hand that same list back through setNewData.
        if (mAdapter == null) {
            mAdapter = RvSaleOrderAdapter(R.layout.item_sale_order, role,dataList, mContext)
            rv_content.adapter = mAdapter

        } else {
            mAdapter?.setNewData(dataList)
            mAdapter?.notifyDataSetChanged()
        }

        // A new empty view is inflated and set on every response.
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
        mAdapter!!.setEmptyView(emptyView)

        // The listeners are registered again on each response. They look up dataList by position
        // at the moment of the click.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_deal_no) {
                // When the dialog is confirmed, the row's aid and the entered text (stored under
                // "boh") go to rejectedSale together with the position. rejectedSaleSuccess uses
                // that position to drop the row.
                ShowEditDialog(mContext,"请输入拒绝理由", 1, object :
                    ShowEditDialog.OnConfirmListener {
                    override fun onConfirm(msg: String?) {
                        val map = HashMap<String, Any>()
                        map["aid"] = dataList[position].aid
                        map["boh"] = msg!!
                        mPresenter.rejectedSale(map, position)
                    }
                })
            } else if (view.id == R.id.btn_deal_ok) {
                // Role 0 opens SaleDetailActivity and any other role opens ShopSaleDetailActivity.
                // Both get the row's aid and its zt as "status".
                if (role == 0) {
                    val bundle = Bundle()
                    bundle.putInt("aid", dataList.get(position).aid)
                    bundle.putString("status", dataList.get(position).zt)
                    // mContext must implement ActivityResultCaller, or this cast throws. The
                    // result callback reloads the list from page one.
                    TUICore.startActivityForResult(mContext as ActivityResultCaller, SaleDetailActivity::class.java, bundle) {
                        pageNum = 1
                        getData()
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putInt("aid", dataList.get(position).aid)
                    bundle.putString("status", dataList.get(position).zt)
                    TUICore.startActivityForResult(mContext as ActivityResultCaller, ShopSaleDetailActivity::class.java, bundle) {
                        pageNum = 1
                        getData()
                    }
                }
            }
        }

        // A plain row click does the same as the btn_deal_ok button.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (role == 0) {
                val bundle = Bundle()
                bundle.putInt("aid", dataList.get(position).aid)
                bundle.putString("status", dataList.get(position).zt)
                TUICore.startActivityForResult(mContext as ActivityResultCaller, SaleDetailActivity::class.java, bundle) {
                    pageNum = 1
                    getData()
                }
            } else {
                val bundle = Bundle()
                bundle.putInt("aid", dataList.get(position).aid)
                bundle.putString("status", dataList.get(position).zt)
                TUICore.startActivityForResult(mContext as ActivityResultCaller, ShopSaleDetailActivity::class.java, bundle) {
                    pageNum = 1
                    getData()
                }
            }
        }
    }


    /**
     * The request uses the current keyword, type, role, pageSize and pageNum, so callers set
     * pageNum before calling this.
     */
    fun getData() {
        mPresenter.getSellOrderList(keyword, type, role, pageSize, pageNum)
    }

    /**
     * The row is removed locally and the list is then reloaded from page 1, which also
     * refreshes totalNum. The position must still be a valid index into dataList.
     */
    fun dealSuccess(position: Int) {
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        pageNum = 1
        getData()
    }

    /**
     * Works the same way as dealSuccess: it removes the row and reloads from page 1.
     */
    fun rejectedSaleSuccess(position: Int) {
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        pageNum = 1
        getData()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: String, role: Int) =
                SaleOrderFragment().apply {
                    // These keys are the ones initView reads back.
                    arguments = Bundle().apply {
                        putString("type", type)
                        putInt("role", role)
                    }
                }

    }


    fun searchOrder(isSearch: Boolean, key: String) {
        this.keyword = key
        // The keyword is always stored, but a request goes out only on an explicit search or when
        // the key is empty. That way, clearing the text reloads the unfiltered list at once, while
        // other edits take effect on the next request.
        if (isSearch || key.isEmpty()) {
            pageNum = 1
            getData()
        }
    }
}
