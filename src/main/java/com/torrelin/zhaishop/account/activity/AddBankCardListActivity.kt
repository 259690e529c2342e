/*
 * Shows a paged list of banks for the account type passed in and, when one is tapped, forwards
 * that bank to a binding screen. initData reads the type, loads the first page through the
 * presenter and wires pull-to-refresh and load-more. Those listeners only change pageNum before
 * calling getData, and the presenter replies through getBankList. getBankList merges each page
 * into dataList, which the adapter shares by reference.
 */
package com.torrelin.zhaishop.account.activity

import android.os.Bundle
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.account.adapter.AddBankCardListAdapter
import com.torrelin.zhaishop.account.bean.BankCardListBean
import com.torrelin.zhaishop.account.presenter.AccountManagerPresenter

class AddBankCardListActivity : MBaseActivity() {
    private lateinit var rvRecycleView: RecyclerView
    private lateinit var etInputCardNum: EditText
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter: AddBankCardListAdapter? = null
    /**
     * Total row count reported by the last response; load-more compares it with dataList.size to
     * decide whether more pages exist.
     */
    private var totalNum = 0
    private val mPresenter = AccountManagerPresenter<AddBankCardListActivity>(this)
    private val dataList = ArrayList<BankCardListBean.RowsBean>()
    private var bankType = 1 //1为个人；2为企业
    /**
     * 每页条数
     */
    private val pageSize = 15

    /**
     * 页码
     */
    private var pageNum = 1

    override fun getLayout(): Int {
        return R.layout.activity_add_bank_card_list
    }

    override fun initTitle() {
        setToolbarView("添加银行卡", MODE_BACK);
    }

    override fun initView() {
        rvRecycleView = findViewById(R.id.recycle_view)
        etInputCardNum = findViewById(R.id.et_bank_card)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvRecycleView.layoutManager = manager
    }

    override fun initData() {
        // The launching screen must put an int under "bankType" in the extras, or the non-null
        // assertion throws.
        bankType = intent.extras!!.getInt("bankType")
        getData()
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener {
            //刷新
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }

        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener {
            val size = dataList.size
            if (size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Next page follows from rows already held, rounded up to whole pages: 15 rows
                // gives (15+14)/15+1 = 2, and 20 rows gives 34/15+1 = 3.
                pageNum = (size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    private fun getData() {
        mPresenter.getBankList(bankType, pageSize, pageNum)
    }

    /**
     * 请求银行卡列表数据成功
     */
    fun getBankList(data: BankCardListBean?) {
        if (null == data){
            return
        }
        totalNum = data.total
        totalNum = data.total
        // Only a first-page response replaces the list; any other page is appended.
        if (pageNum == 1) {
            dataList.clear()
        }
        data.rows?.let { dataList.addAll(it) }
        // The adapter is built once over dataList; later responses change that same list and only
        // need a notify.
        if (null == mAdapter) {
            mAdapter = AddBankCardListAdapter(R.layout.item_bank_list, dataList)
            rvRecycleView.adapter = mAdapter
        } else {
            mAdapter!!.notifyDataSetChanged()
        }
        // The click listener is set again after every response; it sends the tapped row and picks
        // the target screen from bankType (2 for business, otherwise personal).
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putSerializable("bankInfo",dataList[position])
            if (bankType==2){
                TUICore.startActivity("BusinessBindBankActivity", bundle)
            }else{
                TUICore.startActivity("PersonBindBindActivity", bundle)
            }
            finish()
        }
    }

}
