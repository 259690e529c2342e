/*
 * Searches customer resource records and shows them in a two-column staggered grid, where each row
 * lets the user record why a customer did not convert or call them. Each search sends the current
 * text to CustomerPresenter. getListSuccess refills one shared list and adapter and attaches the
 * row-button handlers. A failure reason is sent with updateCResourceAllot, and commitSuccess
 * reloads the list with the same search text.
 */
package com.torrelin.zhaishop.customer

import android.view.View
import android.view.LayoutInflater
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.zhaishop.customer.adapter.CustomerManagerAdapter
import com.torrelin.zhaishop.customer.bean.CResourceAllotBean
import java.util.HashMap

class SearchCustomerActivity : MBaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private var mAdapter: CustomerManagerAdapter? = null
    private val mPresenter = CustomerPresenter<SearchCustomerActivity>(this)
    private lateinit var etSearch: EditText
    /**
     * This is the same list instance handed to the adapter, so row positions from click handlers
     * index straight into it.
     */
    private var dataList: MutableList<CResourceAllotBean.RowsBean> = mutableListOf()

    override fun initTitle() {
        super.initTitle()
    }

    override fun initView() {
        recyclerView=findViewById(R.id.recycle_view)
        etSearch=findViewById(R.id.et_search)

        val layoutManager: StaggeredGridLayoutManager
        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.setLayoutManager(layoutManager)

        bindView<View>(R.id.tv_search){
            // The search tap passes 30 where initData and commitSuccess pass 15; the other
            // arguments match.
            mPresenter.getCustomerResourceAllotList(etSearch.text.toString(),30,1,1)
        }
        bindView<View>(R.id.ll_back){
            finish()
        }
    }

    override fun getLayout() = R.layout.activity_search_customer

    override fun initData() {
        // Loads once at start, using whatever text the search box holds at that moment.
        mPresenter.getCustomerResourceAllotList(etSearch.text.toString(),15,1,1)
    }

    fun getListSuccess(data:CResourceAllotBean?){
        // Null data leaves the current list as it is. Otherwise the list is cleared and refilled,
        // so each response replaces the rows rather than appending to them.
        data?.let {
            dataList.clear()
            if(data.rows!=null)
                dataList.addAll(data.rows!!)
            // The adapter is built on the first response and reused for every later one.
            if(mAdapter==null){
                mAdapter= CustomerManagerAdapter(R.layout.item_customer_manager, dataList)
                recyclerView.adapter=mAdapter
            } else{
                mAdapter?.setNewData(dataList)
            }
            // The empty view and the child-click listener are set again on every response.
            var rootView =LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout,null)
            mAdapter?.setEmptyView(rootView)
            mAdapter?.setOnItemChildClickListener{
                    adapter, view, position ->
                when (view.id) {
                    R.id.tv_un_success ->{//编辑
                        ShowEditDialog(mContext, "请输入", 1, object : ShowEditDialog.OnConfirmListener {
                            override fun onConfirm(content: String?) {
                                val map= HashMap<String, Any?>()
                                // Sends the row's aid with the typed text as failureReason;
                                // commitSuccess then fetches the list again.
                                map["aid"]=dataList[position].aid
                                map["failureReason"]=content
                                mPresenter.updateCResourceAllot(map,1)
                            }
                        }).setTitle("未成单原因")
                    }
                    R.id.tv_line_c ->{//拨打电话
                        ShowCallPhoneDialog(mContext,dataList[position].mobile)
                    } else ->{

                }
                }
            }
        }

    }

    /**
     * Fetches the list again with the current search text after a successful update, using 15 like
     * initData.
     */
    fun commitSuccess(){
        ToastUtils.show("提交成功")
        mPresenter.getCustomerResourceAllotList(etSearch.text.toString(),15,1,1)

    }
}
