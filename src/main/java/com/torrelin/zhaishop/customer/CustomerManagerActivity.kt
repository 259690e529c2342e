/*
 * Shows a store's customer list in a two-column staggered grid with pull-to-refresh and paging,
 * above a summary card of customer counts and amounts. Each onStart, refresh, page load or
 * successful commit calls getData, which sends one list request and one summary request through
 * the presenter; getListSuccess and getDataSuccess fill the screen from the results. The refresh
 * listeners and getListSuccess share pageNum and dataList: page 1 clears the list, and any later
 * page appends to it. Flags from SaveUserInfo decide which controls appear and which screen a tap
 * opens.
 */
package com.torrelin.zhaishop.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowEditDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowCallPhoneDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.customer.adapter.CustomerManagerAdapter
import com.torrelin.zhaishop.customer.bean.CResourceAllotBean
import com.torrelin.zhaishop.customer.bean.StoreCResourceBean

class CustomerManagerActivity : MBaseActivity() {
    override fun getLayout(): Int = R.layout.activity_customer_manager
    val mPresenter = CustomerPresenter<CustomerManagerActivity>(this)

    private lateinit var llShowLoading: LinearLayout
    private lateinit var tvGXStatus: TextView
    private lateinit var tvNum:TextView//客户可查看数量
    private lateinit var tvUseMoney:TextView//客户总消费金额
    private lateinit var tvYGX:TextView
    private lateinit var tvDGX:TextView
    private lateinit var tvUnSuccess:TextView
    private lateinit var smartRefreshLayout:SmartRefreshLayout
    private lateinit var clCard:View
    private lateinit var ivSearch:ImageView
    private lateinit var tvAllotC:TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var llBtn:View
    /**
     * Backs the adapter and holds every row loaded so far; it is cleared only when a response
     * arrives while pageNum is 1.
     */
    val dataList = mutableListOf<CResourceAllotBean.RowsBean>()
    private var mAdapter: CustomerManagerAdapter? = null
    /**
     * Despite its name, this holds data.total, the total row count, which load-more compares with
     * dataList.size.
     */
    private var totalPage = 0
    private val pageSize: Int = 15
    private var pageNum: Int = 1

    override fun initTitle() {
        setToolbarView("客户管理", MODE_BACK)
    }

    override fun initView() {
        llShowLoading = findViewById(R.id.ll_show_loading)
        tvGXStatus = findViewById(R.id.tv_gx_status)
        clCard = findViewById(R.id.cl_card)
        llBtn = findViewById(R.id.ll_btn)
        // Staff accounts lose the summary card and the button row.
        val staff = SaveUserInfo.getInstance().isStaff()
        if (staff){
            clCard.visibility = View.GONE
            llBtn.visibility = View.GONE
        }
        tvAllotC = findViewById(R.id.tv_allot_c)
        ivSearch = findViewById(R.id.iv_icon)
        tvNum = findViewById(R.id.tv_c_num)
        tvUseMoney = findViewById(R.id.tv_user_money)
        tvYGX = findViewById(R.id.tv_ygx)
        tvDGX = findViewById(R.id.tv_dgx)
        tvUnSuccess = findViewById(R.id.tv_no_success)
        recyclerView = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.layoutManager = manager

        bindView<View>(R.id.btn_get_more_c) {
            TUICore.startActivity("OpenVipActivity", null)
        }
        // The search icon is only made visible here for VIP users; otherwise the layout's own
        // visibility stays.
        if (SaveUserInfo.getInstance().isVip()){
            ivSearch.visibility = View.VISIBLE
        }
        ivSearch.setImageResource(R.drawable.ic_search_black)
        ivSearch.setOnClickListener {
            TUICore.startActivity("SearchCustomerActivity", null)
        }
        // Resetting to page 1 makes getListSuccess clear the list; finishRefresh(100) ends the
        // spinner after 100 ms rather than waiting for the reply.
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Paging stops only when the loaded count equals the total exactly.
            if (dataList.size == totalPage) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Next page is the number of pages already covered, rounded up, plus one: 15 rows
                // gives (15+14)/15+1 = 2, 30 rows gives 44/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    /**
     * VIP users get the allot button; others have it hidden and see "暂无" as the count.
     */
    override fun initData() {
        val vip = SaveUserInfo.getInstance().isVip()
        if (vip){
            tvAllotC.visibility = View.VISIBLE
            tvAllotC.text = "分配给员工"
            tvAllotC.setOnClickListener {
                TUICore.startActivity("AllotCustomerActivity", null)
            }
        }else{
            tvAllotC.visibility = View.GONE
            tvNum.text = "暂无"
            tvAllotC.text = "获取客户"
            tvAllotC.setOnClickListener {
                TUICore.startActivity("OpenVipActivity", null)
            }
        }
    }

    /**
     * Reloads from page 1 each time the screen becomes visible, so returning from another screen
     * refreshes both list and summary.
     */
    override fun onStart() {
        super.onStart()
        pageNum = 1
        getData()
    }

    private fun getData() {
        // Both requests go out on every call, so loading a further page also reloads the summary
        // card.
        mPresenter.getCustomerResourceAllotList("", pageSize, pageNum, 0)
        mPresenter.getStoreCResourceData(0)
    }

    /**
     * A null response changes nothing. The adapter is created once around dataList and later
     * handed the same list; the empty view and child click listener are set again on each
     * response.
     */
    fun getListSuccess(data: CResourceAllotBean?) {
        if (data != null) {
            totalPage = data.total//总条数
            if (pageNum == 1) {
                dataList.clear()
            }
            data.rows?.let {
                dataList.addAll(it)
            }
            if (mAdapter==null){
                mAdapter = CustomerManagerAdapter(R.layout.item_customer_manager, dataList)
                recyclerView.adapter = mAdapter
            }else{
                mAdapter?.setNewData(dataList)
            }
            val view:View = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout,null)
            mAdapter?.setEmptyView(view)
            // The position i is used directly as an index into dataList.
            mAdapter?.setOnItemChildClickListener { adapter, view, i ->
                if (view.id==R.id.tv_un_success){
                    // Asks for a reason and sends it with the row's aid to updateCResourceAllot;
                    // commitSuccess then reloads page 1.
                    ShowEditDialog(mContext, "请输入", 1, object : ShowEditDialog.OnConfirmListener {
                        override fun onConfirm(msg: String?) {
                            val map = HashMap<String, Any?>()
                            map["aid"] = dataList[i].aid
                            // The !! throws if the dialog hands back null.
                            map["failureReason"] = msg!!
                            mPresenter.updateCResourceAllot(map, 0)
                        }
                    }).setTitle("未成单原因")
                }else if (view.id==R.id.tv_line_c){
                    ShowCallPhoneDialog(mContext,dataList[i].mobile)
                }else if (view.id==R.id.ll_get_item){

                    // Tapping an item only offers to open OpenVipActivity; cancelling does
                    // nothing.
                    ShowTipNewDialog(mContext,"暂无客户查看权益,请前往客户中心购买","前往","返回",object : ShowTipNewDialog.OnConfirmListener{
                        override fun onConfirm() {
                            TUICore.startActivity("OpenVipActivity", null)
                        }

                        override fun onCancel() {

                        }
                    })
                }
            }
        }
    }

    /**
     * Reloads from page 1 so the updated row and counts show.
     */
    fun commitSuccess() {
        ToastUtils.show("提交成功")
        pageNum = 1
        getData()
    }

    fun getDataSuccess(data: StoreCResourceBean?) {
        if (data != null) {
            val vip = SaveUserInfo.getInstance().isVip()
            if (vip){
                // VIP users see clientResourceUsedNum as the viewable count; everyone else sees
                // "暂无".
                tvNum.text = mDecimalFormat.format(data.clientResourceUsedNum).toString()
            }else{
                tvNum.text = "暂无"
            }

            if (data.totalPayAmount!=""){
                tvUseMoney.text = mDecimalFormat.format(data.totalPayAmount.toDouble())
            }

            tvYGX.text = mDecimalFormat.format(data.clientResourceUsedNum)
            tvDGX.text = mDecimalFormat.format(data.clientResourceNum)
            // Pending 3 and used 0 shows the first message; pending 3 and used 5 shows the second;
            // pending 0 hides the banner whatever the used count.
            if (data.clientResourceNum>0&&data.clientResourceUsedNum==0.0){//待共享>0,已共享=0
                llShowLoading.visibility = View.VISIBLE
                tvGXStatus.text = "您的客户正在共享中,请耐心等候~"
            }else if (data.clientResourceNum>0&&data.clientResourceUsedNum>0){//待共享大于0,已共享大于0
                llShowLoading.visibility = View.VISIBLE
                tvGXStatus.text = "您还有部分客户正在共享中，请耐心等候~"
            }else{
                llShowLoading.visibility = View.GONE
            }
            tvUnSuccess.text = data.failureNum
            // These click handlers are bound inside the callback so they carry this response's
            // amounts; each summary response binds them again.
            bindView<View>(R.id.ll_tag1) {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                bundle.putString("money", data.totalPayAmount)
                TUICore.startActivity("CustomerDetailActivity", bundle)
            }

            bindView<View>(R.id.ll_tag3) {
                val bundle = Bundle()
                bundle.putInt("type", 2)
                TUICore.startActivity("CustomerUnSuccessActivity", bundle)
            }

            bindView<View>(R.id.btn_offer_c) {
                val bundle = Bundle()
                bundle.putString("money", data.totalEarningsAmount)
                TUICore.startActivity("OfferCustomerActivity", bundle)
            }
        }

    }

}
