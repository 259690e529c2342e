/*
 * Shows the current seller's promoters as a paged list with search, pull-to-refresh and load-more,
 * plus per-row actions: remove, open visitor, order and earnings screens, edit the commission
 * ratio, and assign a staff member. getData sends the seller id, search text, page size and page
 * number to the presenter, which answers through getPromoterListSuccess. That callback either
 * replaces the list on page 1 or appends to it. The staff list is requested once and cached for
 * the picker. The edit callbacks (setSuccess, modifyPreSuccess, deleteSuccess, modifyEmpSuccess)
 * either patch rows in dataList in place or reload from page 1.
 */
package com.torrelin.zhaishop.promotion

import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowEditPreDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.promotion.adapter.RvPromoterAdapter
import com.torrelin.zhaishop.promotion.bean.PromoterPersonBean
import com.torrelin.zhaishop.staff.bean.StaffBean

/**
 * 推广人管理
 */
class PromoterManageActivity : MBaseActivity() {
    var mPromoterPresenter=PromoterPresenter<PromoterManageActivity>(this)
    private var mAdapter : RvPromoterAdapter?=null
    private lateinit var smartRefreshLayout : SmartRefreshLayout    //下拉控件
    private lateinit var rvContent : RecyclerView    //内容区
    private lateinit var tvTitle : TextView    //标题
    private lateinit var btnAddPerson : Button    //添加推广人
    private lateinit var etSearch : EditText    //搜索框

    /**
     * The adapter is built on this same list instance, so every change to it must be followed by a
     * notify call to show up.
     */
    var dataList : MutableList<PromoterPersonBean.RowsBean> = mutableListOf()
    private val pageSize=15    //一页有15条数据
    private var pageNum = 1                //第一页
    /**
     * Holds the server's total for the current query and is compared with dataList.size to decide
     * whether more pages exist.
     */
    private var totalNum = 0       //总数
    /**
     * Holds the aid of the row picked for staff reassignment, not its userId. It is set just
     * before the picker opens and read in the picker callback.
     */
    private var userId=0
    /**
     * Filled only by getStaffSuccess, which appends without clearing, so each extra staff response
     * adds its rows again.
     */
    private val staffList : MutableList<StaffBean.RowsBean> = mutableListOf()
    override fun initView() {
        tvTitle = findViewById(R.id.toolbar_title)
        smartRefreshLayout = bindView(R.id.smart_refresh) as SmartRefreshLayout
        rvContent = bindView(R.id.contentView) as RecyclerView
        btnAddPerson = bindView(R.id.btn_add_person) as Button
        etSearch = findViewById(R.id.et_search)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = linearLayoutManager
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // This ends the refresh animation after a 100 ms delay whether or not the request has
            // returned.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // Paging stops once every row counted by the server is loaded.
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Requests the page after the last one partly or fully loaded. For example, 15
                // rows gives (15+14)/15+1 = 2, and 30 rows gives (30+14)/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
        btnAddPerson.setOnClickListener {
            TUICore.startActivityForResult(
                mContext as ActivityResultCaller,
                AddPromoterActivity::class.java,
                null
            ) { result ->
                if (result.data != null) {
                    pageNum = 1
                    getData()
                }
            }
        }
    }

    override fun initData() {
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action triggers a reload. Returning false for other
                // actions leaves them to default handling.
                if (actionId === EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1
                    getData()
                    return true
                }
                return false
            }
        })
        getData()
        // Staff are fetched once here so the picker in showSellDialog can open without waiting for
        // a request.
        mPromoterPresenter.getStaffList(0)
    }

    //获取列表数据
    private fun getData(){
        val sellerId= SaveUserInfo.getInstance().aid
        // The search text is read at call time, so refresh and load-more keep the current filter.
        mPromoterPresenter.getDistributionRule(sellerId,etSearch.text.toString(),pageSize,pageNum)
    }

    //获取推广人列表
    fun getPromoterListSuccess(data : PromoterPersonBean?){
        if (data!=null){
            // The non-null assertion throws if the response has no total.
            totalNum=data.total!!
            tvTitle.text="推广人管理($totalNum)"
            // Page 1 replaces the list, while later pages append to it, so a new search or a
            // reload never mixes with old rows.
            if (pageNum==1){
                dataList.clear()
            }
            data.rows?.let { dataList.addAll(it) }
            if (mAdapter==null){
                mAdapter= RvPromoterAdapter(R.layout.item_promoter_manage,dataList,mContext)
                rvContent.adapter=mAdapter
            }else{
                mAdapter!!.notifyDataSetChanged()
            }
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout,null)
            mAdapter!!.setEmptyView(emptyView)
        }
        // The listener is set again on every response. The i it receives is used directly as an
        // index into dataList.
        mAdapter?.setOnItemChildClickListener { adapter, view, i ->
            when(view.id){
                R.id.ll_remove->{
                    //移除
                    val dialog = ShowTipNewDialog(mContext, "当前推广人移除后，此数据将清空，请仔细确认后操作！", "确认删除", "我再想想", object :
                            ShowTipNewDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // The row index is passed along with the row's aid so the removal
                            // result can point back to the same position.
                            mPromoterPresenter.deletePromoterMan(dataList[i].aid,1,i,0)
                        }
                    })
                }
                R.id.ll_person->{
                    //访问人数
                    val bundle =  Bundle()
                    // The assertion throws if the row has no userId. The same applies to the order
                    // and earnings branches below.
                    bundle.putInt("userId", dataList[i].userId!!)
                    TUICore.startActivity("DistributionNumActivity",bundle)
                }
                R.id.ll_order_num->{
                    //交易笔数
                    val bundle =  Bundle()
                    bundle.putInt("userId", dataList[i].userId!!)
                    TUICore.startActivity("DistributionOrderActivity",bundle)
                }
                R.id.ll_modify_per->{
                    //修改佣金比例
                    val dialog = ShowEditPreDialog(mContext, "推广人佣金比例(数值0.1-100)", InputType.TYPE_NUMBER_FLAG_DECIMAL , object :
                        ShowEditPreDialog.OnConfirmListener {
                        override fun onConfirm(msg: String) {
                            // The new ratio goes to the server as the raw entered string. The
                            // index and the string are passed on so modifyPreSuccess can patch the
                            // row without a reload.
                            val map= HashMap<String, Any>()
                            map["id"]=dataList[i].aid
                            map["daixiao"]=msg
                            map["usermerchantId"]=dataList[i].usermerchantId
                            mPromoterPresenter.modifyPromoterPre(map,i,msg)
                        }
                    })
                }
                R.id.ll_money->{
                    //佣金收益
                    val bundle =  Bundle()
                    bundle.putInt("userId", dataList[i].userId!!)
                    TUICore.startActivity("DistributionEarActivity",bundle)
                }
                R.id.ll_staff->{
                    //员工
                    if(!SaveUserInfo.getInstance().isStaff){
                        userId=dataList[i].aid
                        showSellDialog(staffList)
                    }
                }
            }
        }
    }

    //获取员工信息
    fun getStaffSuccess(data : StaffBean?){
        if (data!=null){
            data.rows?.let { staffList.addAll(it) }
        }
    }
    //显示员工选择弹窗
    private fun showSellDialog(sellManBean : List<StaffBean.RowsBean>){
        val option = ArrayList<String>()
        // With no cached staff, the user sees a toast and no picker opens.
        if (sellManBean.isEmpty()){
            ToastUtils.show("暂时没有员工")
            return
        }
        for (i in sellManBean){
            option.add(i.name)
        }
        // The picker shows names in staffList order, so options1 indexes straight back into
        // sellManBean to find the chosen aid. The second and third levels are ignored.
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            mPromoterPresenter.changeEmployee(userId,sellManBean[options1].aid,0)
        }.setTitleText("选择员工分配")
                .setSubmitColor(resources.getColor(R.color.text_green_059653))
                .setTitleSize(14)
                .setContentTextSize(16).setSubCalSize(14)
                .setCancelColor(resources.getColor(R.color.text_gray_767883))
                .setTitleBgColor(resources.getColor(R.color.white))
                .setDividerColor(resources.getColor(R.color.white)).build<Any>()
        pvOptions.setPicker(option)
        pvOptions.show()
    }

    /**
     * 设置成功
     * @param type 类型：1代表设置 0代表移除
     */
    fun setSuccess(position : Int,type : Int){
        // Both branches hide the row's isShow state. They differ only in writing isDealer as 0 for
        // removal or 1 for setting.
        if(type==0) {
            dataList[position].isDealer=0
            dataList[position].isShow=false
            mAdapter?.notifyDataSetChanged()
        }else{
            dataList[position].isDealer=1
            dataList[position].isShow=false
            mAdapter?.notifyDataSetChanged()
        }
    }
    fun modifyPreSuccess(position : Int,msg : String){
        // Only the commission field is updated locally, and no reload follows.
        dataList[position].daixiao=msg
        mAdapter?.notifyDataSetChanged()
    }
    /**
     * The row and the title count drop at once; the list then reloads from page 1, because the
     * server's later pages have shifted by one row.
     */
    fun deleteSuccess(position : Int){
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        totalNum--
        tvTitle.text="推广人管理($totalNum)"
        pageNum = 1
        getData()
    }
    fun modifyEmpSuccess(){
        ToastUtils.show("修改成功")
        // Rather than patching the row, the list reloads from page 1, so the new assignment is
        // read back from the server's list.
        pageNum = 1
        getData()
    }

    override fun initTitle() {
       setToolbarView("推广人管理",MODE_BACK)
    }

    override fun getLayout(): Int {
        return R.layout.activity_promoter_manage
    }
}
