/*
 * Lists the signed-in user's orders page by page, filtered by the type passed in the launching
 * intent and by a search keyword, and turns taps on each row into navigation or server actions.
 * getData sends the current keyword, page and type through MyOrderAPresenter, and
 * getOrderListSuccess merges the returned rows into dataList, which the adapter renders directly,
 * then wires all row listeners. The tv_service handler chooses an action from after-sales state,
 * refund state, additional-payment state, the stored permission record and the user's roleType.
 * That action is either a screen launched by name through TUICore, a payment link fetched for
 * sharing, or a date dialog. startShopServiceSuccess, startInstallServiceSuccess,
 * startDesignSuccess and cancelQuestionSuccess each reset pageNum to 1 and reload, so the list is
 * rebuilt after every state change.
 */
package com.torrelin.zhaishop.order

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.bean.OrderManagerInfoBean
import com.torrelin.benben.view.ShowDateSelectDialog
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.db.PermissionDb
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.adapter.MyOrderAdapter
import com.torrelin.zhaishop.order.presenter.MyOrderAPresenter

import java.util.Calendar
import java.util.Date

import org.litepal.LitePal

/**
 * Paging state (pageNum, totalPage, dataList) and filter state (mType, keyword) live in fields,
 * and getData reads them when it is called, so a handler that changes them must do so before
 * calling getData.
 */
class OrderManagerActivity : MBaseActivity() {

    private lateinit var rvRecyclerView: RecyclerView
    private lateinit var mRefreshLoad: SmartRefreshLayout
    private lateinit var etSearch: EditText
    /**
     * Null until the first response that has rows, which is why the listener setup in
     * getOrderListSuccess goes through ?. on it.
     */
    private var mAdapter: MyOrderAdapter? = null

    //    业务获取数据
    val mPresenter = MyOrderAPresenter(this)
    /**
     * The adapter is built over this same list instance, so rows are cleared and added here in
     * place and then announced with notifyDataSetChanged; replacing the reference would leave the
     * adapter showing the old list.
     */
    var dataList: MutableList<OrderManagerInfoBean.RowsBean> = ArrayList()
    /**
     * Rows per request; the load-more listener also uses it to turn the number of loaded rows back
     * into the next page number.
     */
    private val pageSize: Int = 15
    /**
     * Set from data.total and compared with dataList.size in the load-more listener, so it is used
     * as a total row count rather than as a number of pages.
     */
    private var totalPage: Int = 0
    /**
     * 1-based page to request next. getOrderListSuccess clears dataList only when this is 1, so
     * setting it to 1 before getData replaces the list and any other value appends to it.
     */
    private var pageNum: Int = 1
    /**
     * Kept so the date picker's callback can write the chosen date into the same dialog and show
     * it again.
     */
    private var dialog: ShowDateSelectDialog? = null
    /**
     * Read from the launching intent's "type" extra, with 1 as the default; it is passed as the
     * last argument of getOrderList and picks the toolbar title in initTitle.
     */
    private var mType = 1
    /**
     * Updated on every text change and on the search action; an empty string is sent while nothing
     * has been typed.
     */
    private var keyword = ""
    /**
     * Formatted date sent with the start-service calls; selectTime presets it to today and the
     * picker overwrites it.
     */
    private var startTime = ""

    /**
     * Binds the views and sets up the vertical list with pull-to-refresh and load-more; the first
     * request is made later, in initData.
     */
    override fun initView() {
        intent.extras?.let {
            mType = it.getInt("type", 1)
        }
        rvRecyclerView = findViewById(R.id.rv_content)
        mRefreshLoad = findViewById(R.id.smart_refresh)
        etSearch = findViewById(R.id.et_search)

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvRecyclerView.layoutManager = manager
        // Pull-to-refresh restarts at page 1; finishRefresh(100) closes the indicator after 100 ms
        // whether or not the response has arrived yet.
        mRefreshLoad.setOnRefreshListener {
            pageNum = 1
            getData()
            mRefreshLoad.finishRefresh(100)
        }
        mRefreshLoad.setOnLoadMoreListener {
            // Once the number of loaded rows equals the total, load-more is marked as having no
            // more data and no request is sent.
            if (dataList.size == totalPage) {
                mRefreshLoad.setNoMoreData(true)
            } else {
                // Next page number from the rows already held, rounding up: 15 rows gives (15 +
                // 14) / 15 + 1 = 2, and 30 rows gives (30 + 14) / 15 + 1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)
            }
        }
    }

    /**
     * Makes the first request, then wires the search box.
     */
    override fun initData() {
        getData()
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action reloads; it resets to page 1 so the filtered
                // results replace the current list rather than being appended.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = etSearch.text.toString()
                    pageNum = 1
                    getData()
                    return true
                }
                return false
            }
        })
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps keyword in step with the box without reloading, so a later pull-to-refresh or
            // load-more already uses text the user typed but never submitted.
            override fun afterTextChanged(s: Editable?) {
                keyword = etSearch.text.toString()
            }
        })
    }

    /**
     * Sends one page request with the current keyword, pageSize, pageNum and mType, plus roleType
     * and aid read from the SaveUserInfo singleton at call time; the three null arguments are
     * passed as they stand.
     */
    private fun getData() {
        mPresenter.getOrderList(
            keyword,
            null,
            SaveUserInfo.getInstance().roleType,
            SaveUserInfo.getInstance().aid,
            null,
            null,
            pageSize,
            pageNum, mType
        )
    }

    /**
     * Handles one page of results: stores the total, replaces or appends rows depending on
     * pageNum, creates the adapter on first use, and attaches the row click handlers again.
     */
    fun getOrderListSuccess(data: OrderManagerInfoBean) {
        // A response without rows leaves dataList, totalPage and the adapter untouched, so the
        // previous list stays on screen.
        if (data.rows == null) return
        totalPage = data.total
        // pageNum 1 means a fresh load, so the old rows are dropped before the new page is added;
        // every other page appends.
        if (pageNum == 1) dataList.clear()
        dataList.addAll(data.rows)
        // The adapter is created once, over dataList itself; later pages only need a notify
        // because the adapter already holds the same list.
        if (mAdapter == null) {
            mAdapter =
                MyOrderAdapter(
                    R.layout.item_b_my_order,
                    dataList
                )
            rvRecyclerView.adapter = mAdapter
        } else {
            mAdapter?.notifyDataSetChanged()
        }
        // This and the listeners below are registered again on every page response, and each
        // handler reads dataList[position] at tap time, so it always sees the current rows.
        mAdapter?.setOnItemInfoClickListener(object : MyOrderAdapter.OnItemInfoClickListener {
            override fun onItemListener(position: Int) {
                // Opens the after-sales screen when orderProblemVo exists and its status is
                // neither -1 nor 2, or when isQuestion is set. Unlike the row click and tv_service
                // tests, statuses 0 and -2 count here, so for status 0 this opens
                // ApplyQuestionActivity while the row click opens BusinessOrderDetailActivity.
                if (dataList[position].orderProblemVo != null &&
                    ((dataList[position].orderProblemVo.status != -1 && dataList[position].orderProblemVo.status != 2) || dataList[position].isQuestion)
                ) {
//                    说明正在售后列表中
                    val bundle = Bundle()
                    bundle.putString("orderSn", dataList[position].orderSn)
                    // orderId carries the order's own aid as a string, while the "aid" extra
                    // carries the after-sales record's aid and "type" carries that record's
                    // status.
                    bundle.putString("orderId", dataList[position].aid.toString())
                    bundle.putInt("type", dataList[position].orderProblemVo.status)
                    bundle.putInt("aid", dataList[position].orderProblemVo.aid)
                    TUICore.startActivity("ApplyQuestionActivity", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("orderSn", dataList[position].orderSn)
                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                }
            }
        })
        // An empty-state view is inflated with no parent on every response and handed to the
        // adapter.
        val view = LayoutInflater.from(this).inflate(R.layout.empty_message_layout, null)
        mAdapter?.setEmptyView(view)
        // Only clicks on tv_question and tv_service are handled below; clicks on any other child
        // view do nothing.
        mAdapter?.setOnItemChildClickListener { _, view, position ->
//          权限控制
            val ormList = LitePal.findAll(PermissionDb::class.java)
            if (view.id == R.id.tv_question) {
//                是否申请详情
                if (dataList[position].orderProblemVo != null) {
                    // Filled only inside onConfirm, so nothing is sent if the dialog is cancelled.
                    val params: MutableMap<String, Any> = HashMap()
                    // Statuses -1 and 2 open ApplyQuestionActivity with the same extras as when no
                    // orderProblemVo exists, -2 and 0 show a confirm dialog, and any other status
                    // does nothing.
                    when (dataList[position].orderProblemVo.status) {
                        -1, 2 -> {//去申请
                            val bundle = Bundle()
                            bundle.putString("orderSn", dataList[position].orderSn)
                            bundle.putString("orderId", dataList[position].aid.toString())
                            bundle.putInt("type", 101)
                            bundle.putInt("aid", -1)
                            TUICore.startActivity("ApplyQuestionActivity", bundle)
                        }
                        -2, 0 -> {//撤销
                            ShowTipNewDialog(mContext, "确认撤销申请?", "确认", "取消",
                                object : ShowTipNewDialog.OnConfirmListener {
                                    override fun onConfirm() {
                                        params["raisedPerson"] =
                                            dataList[position].orderProblemVo.raisedPerson
                                        params["aid"] = dataList[position].orderProblemVo.aid
                                        // The withdrawal request carries the after-sales record's
                                        // raisedPerson and aid; cancelQuestionSuccess then reloads
                                        // from page 1.
                                        mPresenter.cancelQuestion(params)
                                    }

                                    override fun onCancel() {
                                    }
                                })
                        }

                    }
                } else {//申请售后
                    // With no after-sales record the extras match the -1/2 case above: type 101
                    // and aid -1.
                    val bundle = Bundle()
                    bundle.putString("orderSn", dataList[position].orderSn)
                    bundle.putString("orderId", dataList[position].aid.toString())
                    bundle.putInt("type", 101)
                    bundle.putInt("aid", -1)
                    TUICore.startActivity("ApplyQuestionActivity", bundle)
                }
            }
            // tv_service takes the first matching rule in this order: active after-sales, refund,
            // additionalStatus, order status 3 or 4, then the role table keyed by
            // orderProcessCurrent.status.
            if (view.id == R.id.tv_service) {
                val bean = dataList[position]
                // This process status drives the role tables and is distinct from bean.status,
                // which is tested only for 3 and 4 further down.
                val status = bean.orderProcessCurrent.status
                // Only roleType 2, 3 and 4 have branches; any other role ends the chain with no
                // action.
                val roleType = SaveUserInfo.getInstance().roleType
                // Every branch that launches with this bundle already carries orderSn from the
                // next line, so the repeated putString("orderSn") calls write the same value
                // again.
                val bundle = Bundle()
                bundle.putString("orderSn", bean.orderSn)
                // Stricter than onItemListener: statuses 0 and -2 do not count as active here, so
                // those orders fall through to the refund and payment checks.
                if (bean.orderProblemVo != null && //正在售后
                    ((bean.orderProblemVo.status != -1 && bean.orderProblemVo.status != 2 && bean.orderProblemVo.status != 0 && bean.orderProblemVo.status != -2) || bean.isQuestion)
                ) {
//                    说明正在售后列表中
                    val bundle = Bundle()
                    bundle.putString("orderSn", dataList[position].orderSn)
                    bundle.putString("orderId", dataList[position].aid.toString())
                    bundle.putInt("type", dataList[position].orderProblemVo.status)
                    bundle.putInt("aid", dataList[position].orderProblemVo.aid)
                    TUICore.startActivity("ApplyQuestionActivity", bundle)
                } else if (bean.refundId != null && (bean.refundStatus == null || (bean.refundStatus != -2 || bean.isRefund))) {
                    bundle.putString("orderSn", bean.orderSn)
                    TUICore.startActivity("ApplyRefundActivity", bundle)
                } else if (bean.additionalStatus != null && bean.additionalStatus == 0) {
                    mPresenter.getWebPayLink(bean.orderSn, 4)
                } else if (bean.additionalStatus != null && bean.additionalStatus == 1) {
                    mPresenter.getWebPayLink(bean.orderSn, 4)
                } else if (bean.additionalStatus != null && bean.additionalStatus == 3) {
                    mPresenter.getWebPayLink(bean.orderSn, 4)
                } else if (bean.status != null && bean.status == 3) {
                    bundle.putString("orderSn", bean.orderSn)
                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                } else if (bean.status != null && bean.status == 4) {
                    bundle.putString("orderSn", bean.orderSn)
                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                } else {
//                    注单端
                    if (roleType == 2) {//注单
                        // Statuses not listed in this table open the order detail.
                        when (status) {
                            5 -> {
                                // Status 5 picks its action from newAddRecordsInfo: none gives
                                // add_info_type 0, zt "5" gives add_info_type 2, zt "9" opens the
                                // type 1 date dialog, zt "10" needs audit_service; any other zt
                                // does nothing.
                                if (bean.newAddRecordsInfo == null) {//申请修单
                                    // contains is a substring test on the whole comma-separated
                                    // value, so the key also matches when it appears inside a
                                    // longer key.
                                    if (ormList.isNotEmpty() && !ormList[0].value.contains("shop_audit_service")) {
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                    } else {
                                        bundle.putInt("add_info_type", 0)
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("AddItemInfoActivity", bundle)
                                    }
                                } else if (bean.newAddRecordsInfo.zt == "5") {//申请补差
                                    if (ormList.isNotEmpty() && !ormList[0].value.contains("shop_audit_service")) {
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                    } else {
                                        bundle.putInt("add_info_type", 2)
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("AddItemInfoActivity", bundle)
                                    }
                                } else if (bean.newAddRecordsInfo.zt == "9") {//通知到货时间
                                    // This zt uses the start_service key rather than
                                    // shop_audit_service, the same key the 10/30/38 group checks.
                                    if (ormList.isNotEmpty() && !ormList[0].value.contains("start_service")) {
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                    } else {
                                        selectTime("到货时间", "请选择到货时间", 1, position)
                                    }
                                } else if (bean.newAddRecordsInfo.zt == "10") {//审核补差
                                    // Unlike the contains gates, audit_service must appear as an
                                    // exact comma-separated token: a value of "shop_audit_service"
                                    // alone does not grant it.
                                    if (ormList.isNotEmpty()) {
                                        var per: Boolean = false
                                        ormList[0].value.split(",").forEach {
                                            if (it == "audit_service")
                                                per = true
                                        }
                                        if (per) {
                                            bundle.putInt("add_info_type", 2)
                                            bundle.putString(
                                                "orderSn",
                                                bean.orderSn
                                            )
                                            TUICore.startActivity(
                                                "AddItemInfoActivity",
                                                bundle
                                            )
                                        } else {
                                            bundle.putString("orderSn", bean.orderSn)
                                            TUICore.startActivity(
                                                "BusinessOrderDetailActivity",
                                                bundle
                                            )
                                        }
                                    } else {
                                        bundle.putInt("add_info_type", 2)
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("AddItemInfoActivity", bundle)
                                    }
                                }
                            }
                            // Payment-link requests use type 3 here, type 2 for the
                            // 9/37/105/111/208 group and type 4 for the additionalStatus cases;
                            // getWebPaySuccess picks the share description from that type.
                            11, 18, 23, 108, 303 -> {//发起尾款
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("initiate_final_Money")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    mPresenter.getWebPayLink(bean.orderSn, 3)
                                }
                            }
                            // Same exact-token audit_service check as status 5 with zt "10",
                            // opening AddItemInfoActivity with add_info_type 2.
                            8, 26, 207 -> {//审核补差
                                if (ormList.isNotEmpty()) {
                                    var per: Boolean = false
                                    ormList[0].value.split(",").forEach {
                                        if (it == "audit_service")
                                            per = true
                                    }
                                    if (per) {
                                        bundle.putInt("add_info_type", 2)
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("AddItemInfoActivity", bundle)
                                    } else {
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                    }
                                } else {
                                    bundle.putInt("add_info_type", 2)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                            }
                            9, 37, 105, 111, 208 -> {//发起中期款
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("initiate_mid_Money")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    mPresenter.getWebPayLink(bean.orderSn, 2)
                                }
                            }
                            // Same exact-token gate again, but this group opens
                            // AddItemInfoActivity with add_info_type 1.
                            7, 206, 210 -> {
                                if (ormList.isNotEmpty()) {
                                    var per: Boolean = false
                                    ormList[0].value.split(",").forEach {
                                        if (it == "audit_service")
                                            per = true
                                    }
                                    if (per) {
                                        bundle.putInt("add_info_type", 1)
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("AddItemInfoActivity", bundle)
                                    } else {
                                        bundle.putString("orderSn", bean.orderSn)
                                        TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                    }
                                } else {
                                    bundle.putInt("add_info_type", 1)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                            }
                            // Opens the type 1 date dialog, the same as status 5 with zt "9",
                            // under the start_service key.
                            10, 30, 38 -> {//开始服务
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("start_service")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    selectTime("到货时间", "请选择到货时间", 1, position)
                                }
                            }
                            // 12 and 31 open ServiceCompleteActivity with only the order id; 13
                            // below also passes merImg as imgs.
                            12, 31 -> {//完成服务
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("finish_service")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    bundle.putString("orderId", bean.aid.toString())
                                    TUICore.startActivity("ServiceCompleteActivity", bundle)
                                }
                            }
                            13 -> {//完成服务
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("finish_service")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("imgs", bean.merImg)
                                    TUICore.startActivity("ServiceCompleteActivity", bundle)
                                }
                            }
                            // Sends the start request straight away with the numeric aid; no date
                            // is asked for.
                            33 -> {//开始安装
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("open_service")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    mPresenter.shopStartServiceNew(bean.aid)
                                }
                            }
                            // 34 and the 35/36 group share the shop_audit_service key but open
                            // AddItemInfoActivity with add_info_type 0 and 2 respectively.
                            34 -> {
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("shop_audit_service")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    bundle.putInt("add_info_type", 0)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                            }
                            35, 36 -> {
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("shop_audit_service")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    bundle.putInt("add_info_type", 2)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                            }
                            // Opens the type 3 date dialog, whose confirm goes through
                            // startShopServiceEx.
                            301 -> {//开始生产
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("start_production")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    selectTime("生产完成时间", "预计生产完成时间", 3, position)
                                }
                            }
                            // Asks for confirmation before shopCompletedProduction; cancelling
                            // sends nothing.
                            302 -> {//完成生产
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("finish_production")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    ShowTipNewDialog(
                                        mContext,
                                        "是否确认生产完成",
                                        "确认",
                                        "取消",
                                        object : ShowTipNewDialog.OnConfirmListener {
                                            override fun onConfirm() {
                                                mPresenter.shopCompletedProduction(bean.aid.toString())
                                            }

                                            override fun onCancel() {
                                            }
                                        })
                                }
                            }
                            // The gate key is delivery; the write screen receives orderId in
                            // addition to the orderSn already in the bundle.
                            304 -> {//填写发货时间
                                if (ormList.isNotEmpty() && !ormList[0].value.contains("delivery")) {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                } else {
                                    bundle.putString("orderId", bean.aid.toString())
                                    TUICore.startActivity("WriteSendTimeActivity", bundle)
                                }
                            }
                            else -> {
                                bundle.putString("orderSn", bean.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        }
//                        服务端
                    } else if (roleType == 3) {//服务
//            套餐订单
                        if (bean.orderType == 3) {
                            // roleType 3 has no permission gates. orderType 3 uses this table and
                            // orderType 12 the next one; any other orderType does nothing.
                            when (status) {
                                1 -> {//开始服务
                                    // Starts right away without a date; position is passed along,
                                    // though startDesignSuccess reloads from page 1 without using
                                    // it.
                                    mPresenter.designStartService(bean.aid.toString(), position)
                                }
                                6 -> {//上传修单信息
                                    bundle.putInt("add_info_type", 3)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                                7 -> {//上传补差信息
                                    bundle.putInt("add_info_type", 2)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                                19 -> {//完成服务
                                    bundle.putString("orderId", bean.aid.toString())
                                    TUICore.startActivity("ServiceCompleteActivity", bundle)
                                }
                                // The design screens get type 2 in this table, except 205/209,
                                // which use 3; the orderType 12 table uses 0 or 1 instead.
                                201 -> {//第一次上传图纸
                                    bundle.putInt("type", 2)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignFirstImageActivity", bundle)
                                }

                                202 -> { //上传成品图
                                    bundle.putInt("type", 2)
                                    bundle.putString("orderId", bean.aid.toString())
                                    TUICore.startActivity("DesignUploadResultActivity", bundle)
                                }
                                203 -> { //修改图纸
                                    bundle.putInt("type", 2)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignSecondActivity", bundle)
                                }
                                204 -> {//上传终稿图
                                    bundle.putInt("type", 2)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignFinalImageActivity", bundle)
                                }
                                205, 209 -> {
                                    bundle.putInt("type", 3)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignFinalImageActivity", bundle)
                                }
                                else -> {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                }
                            }
//                        免费订单
                        } else if (bean.orderType == 12) {
                            // orderType 12 covers more statuses than orderType 3 and sends type 0
                            // or 1 to the design screens, with projection included for every one
                            // of them.
                            when (status) {
                                1 -> {//开始服务
                                    mPresenter.designStartService(bean.aid.toString(), position)
                                }
                                6 -> {//上传修单信息
                                    bundle.putInt("add_info_type", 3)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                                7, 27, 29 -> {//上传补差信息
                                    bundle.putInt("add_info_type", 2)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                                19 -> {
                                    bundle.putString("orderId", bean.aid.toString())
                                    TUICore.startActivity("ServiceCompleteActivity", bundle)
                                }
                                20 -> {
                                    // Status 20 takes its images from newAddRecordsInfo.imgs
                                    // rather than from a field on the order.
                                    bundle.putString("imgs", bean.newAddRecordsInfo.imgs)
                                    bundle.putString("orderId", bean.aid.toString())
                                    TUICore.startActivity("ServiceCompleteActivity", bundle)
                                }
                                101 -> {
                                    bundle.putInt("type", 0)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignFirstImageActivity", bundle)
                                }
                                102, 111 -> {
                                    bundle.putInt("type", 0)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignUploadResultActivity", bundle)
                                }
                                103 -> {
                                    bundle.putInt("type", 0)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignSecondActivity", bundle)
                                }
                                104, 113 -> {
                                    bundle.putInt("type", 1)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignSecondActivity", bundle)
                                }
                                106 -> {
                                    bundle.putInt("type", 0)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignFinalImageActivity", bundle)
                                }
                                107, 114 -> {
                                    bundle.putInt("type", 1)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignFinalImageActivity", bundle)
                                }
                                109, 112 -> {
                                    bundle.putInt("type", 1)
                                    bundle.putString("orderId", bean.aid.toString())
                                    bundle.putString("projection", bean.projection)
                                    TUICore.startActivity("DesignFirstImageActivity", bundle)
                                }
                                else -> {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                }
                            }
                        }
//                    安装端
                    } else if (roleType == 4) {
//                        套餐订单
                        if (bean.orderType == 3) {
                            // roleType 4 handles orderType 3 and 13, and both tables open the type
                            // 2 date dialog, whose confirm goes through startServiceInstaller.
                            when (status) {
                                15 -> {//安装时间
                                    selectTime("安装时间", "请选择安装时间", 2, position)
                                }
                                16 -> {//完成安装
                                    bundle.putString("orderId", bean.aid.toString())
                                    TUICore.startActivity("ServiceCompleteActivity", bundle)
                                }
                                17 -> {//完成服务
                                    bundle.putString("orderId", bean.aid.toString())
                                    // Passes installerImg as imgs, where the roleType 2 path
                                    // passes merImg.
                                    bundle.putString("imgs", bean.installerImg)
                                    TUICore.startActivity("ServiceCompleteActivity", bundle)
                                }
                                else -> {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                }
                            }
//                        点位订单
                        } else if (bean.orderType == 13) {
                            // orderType 13 table; its AddItemInfoActivity launches use
                            // add_info_type 2 or 4.
                            when (status) {
                                3 -> {//安装时间
                                    selectTime("安装时间", "请选择安装时间", 2, position)
                                }
                                21, 28 -> {//上传修单资料
                                    bundle.putInt("add_info_type", 2)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                                22 -> {//上传沟通资料
                                    bundle.putInt("add_info_type", 4)
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                }
                                24 -> {//完成安装
                                    bundle.putString("orderId", bean.aid.toString())
                                    TUICore.startActivity("ServiceCompleteActivity", bundle)
                                }
                                25 -> {//完成服务
                                    bundle.putString("imgs", bean.installerImg)
                                    bundle.putString("orderId", bean.aid.toString())
                                    TUICore.startActivity("ServiceCompleteActivity", bundle)
                                }
                                else -> {
                                    bundle.putString("orderSn", bean.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Row taps use the same after-sales test as tv_service, which leaves out statuses 0 and
        // -2; every other row opens the order detail by orderSn.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (dataList[position].orderProblemVo != null && ((dataList[position].orderProblemVo.status != -1 && dataList[position].orderProblemVo.status != 2 && dataList[position].orderProblemVo.status != 0 && dataList[position].orderProblemVo.status != -2) || dataList[position].isQuestion)) {
//                    说明正在售后列表中
                val bundle = Bundle()
                bundle.putString("orderSn", dataList[position].orderSn)
                bundle.putString("orderId", dataList[position].aid.toString())
                bundle.putInt("type", dataList[position].orderProblemVo.status)
                bundle.putInt("aid", dataList[position].orderProblemVo.aid)
                TUICore.startActivity("ApplyQuestionActivity", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("orderSn", dataList[position].orderSn)
                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
            }

        }
    }

    //    type：1 到货时间，2 安装时间，3 预计生产完成时间
    private fun selectTime(title: String, hint: String, type: Int, position: Int) {
        // Today's date is the preset value, so confirming without picking anything sends today.
        startTime = Date2TimeUtils.dateToStr(2, Date())
        dialog = ShowDateSelectDialog(
            mContext,
            title,
            hint,
            type,
            object : ShowDateSelectDialog.OnConfirmListener {
                override fun onConfirm(i: Int) {
                    // Guards an empty startTime; because of the preset above it holds a date from
                    // the start.
                    if (startTime.isEmpty()) {
                        ToastUtils.show("未选择时间")
                        return
                    }
//                     1,到货，等同于开始服务
//                     3,预计生产完成时间
//                     其余为安装，等同于开始安装
                    if (i == 1) {
                        // i is compared with 1 and 3, the type values that selectTime callers pass
                        // for the arrival and production dialogs; 2 and any other value go to
                        // startServiceInstaller.
                        mPresenter.shopStartService(
                            dataList[position].aid.toString(),
                            startTime
                        )
                    } else if (i == 3) {
                        mPresenter.startShopServiceEx(
                            dataList[position].aid.toString(),
                            startTime,
                        )
                    } else {
                        mPresenter.startServiceInstaller(
                            dataList[position].aid.toString(), startTime
                        )
                    }
                }

                // Opens a day-precision picker limited to minDate through maxDate. On a pick it
                // stores the date in startTime, writes it into the dialog's tip and shows the
                // dialog again.
                override fun onPickDate() {
                    val current = Calendar.getInstance()//当前日期
                    val minDate =
                        Calendar.getInstance()//开始日期。
                    val maxDate =
                        Calendar.getInstance()//结束日期
                    minDate.set(
                        Date2TimeUtils.getYearOrMOrD(0),
                        Date2TimeUtils.getYearOrMOrD(1),
                        Date2TimeUtils.getYearOrMOrD(2)
                    )//设置开始时间
                    // Calendar months are zero-based, so 11 here is the last month of the year.
                    maxDate.set(2050, 11, 31)
//        时间选择器
                    TimePickerBuilder(
                        mContext
                    ) { date, _ ->
                        startTime = Date2TimeUtils.dateToStr(2, date)
                        // The dialog is shown again after each pick so the user can confirm the
                        // new date.
                        dialog?.setTvTip(startTime)
                        dialog?.show()
                    }.setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确认")//确认按钮文字
                        .setTitleSize(20)//标题文字大小
                        .setTitleText(title)//标题文字
                        .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                        .setCancelColor(Color.BLACK)//取消按钮文字颜色
                        .setTitleBgColor(Color.WHITE)//标题背景颜色
                        .setBgColor(Color.WHITE)//滚轮背景颜色
                        .setDate(current)// 默认选中当前日期
                        .setRangDate(minDate, maxDate)//起始终止年月日设定
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build()
                        .show()
                }
            }
        )
    }

    /**
     * Each start success reloads from page 1, so the whole list is rebuilt from the first page.
     */
    fun startShopServiceSuccess() {
        pageNum = 1
        getData()
    }

    fun startInstallServiceSuccess() {
        pageNum = 1
        getData()
    }

    /**
     * position is not used; the whole list is reloaded.
     */
    fun startDesignSuccess(position: Int) {
        pageNum = 1
        getData()
    }

    /**
     * Like the other success callbacks, this one reloads from page 1.
     */
    fun cancelQuestionSuccess() {
        pageNum = 1
        getData()
    }

    /**
     * A null link is dropped without any message. Types 2 and 3 get their own share descriptions,
     * and every other type, including 4 from the additionalStatus branches, gets the third one.
     */
    fun getWebPaySuccess(data: String?, type: Int) {
        data?.let {
            when (type) {
                2 -> {
                    shareToOther(data, "支付中期款")
                }
                3 -> {
                    shareToOther(data, "支付尾款")
                }
                else -> {
                    shareToOther(data, "支付补单费用")
                }
            }
        }
    }

    /**
     * Builds a web share with a drawable thumbnail and a title made of the user's nickname plus a
     * fixed suffix, then opens the share board limited to the three WeChat targets.
     */
    private fun shareToOther(url: String, description: String) {
        var image = UMImage(mContext, R.drawable.bg_package)
        var web = UMWeb(url)
        web.setThumb(image) //缩略图
        web.title = (SaveUserInfo.getInstance().nickName + "支付链接")//标题
        web.description = description //描述.
        ShareAction(mContext)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE
            )
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .setCallback(object : UMShareListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                }

                // Each outcome is reported only by a toast; nothing is reloaded.
                override fun onResult(p0: SHARE_MEDIA?) {
                    ToastUtils.show("分享成功")
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                    ToastUtils.show("分享失败")
                }

                override fun onCancel(p0: SHARE_MEDIA?) {
                    ToastUtils.show("分享取消")
                }
            }).open()
    }

    override fun getLayout(): Int {
        return R.layout.activity_order_type_detail
    }

    /**
     * Only types 0, 1 and 2 have titles; any other type leaves the toolbar unset here.
     */
    override fun initTitle() {
        when (mType) {
//正常 已超时 即将超时
            0 -> setToolbarView("正常订单", MODE_BACK)
            1 -> setToolbarView("超时订单", MODE_BACK)
            2 -> setToolbarView("即将超时订单", MODE_BACK)
        }
    }
}
