/*
 * Shows a paged, searchable list of sales staff, with screens to add or edit a person, delete one,
 * export data and view two kinds of money totals. initView binds the views and sets the add,
 * export and search handlers. initData loads the first page and sets up pull-to-refresh and
 * load-more. getData sends the logged-in aid, the search text, pageSize and pageNum to
 * SalePresenter. getSaleListSuccess and delSaleManSuccess take the results and update the shared
 * dataList, totalNum and adapter.
 */
package com.torrelin.zhaishop.sales.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.zhaishop.sales.SalePresenter
import com.torrelin.zhaishop.sales.adapter.SaleListAdapter
import com.torrelin.zhaishop.sales.bean.SaleManBean

class SaleManagerActivity :MBaseActivity() {
    private lateinit var rvContent: RecyclerView
    private lateinit var smartRefreshLayout:SmartRefreshLayout
    private lateinit var btnAddPerson:TextView
    private lateinit var etSearch:EditText
    private lateinit var btnOutData:TextView
    private lateinit var tvTitle:TextView

    /**
     * The presenter is built during field initialisation and holds this activity.
     */
    var mPresenter=SalePresenter(this)
    private var mAdapter: SaleListAdapter?=null
    /**
     * The adapter is built over this list, so any change to it must be followed by a notify call
     * on the adapter.
     */
    var dataList=ArrayList<SaleManBean.RowsBean>()

    private val pageSize=15
    /**
     * Page numbers are 1-based, and a value of 1 makes the next successful load replace the list
     * instead of appending to it.
     */
    private var pageNum=1
    /**
     * Holds the server's total row count, which load-more compares with dataList.size.
     */
    private var totalNum=0
    override fun initView() {
        rvContent=findViewById(R.id.recycle_view)
        smartRefreshLayout=findViewById(R.id.smart_refresh)
        btnAddPerson=findViewById(R.id.tv_add)
        etSearch=findViewById(R.id.et_search)
        btnOutData=findViewById(R.id.tv_out_data)
        tvTitle=findViewById(R.id.toolbar_title)

        val mLayoutManager=LinearLayoutManager(mContext)
        mLayoutManager.orientation=LinearLayoutManager.VERTICAL
        rvContent.layoutManager=mLayoutManager

        btnAddPerson.setOnClickListener{
            var bundle=Bundle()
            bundle.putInt("type",1)
            // The list reloads from page 1 only when the screen returns a result with non-null
            // data.
            TUICore.startActivityForResult(mContext as ActivityResultCaller,AddOrModifySaleActivity::class.java,bundle) { result ->
                if (result.data!=null){
                    pageNum=1
                    getData()
                }
            }
        }

        btnOutData.setOnClickListener{
            TUICore.startActivity("ExportDataActivity",null)
        }

        etSearch.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The search action reloads page 1 with the current text; other editor actions
                // return false so their default handling still runs.
                if (actionId ==EditorInfo.IME_ACTION_SEARCH) {
                    pageNum=1
                    getData()
                    return true
                }
                return false
            }
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_sale_manager
    }

    override fun initData() {
        getData()
        smartRefreshLayout.setOnRefreshListener {
            pageNum=1
            getData()
            // The refresh indicator stops 100 ms after the request is issued, not when the data
            // arrives.
            smartRefreshLayout.finishRefresh(100)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            var size=dataList.size
            if (size==totalNum){
                smartRefreshLayout.setNoMoreData(true)
            }else{
                // This computes the page after the rows already held. For 30 rows it gives
                // (30+14)/15+1 = 3, and for 15 rows it gives 2.
                pageNum=(size+pageSize-1)/pageSize+1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    private fun getData() {
        var aid=SaveUserInfo.getInstance().aid
        // An empty search box sends an empty string as the keyword.
        mPresenter.getSaleList(aid,etSearch.text.toString(),pageSize,pageNum)
    }

    override fun initTitle() {
        setToolbarView("销售管理",MODE_BACK)
    }

    fun getSaleListSuccess(data: SaleManBean?) {
        if (data!=null){
            totalNum=data.total
            // A page-1 result replaces the list and later pages append to it, so pageNum must be
            // set before getData is called.
            if (pageNum==1) {
                dataList.clear()
            }
            data.rows?.let { dataList.addAll(it) }
            tvTitle.text="销售管理("+dataList.size+")"
            // The adapter is created on the first successful load and only notified after that.
            if (mAdapter==null){
                mAdapter= SaleListAdapter(R.layout.item_sale_man_list,dataList)
                rvContent.adapter=mAdapter
            }else{
                mAdapter!!.notifyDataSetChanged()
            }
            // The empty view and the child-click listener are set again on every successful load.
            var v=LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter?.setEmptyView(v)

            mAdapter?.setOnItemChildClickListener(object :BaseQuickAdapter.OnItemChildClickListener{
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    var id = view.id
                    if (id==R.id.ll_bj){
                        var bundle=Bundle()
                        bundle.putInt("type",2)
                        // position indexes dataList directly, so it relies on the adapter showing
                        // that same list in order.
                        bundle.putSerializable("saleMan",dataList[position])
                        TUICore.startActivityForResult(mContext as ActivityResultCaller,AddOrModifySaleActivity::class.java,bundle) { result ->
                            if (result.data!=null){
                                pageNum=1
                                getData()
                            }
                        }
                    }else if (id==R.id.ll_del){
                        var listener=object :ShowTipDialog.OnConfirmListener{
                            override fun onConfirm() {
                                // Deletion is sent only after the dialog is confirmed, and
                                // position is passed along so the success callback removes the
                                // same row.
                                mPresenter.deleteSaleMan(dataList[position].aid,position)
                            }
                        }
                        ShowTipDialog(mContext,"是否删除销售人员?",listener)
                    }else if (id==R.id.ll_sale_order){
                        var bundle=Bundle()
                        bundle.putInt("type",0)
                        // Type 0 carries orderMoney as a string and type 1 carries
                        // activityOrderMoney, and both also pass the person's aid as saleId.
                        bundle.putString("money",dataList[position].orderMoney.toString())
                        bundle.putInt("saleId",dataList[position].aid)
                        TUICore.startActivity("SaleMoneyActivity",bundle)
                    }else if (id==R.id.ll_order_money){
                        var bundle=Bundle()
                        bundle.putInt("type",1)
                        bundle.putString("money",dataList[position].activityOrderMoney)
                        bundle.putInt("saleId",dataList[position].aid)
                        TUICore.startActivity("SaleMoneyActivity",bundle)
                    }
                }
            })
        }
    }

    /**
     * Removes the row at the position handed to deleteSaleMan, then reloads from page 1.
     */
    public fun delSaleManSuccess(position: Int) {
        // The row is removed at once, and the page-1 reload then clears and refills the list from
        // the server.
        dataList?.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        pageNum=1
        getData()
    }

}
