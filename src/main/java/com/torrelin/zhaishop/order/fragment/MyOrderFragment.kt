/*
 * Shows one tab of a paged order list, picked by the "status" argument, and routes taps on each
 * row to other screens or to presenter actions. getData picks which MyOrderPresenter list and
 * count calls to make from status, pageNum, pageSize, keyword and the filter fields.
 * getOrderListSuccess and the count handlers take results back: they refill the single dataList
 * that the adapter shows and set or clear badges on the injected SlidingTabLayout. Every setter
 * and success handler that changes what is listed resets pageNum to 1 before getData, because
 * getOrderListSuccess clears dataList only when pageNum is 1. Taps route by orderProblemVo, refund
 * and additional fields, role, orderType and orderProcessCurrent.status, with the first
 * PermissionDb row gating many actions.
 */
package com.torrelin.zhaishop.order.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.mine.bean.OrderManagerInfoBean
import com.torrelin.benben.tablayout.SlidingTabLayout
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.benben.view.ShowDateSelectDialog
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.db.PermissionDb
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.order.adapter.MyOrderAdapter
import com.torrelin.zhaishop.order.presenter.MyOrderPresenter
import com.torrelin.zhaishop.workbench.bean.QuestionDataBean
import org.litepal.LitePal
import java.util.Calendar
import java.util.Date

/**
 * Lazy fragment: layout comes from getLayout, setup runs in initView rather than initData, and
 * onVisible is hooked to scroll back to the top when the tab is shown again.
 */
class MyOrderFragment : BaseLazyFragment() {
    /**
     * Assigned in initView before the first getData. getOrderListSuccess sets its adapter, so a
     * list result cannot be handled before initView has run.
     */
    private lateinit var rvRecyclerView: RecyclerView
    /**
     * Created on the first list result around dataList itself. Later results only notify it,
     * because clears and appends happen on that same list instance.
     */
    private var mAdapter: MyOrderAdapter? = null

    /**
     * Built first in initView, since getData and every click handler below call it. Any use before
     * initView throws.
     */
    internal lateinit var mPresenter: MyOrderPresenter

    /**
     * Filled from the "status" argument. "5", "6", "11" and "12" pick their own list calls in
     * getData. Any other value, null included, goes to getOrderList. It also decides which tab
     * badge the count handlers touch and which flag rows get.
     */
    private var status: String? = ""
    /**
     * Passed unchanged to getOrderList and getStaffOrderList. Never used for branching here.
     */
    private var payStatus: String? = ""
    /**
     * Optional. While it is null, every badge update in the success handlers is skipped.
     */
    private var slidingTabLayout: SlidingTabLayout? = null
    /**
     * Filter for getRefundOrderList. It stays null until setRefundStatus or searchRefundOrder sets
     * it.
     */
    private var refundStatus //商品售后列表类型
            : Int? = null
    /**
     * Filter for getQuestionOrderList. Only searchQuestionOrder sets it, so it is null for the
     * first load.
     */
    private var questionStatus // 商品争议列表类型
            : Int? = null
    /**
     * Paired with questionStatus and set in the same call. Passed as the role argument of
     * getQuestionOrderList.
     */
    private var questionRole: Int? = null
    /**
     * Snapshot of SaveUserInfo.roleType taken once in initView and used by getOrderList and
     * getStaffOrderList. The click handlers read roleType afresh on each tap instead.
     */
    private var styles = 0
    /**
     * Snapshot of SaveUserInfo.aid from initView. The refund and question list calls read aid
     * afresh instead of using this.
     */
    private var partnerId = 0
    /**
     * The date dialog opened most recently by selectTime. The picker callback needs it to write
     * the chosen date into the dialog and show it again.
     */
    private var dialog: ShowDateSelectDialog? = null
    /**
     * Pull-to-refresh and load-more container. It is assigned after the first getData, so only the
     * later user-driven loads go through its listeners.
     */
    private lateinit var mRefreshLoad: SmartRefreshLayout
    /**
     * Total from the last list response; load-more compares the loaded rows against it.
     */
    private var totalPage = 0
    /**
     * Role filter for getRefundOrderList. Only searchRefundOrder sets it, together with
     * refundStatus.
     */
    private var refundRole // 订单售后列表类型
            : Int? = null
    /**
     * Layout that must contain rv_content and smart_refresh, which initView looks up.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_b_my_order
    }

    /**
     * Call before results arrive if the badges should show. Results handled while this is unset
     * leave the tab layout untouched.
     */
    fun setTabLayout(tabLayout: SlidingTabLayout) {
        slidingTabLayout = tabLayout
    }

    /**
     * Stores the filter only. It takes effect on the next getData, unlike searchRefundOrder, which
     * reloads at once.
     */
    fun setRefundStatus(status: Int) {
        refundStatus = status
    }

    /**
     * Left empty. All setup and the first load happen in initView.
     */
    override fun initData() {}
    /**
     * Order matters here: the presenter must exist before getData, the layout manager before any
     * adapter is set, and styles and partnerId before the first list request reads them.
     */
    override fun initView(rootView: View?, savedInstanceState: Bundle?) {
        mPresenter = MyOrderPresenter(this)
        // Without arguments, status and payStatus keep their "" defaults. That matches no branch
        // in getData, so getOrderList is called with "".
        val arguments = arguments
        if (arguments != null) {
            status = arguments.getString("status")
            payStatus = arguments.getString("payStatus")
        }
        CommonPreferences.getInstance().currentRole()
        // rootView is required here; a null view throws before any field is set.
        rvRecyclerView = rootView!!.findViewById(R.id.rv_content)
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvRecyclerView.layoutManager = linearLayoutManager
        styles = SaveUserInfo.getInstance().roleType
        partnerId = SaveUserInfo.getInstance().aid
        getData()
        mRefreshLoad = rootView.findViewById(R.id.smart_refresh)
        // A refresh restarts at page 1, so the response replaces the rows. finishRefresh(100) ends
        // the animation after 100 ms whether or not the response has come back.
        mRefreshLoad.setOnRefreshListener {
            pageNum = 1
            getData()
            mRefreshLoad.finishRefresh(100)
        }
        mRefreshLoad.setOnLoadMoreListener {
            // Stops paging once the number of loaded rows equals totalPage. Example: total 40 with
            // pageSize 15 loads 15, 30, then 40 rows, and the next pull sets no-more-data.
            if (dataList!!.size == totalPage) {
                mRefreshLoad.setNoMoreData(true)
            } else {
                // Next page is ceil(loaded rows / pageSize) + 1. For example, 30 rows gives (30 +
                // 14) / 15 + 1 = 3, and a short page of 20 rows gives (20 + 14) / 15 + 1 = 3 as
                // well.
                pageNum = (dataList!!.size + pageSize - 1) / pageSize + 1
                getData()
                mRefreshLoad.finishLoadMore(100)
            }
        }
    }

    /**
     * Only the confirm dialog on tv_question, for problem statuses -2 and 0, sends cancelQuestion
     * here.
     */
    fun cancelQuestionSuccess() {
        // Reloads from page 1, so the rows are replaced.
        pageNum = 1
        getData()
    }

    /**
     * data.process is parsed with Integer.parseInt, so a non-numeric value throws
     * NumberFormatException. Only the "6" tab changes a badge: index 5 for roleType 2 and index 4
     * otherwise. For example, process "3" with roleType 2 calls showMsg(5, 3), and "0" calls
     * hideMsg(5).
     */
    fun queryCountSuccess(data: QuestionDataBean?) {
        if (data == null) {
            return
        }
        val count = Integer.parseInt(data.process)
        if (count > 0 && "6" == status) {
            if (SaveUserInfo.getInstance().roleType == 2) {
                if (slidingTabLayout != null) {
                    slidingTabLayout!!.showMsg(5, count)
                }
            } else {
                if (slidingTabLayout != null) {
                    slidingTabLayout!!.showMsg(4, count)
                }
            }
        } else {
            if ("6" == status) {
                if (SaveUserInfo.getInstance().roleType == 2) {
                    if (slidingTabLayout != null) {
                        slidingTabLayout!!.hideMsg(5)
                    }
                } else {
                    if (slidingTabLayout != null) {
                        slidingTabLayout!!.hideMsg(4)
                    }
                }
            }
        }
    }

    /**
     * On the "5" tab, a positive count shows badge 6 only for roleType 2; with another role, that
     * badge is left as it was. Every other case, any other tab or a count of 0 or less, hides
     * badge 6. For example, "2" on tab "5" as role 2 calls showMsg(6, 2).
     */
    fun queryRefundCountSuccess(data: QuestionDataBean?) {
        if (data == null) {
            return
        }
        val count = Integer.parseInt(data.process)
        if (count > 0 && "5" == status) {
            if (SaveUserInfo.getInstance().roleType == 2) {
                if (slidingTabLayout != null) {
                    slidingTabLayout!!.showMsg(6, count)
                }
            }
        } else {
            if (slidingTabLayout != null) {
                slidingTabLayout!!.hideMsg(6)
            }
        }
    }

    /**
     * A null rows field returns early and leaves totalPage, dataList and the listeners unchanged.
     * Otherwise, total becomes the load-more limit, the rows are merged by pageNum, tab-specific
     * flags are set, and the adapter and all its click listeners are set up again on each
     * response.
     */
    fun getOrderListSuccess(data: OrderManagerInfoBean) {
        if (data.rows == null) {
            return
        }
        totalPage = data.total
        // The "4" tab uses the list total itself as its badge. For example, total 7 calls
        // showMsg(4, 7) and total 0 calls hideMsg(4).
        if (totalPage > 0 && "4" == status) {
            if (slidingTabLayout != null) {
                slidingTabLayout!!.showMsg(4, totalPage)
            }
        } else {
            if ("4" == status) {
                if (slidingTabLayout != null) {
                    slidingTabLayout!!.hideMsg(4)
                }
            }
        }
        // Page 1 replaces the rows and later pages append. This is why every reload path sets
        // pageNum to 1 before getData.
        if (pageNum == 1) {
            dataList!!.clear()
        }
        dataList!!.addAll(data.rows)
        // The flag is set on every row in dataList, earlier pages included. isRefund and
        // isQuestion change tap routing below: isQuestion forces ApplyQuestionActivity where a
        // problem exists, and isRefund opens ApplyRefundActivity even when refundStatus is -2.
        if ("5" == status) {
            for (i in dataList!!.indices) {
                dataList!![i]!!.isRefund = true
            }
        } else if ("6" == status) {
            for (i in dataList!!.indices) {
                dataList!![i]!!.isQuestion = true
            }
        }
        // The adapter is built once around dataList and then only notified, so it always shows the
        // current contents of the shared list.
        if (mAdapter == null) {
            mAdapter = MyOrderAdapter(R.layout.item_b_my_order, dataList)
            rvRecyclerView.adapter = mAdapter
        } else if (mAdapter != null) {
            mAdapter!!.notifyDataSetChanged()
        }
        // && binds tighter than ||, so this reads: problem present AND (status not -1 and not 2,
        // OR isQuestion). A row without orderProblemVo always opens the detail. Status 0 opens
        // ApplyQuestionActivity with its own status and aid, and status 2 does so only when
        // isQuestion is set.
        mAdapter!!.setOnItemInfoClickListener(object : MyOrderAdapter.OnItemInfoClickListener {
            override fun onItemListener(position: Int) {
                if (dataList!![position]!!.orderProblemVo != null && (dataList!![position]!!.orderProblemVo.status != -1
                                && dataList!![position]!!.orderProblemVo.status != 2 || dataList!![position]!!.isQuestion)) {
                    val bundle = Bundle()
                    bundle.putString("orderSn", dataList!![position]!!.orderSn)
                    bundle.putString("orderId", dataList!![position]!!.aid.toString() + "")
                    bundle.putInt("type", dataList!![position]!!.orderProblemVo.status)
                    bundle.putInt("aid", dataList!![position]!!.orderProblemVo.aid)
                    TUICore.startActivity("ApplyQuestionActivity", bundle)
                } else {
                    val bundle = Bundle()
                    bundle.putString("orderSn", dataList!![position]!!.orderSn)
                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                }
            }
        })
        // Inflated with no parent and set again on every response. It shows when dataList is
        // empty.
        val statusView = LayoutInflater.from(activity).inflate(R.layout.empty_message_layout, null)
        mAdapter!!.setEmptyView(statusView)
        // PermissionDb is read on each tap. An empty table allows every gated action; otherwise
        // only the first row's value is checked. Most checks use a substring contains, but some
        // split the value on commas and need an exact "audit_service". So "shop_audit_service,x"
        // passes contains("shop_audit_service") yet fails the exact match.
        mAdapter!!.setOnItemChildClickListener { adapter, view, i ->
            val allList = LitePal.findAll(PermissionDb::class.java)
            // With no problem, or status -1 or 2, a new question is opened with type 101 and aid
            // -1. Statuses -2 and 0 offer to cancel the existing one. Any other status does
            // nothing.
            if (view.id == R.id.tv_question) {
                if (dataList!![i]!!.orderProblemVo != null) {
                    // Filled only when the user confirms, with raisedPerson and aid of the row's
                    // existing problem.
                    val map: MutableMap<String, Any> = HashMap()
                    when (dataList!![i]!!.orderProblemVo.status) {
                        -1, 2 -> {
                            val bundle = Bundle()
                            bundle.putString("orderSn", dataList!![i]!!.orderSn)
                            bundle.putString("orderId", dataList!![i]!!.aid.toString() + "")
                            bundle.putInt("type", 101)
                            bundle.putInt("aid", -1)
                            TUICore.startActivity("ApplyQuestionActivity", bundle)
                        }
                        -2, 0 -> ShowTipNewDialog(mContext, "确认撤销申请?", "确认", "取消",
                                object : ShowTipNewDialog.OnConfirmListener {
                                    override fun onConfirm() {
                                        map["raisedPerson"] = dataList!![i]!!.orderProblemVo.raisedPerson
                                        map["aid"] = dataList!![i]!!.orderProblemVo.aid
                                        mPresenter.cancelQuestion(map)
                                    }

                                    override fun onCancel() {}
                                })
                        else -> {
                        }
                    }
                } else {
                    val bundle = Bundle()
                    bundle.putString("orderSn", dataList!![i]!!.orderSn)
                    bundle.putString("orderId", dataList!![i]!!.aid.toString() + "")
                    bundle.putInt("type", 101)
                    bundle.putInt("aid", -1)
                    TUICore.startActivity("ApplyQuestionActivity", bundle)
                }
            } else if (view.id == R.id.tv_service) {
                // Checks run in a fixed order: active problem or isQuestion, refund, additional
                // status, order status 3 or 4, and only then routing by role and process status.
                // An earlier match wins. For example, a refund row with additionalStatus 0 opens
                // ApplyRefundActivity.
                val dataBean = dataList!![i]
                val oderStatus = dataBean!!.orderProcessCurrent.status
                // Read at tap time. Only roles 2, 3 and 4 are routed below; any other role does
                // nothing after the earlier checks.
                val role = SaveUserInfo.getInstance().roleType
                val bundle = Bundle()
                bundle.putString("orderSn", dataBean.orderSn)
                // This is stricter than the tv_question branch: statuses 0 and -2 also fall
                // through here unless isQuestion is set. For example, a pending status 0 problem
                // goes on to the refund and role checks.
                if (dataBean.orderProblemVo != null && (dataBean.orderProblemVo.status != -1
                                && dataBean.orderProblemVo.status != 2 && dataBean.orderProblemVo.status != 0
                                && dataBean.orderProblemVo.status != -2 || dataBean.isQuestion)) {
                    val bundle1 = Bundle()
                    bundle1.putString("orderSn", dataList!![i]!!.orderSn)
                    bundle1.putString("orderId", dataList!![i]!!.aid.toString() + "")
                    bundle1.putInt("type", dataList!![i]!!.orderProblemVo.status)
                    bundle1.putInt("aid", dataList!![i]!!.orderProblemVo.aid)
                    TUICore.startActivity("ApplyQuestionActivity", bundle1)
                } else if (dataBean.refundId != null && (dataBean.refundStatus != -2 || dataBean.isRefund)) {
                    bundle.putString("orderSn", dataBean.orderSn)
                    TUICore.startActivity("ApplyRefundActivity", bundle)
                } else if (dataBean.additionalStatus == 0 || dataBean.additionalStatus == 1 || dataBean.additionalStatus == 3) {
                    if (SaveUserInfo.getInstance().roleType == 2) {
                        if (allList.isEmpty() || allList[0].value.contains("initiate_additional_Money")) {
                            mPresenter.getWebPayLink(dataBean.orderSn, 4)
                        } else {
                            bundle.putString("orderSn", dataBean.orderSn)
                            TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                        }
                    } else {
                        bundle.putString("orderSn", dataBean.orderSn)
                        TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                    }
                } else if (dataBean.status == 3 || dataBean.status == 4) {
                    bundle.putString("orderSn", dataBean.orderSn)
                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                } else if (role == 2) {
                    when (oderStatus) {
                        // Process status 5 branches on newAddRecordsInfo. When it is null,
                        // AddItemInfoActivity opens with type 0; zt "5" opens type 2; zt "9" opens
                        // the arrival-date picker; zt "10" needs exact audit_service. Any other zt
                        // does nothing.
                        5 -> if (dataList!![i]!!.newAddRecordsInfo == null) {
                            if (allList.isEmpty() || allList[0].value.contains("shop_audit_service")) {
                                bundle.putInt("add_info_type", 0)
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        } else if (dataList!![i]!!.newAddRecordsInfo.zt == "5") {
                            if (allList.isEmpty() || allList[0].value.contains("shop_audit_service")) {
                                bundle.putInt("add_info_type", 2)
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        } else if (dataList!![i]!!.newAddRecordsInfo.zt == "9") {
                            if (allList.isEmpty() || allList[0].value.contains("start_service")) {
                                selectTime("到货时间", "请选择到货时间", 1, i)
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        } else if (dataList!![i]!!.newAddRecordsInfo.zt == "10") {
                            // Only the non-empty-table path below sets this flag. An empty table
                            // opens AddItemInfoActivity directly.
                            var checkAllow = false
                            if (allList.isEmpty()) {
                                bundle.putInt("add_info_type", 2)
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            } else {
                                // Exact match per comma-separated entry. For example,
                                // "a,audit_service" allows the action, while "shop_audit_service"
                                // alone does not.
                                for (groupName in allList[0].value.split(",").toTypedArray()) {
                                    if (groupName == "audit_service") {
                                        checkAllow = true
                                    }
                                }
                                if (checkAllow) {
                                    bundle.putInt("add_info_type", 2)
                                    bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                } else {
                                    bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                }
                            }
                        }
                        // Status 37 requests a type 2 pay link under initiate_mid_Money, the same
                        // action used for 9, 105, 111 and 208.
                        37 -> {
                            if (SaveUserInfo.getInstance().roleType == 2) {
                                if (allList.isEmpty() || allList[0].value.contains("initiate_mid_Money")) {
                                    mPresenter.getWebPayLink(dataList!![i]!!.orderSn, 2)
                                } else {
                                    bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                }
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        }
                        // These statuses request a type 3 pay link under initiate_final_Money,
                        // which getWebPaySuccess shares with the final-payment description.
                        11, 18, 23, 108, 303 ->
                            if (SaveUserInfo.getInstance().roleType == 2) {
                                if (allList.isEmpty() || allList[0].value.contains("initiate_final_Money")) {
                                    if (SaveUserInfo.getInstance().roleType == 2) {
                                        mPresenter.getWebPayLink(dataList!![i]!!.orderSn, 3)
                                    }
                                } else {
                                    bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                }
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        // add_info_type 1 under the exact audit_service match. Statuses 8, 26 and
                        // 207 use the same check with type 2.
                        7, 206, 210 -> {
                            if (allList.isEmpty()) {
                                bundle.putInt("add_info_type", 1)
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            } else {
                                var checkAllow = false
                                for (groupName in allList[0].value.split(",").toTypedArray()) {
                                    if (groupName == "audit_service") {
                                        checkAllow = true
                                    }
                                }
                                if (checkAllow) {
                                    bundle.putInt("add_info_type", 1)
                                    bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                    TUICore.startActivity("AddItemInfoActivity", bundle)
                                } else {
                                    bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                }
                            }
                        }
                        // Opens the date dialog in mode 1. Confirming it calls shopStartService
                        // with the chosen date.
                        30, 10, 38 -> if (allList.isEmpty() || allList[0].value.contains("start_service")) {
                            selectTime("到货时间", "请选择到货时间", 1, i)
                        } else {
                            bundle.putString("orderSn", dataList!![i]!!.orderSn)
                            TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                        }
                        // Type 2 pay link under initiate_mid_Money, shared with the mid-payment
                        // description.
                        9, 105, 111, 208 -> {
                            if (SaveUserInfo.getInstance().roleType == 2) {
                                if (allList.isEmpty() || allList[0].value.contains("initiate_mid_Money")) {
                                    if (SaveUserInfo.getInstance().roleType == 2) {
                                        mPresenter.getWebPayLink(dataList!![i]!!.orderSn, 2)
                                    }
                                } else {
                                    bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                    TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                                }
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        }
                        // Only the order id is passed here. Status 13 also passes merImg as imgs.
                        31, 12 -> if (allList.isEmpty() || allList[0].value.contains("finish_service")) {
                            bundle.putString("orderId", dataList!![i]!!.aid.toString() + "")
                            TUICore.startActivity("ServiceCompleteActivity", bundle)
                        } else {
                            bundle.putString("orderSn", dataList!![i]!!.orderSn)
                            TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                        }
                        // Same exact audit_service check as 7, 206 and 210, but with add_info_type
                        // 2.
                        8, 26, 207 -> if (allList.isEmpty()) {
                            bundle.putInt("add_info_type", 2)
                            bundle.putString("orderSn", dataList!![i]!!.orderSn)
                            TUICore.startActivity("AddItemInfoActivity", bundle)
                        } else {
                            var checkAllow = false
                            for (groupName in allList[0].value.split(",").toTypedArray()) {
                                if (groupName == "audit_service") {
                                    checkAllow = true
                                }
                            }
                            if (checkAllow) {
                                bundle.putInt("add_info_type", 2)
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        }
                        // Date dialog in mode 3. Confirming it calls startShopServiceEx with the
                        // chosen date.
                        301 -> if (allList.isEmpty() || allList[0].value.contains("start_production")) {
                            selectTime("生产完成时间", "预计生产完成时间", 3, i)
                        } else {
                            bundle.putString("orderSn", dataList!![i]!!.orderSn)
                            TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                        }
                        // Asks first. Only a confirm calls shopCompletedProduction with the row's
                        // aid as a string.
                        302 -> if (allList.isEmpty() || allList[0].value.contains("finish_production")) {
                            ShowTipNewDialog(mContext, "是否确认生产完成", "确认", "取消",
                                    object : ShowTipNewDialog.OnConfirmListener {
                                        override fun onConfirm() {
                                            // 完成生产
                                            mPresenter.shopCompletedProduction(dataList!![i]!!.aid.toString() + "")
                                        }

                                        override fun onCancel() {}
                                    })
                        } else {
                            bundle.putString("orderSn", dataList!![i]!!.orderSn)
                            TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                        }
                        // Dispatches again on the same oderStatus, so each of 13 and 33–36 gets
                        // its own permission and target.
                        13, 33, 34, 35, 36 -> when (oderStatus) {
                            33 -> if (allList.isEmpty() || allList[0].value.contains("open_service")) {
                                // Takes the numeric aid, while the other presenter actions take
                                // aid as a string.
                                mPresenter.shopStartServiceNew(dataList!![i]!!.aid)
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                            // 34 opens add_info_type 0, while 35 and 36 open type 2. Both need
                            // shop_audit_service.
                            34 -> if (allList.isEmpty() || allList[0].value.contains("shop_audit_service")) {
                                bundle.putInt("add_info_type", 0)
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                            35, 36 -> if (allList.isEmpty() || allList[0].value.contains("shop_audit_service")) {
                                bundle.putInt("add_info_type", 2)
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                            13 -> if (allList.isEmpty() || allList[0].value.contains("finish_service")) {
                                bundle.putString("orderId", dataList!![i]!!.aid.toString() + "")
                                bundle.putString("imgs", dataList!![i]!!.merImg)
                                TUICore.startActivity("ServiceCompleteActivity", bundle)
                            } else {
                                bundle.putString("orderSn", dataList!![i]!!.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        }
                        // Needs "delivery" and opens WriteSendTimeActivity with the order id only.
                        304 -> if (allList.isEmpty() || allList[0].value.contains("delivery")) {
                            bundle.putString("orderId", dataList!![i]!!.aid.toString() + "")
                            TUICore.startActivity("WriteSendTimeActivity", bundle)
                        } else {
                            bundle.putString("orderSn", dataList!![i]!!.orderSn)
                            TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                        }
                        else -> {
                            // Process statuses not listed above open the order detail.
                            bundle.putString("orderSn", dataList!![i]!!.orderSn)
                            TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                        }
                    }
                } else if (role == 3) {
                    // Roles 3 and 4 never consult PermissionDb. Role 3 routes only orderType 3 and
                    // 12; other order types do nothing.
                    if (dataBean.orderType == 3) {
                        when (oderStatus) {
                            // Position is forwarded, but startDesignSuccess reloads from page 1
                            // regardless of it.
                            1 -> mPresenter.designStartService(dataBean.aid.toString() + "", i)
                            6 -> {
                                bundle.putInt("add_info_type", 3)
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            }
                            7 -> {
                                bundle.putInt("add_info_type", 2)
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            }
                            19 -> {
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                TUICore.startActivity("ServiceCompleteActivity", bundle)
                            }
                            201 -> {
                                // For orderType 3, the design screens get type 2, and 205 and 209
                                // get type 3.
                                bundle.putInt("type", 2)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignFirstImageActivity", bundle)
                            }
                            202 -> {
                                bundle.putInt("type", 2)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                TUICore.startActivity("DesignUploadResultActivity", bundle)
                            }
                            203 -> {
                                bundle.putInt("type", 2)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignSecondActivity", bundle)
                            }
                            204 -> {
                                bundle.putInt("type", 2)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignFinalImageActivity", bundle)
                            }
                            205, 209 -> {
                                bundle.putInt("type", 3)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignFinalImageActivity", bundle)
                            }
                            else -> {
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        }
                    } else if (dataBean.orderType == 12) {
                        // For orderType 12, 101–103 and 106 pass type 0, while 104, 107, 109 and
                        // 112–114 pass type 1 to the same screen families.
                        when (oderStatus) {
                            1 -> mPresenter.designStartService(dataBean.aid.toString() + "", i)
                            6 -> {
                                bundle.putInt("add_info_type", 3)
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            }
                            7, 27, 29 -> {
                                bundle.putInt("add_info_type", 2)
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            }
                            19 -> {
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                TUICore.startActivity("ServiceCompleteActivity", bundle)
                            }
                            20 -> {
                                // Status 20 takes its images from newAddRecordsInfo, which must be
                                // non-null for this row.
                                bundle.putString("imgs", dataBean.newAddRecordsInfo.imgs)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                TUICore.startActivity("ServiceCompleteActivity", bundle)
                            }
                            101 -> {
                                bundle.putInt("type", 0)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignFirstImageActivity", bundle)
                            }
                            102, 111 -> {
                                bundle.putInt("type", 0)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignUploadResultActivity", bundle)
                            }
                            103 -> {
                                bundle.putInt("type", 0)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignSecondActivity", bundle)
                            }
                            104, 113 -> {
                                bundle.putInt("type", 1)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignSecondActivity", bundle)
                            }
                            106 -> {
                                bundle.putInt("type", 0)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignFinalImageActivity", bundle)
                            }
                            107, 114 -> {
                                bundle.putInt("type", 1)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignFinalImageActivity", bundle)
                            }
                            109, 112 -> {
                                bundle.putInt("type", 1)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                bundle.putString("projection", dataBean.projection)
                                TUICore.startActivity("DesignFirstImageActivity", bundle)
                            }
                            else -> {
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        }
                    }
                } else if (role == 4) {
                    // Role 4 routes only orderType 3 and 13. Statuses 15 and 3 open the date
                    // dialog in mode 2, and confirming it calls startServiceInstaller.
                    if (dataBean.orderType == 3) {
                        when (oderStatus) {
                            15 -> selectTime("安装时间", "请选择安装时间", 2, i)
                            16 -> {
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                TUICore.startActivity("ServiceCompleteActivity", bundle)
                            }
                            17 -> {
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                // Status 17 adds installerImg as imgs; status 16 passes only the
                                // order id.
                                bundle.putString("imgs", dataBean.installerImg)
                                TUICore.startActivity("ServiceCompleteActivity", bundle)
                            }
                            else -> {
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        }
                    } else if (dataBean.orderType == 13) {
                        when (oderStatus) {
                            // 21 and 28 open add_info_type 2, and 22 opens type 4.
                            21, 28 -> {
                                bundle.putInt("add_info_type", 2)
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            }
                            22 -> {
                                bundle.putInt("add_info_type", 4)
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("AddItemInfoActivity", bundle)
                            }
                            3 -> selectTime("安装时间", "请选择安装时间", 2, i)
                            24 -> {
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                TUICore.startActivity("ServiceCompleteActivity", bundle)
                            }
                            25 -> {
                                bundle.putString("imgs", dataBean.installerImg)
                                bundle.putString("orderId", dataBean.aid.toString() + "")
                                TUICore.startActivity("ServiceCompleteActivity", bundle)
                            }
                            else -> {
                                bundle.putString("orderSn", dataBean.orderSn)
                                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
                            }
                        }
                    }
                }
            }
        }
        // This uses the same rule as tv_service, stricter than the info-click listener. A row with
        // problem status 0 opens the detail here, but ApplyQuestionActivity through the info
        // click.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (dataList!![position]!!.orderProblemVo != null && (dataList!![position]!!.orderProblemVo.status != -1
                            && dataList!![position]!!.orderProblemVo.status != 2 && dataList!![position]!!.orderProblemVo.status != 0
                            && dataList!![position]!!.orderProblemVo.status != -2 || dataList!![position]!!.isQuestion)) {
                val bundle = Bundle()
                bundle.putString("orderSn", dataList!![position]!!.orderSn)
                bundle.putString("orderId", dataList!![position]!!.aid.toString() + "")
                bundle.putInt("type", dataList!![position]!!.orderProblemVo.status)
                bundle.putInt("aid", dataList!![position]!!.orderProblemVo.aid)
                TUICore.startActivity("ApplyQuestionActivity", bundle)
            } else {
                val bundle = Bundle()
                bundle.putString("orderSn", dataList!![position]!!.orderSn)
                TUICore.startActivity("BusinessOrderDetailActivity", bundle)
            }
        }
    }

    /**
     * Shared by selectTime, the picker callback and the dialog confirm. It holds the date string
     * the confirm sends.
     */
    private var startTime: String? = ""
    /**
     * type picks the presenter call on confirm: 1 calls shopStartService, 3 calls
     * startShopServiceEx, and any other value calls startServiceInstaller. position indexes
     * dataList when the user confirms.
     */
    private fun selectTime(title: String, tip: String, type: Int, position: Int) {
        val now = Date()

        // Prefilled with today's date, so confirming without opening the picker sends today.
        startTime = Date2TimeUtils.dateToStr(2, now)
        // Kept in the field so the picker callback can update the tip and reopen this same dialog.
        dialog = ShowDateSelectDialog(mContext, title, tip, type, object : ShowDateSelectDialog.OnConfirmListener {
            override fun onConfirm(type: Int) {
                if (startTime!!.isEmpty()) {
                    ToastUtils.show("未选择时间")
                    return
                }
                when (type) {
                    1 ->                         //到货
                        mPresenter.shopStartService(dataList!![position]!!.aid.toString() + "", startTime!!)
                    3 -> //生产
                        mPresenter.startShopServiceEx(dataList!![position]!!.aid.toString() + "", startTime!!)
                    else -> mPresenter.startServiceInstaller(dataList!![position]!!.aid.toString() + "", startTime!!)
                }
            }

            override fun onPickDate() {
                // The picker opens on now, and its range runs from endCalendar to beEndCalendar.
                val startCalendar = Calendar.getInstance()
                val endCalendar = Calendar.getInstance()
                val beEndCalendar = Calendar.getInstance()
                // selectable range: today to 2050-12-31
                endCalendar[Date2TimeUtils.getYearOrMOrD(0), Date2TimeUtils.getYearOrMOrD(1)] = Date2TimeUtils.getYearOrMOrD(2)
                beEndCalendar[2050, 11] = 31
                // After a pick, startTime is replaced, and the dialog shows the new value and is
                // shown again for confirmation.
                val timePickerView = TimePickerBuilder(mContext, OnTimeSelectListener { date, v ->
                    startTime = Date2TimeUtils.dateToStr(2, date)
                    dialog?.setTvTip(startTime)
                    dialog?.show()
                })
                        .setType(booleanArrayOf(true, true, true, false, false, false))
                        .setCancelText("取消")
                        .setSubmitText("确认")
                        .setTitleSize(20)
                        .setTitleText(title)
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)
                        .setSubmitColor(Color.BLACK)
                        .setCancelColor(Color.BLACK)
                        .setTitleBgColor(Color.WHITE)
                        .setBgColor(Color.WHITE)
                        .setDate(startCalendar)
                        .setRangDate(endCalendar, beEndCalendar)
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .isDialog(false)
                        .build()
                timePickerView.show()
            }
        })
    }

    /**
     * The only row list. It is handed to the adapter and never reassigned, so the !! uses on it
     * cannot fail. Rows are cleared or appended only in getOrderListSuccess.
     */
    private val dataList: MutableList<OrderManagerInfoBean.RowsBean>? = ArrayList()
    /**
     * Sent with every list request and used by load-more to work out the next page from the loaded
     * row count.
     */
    private val pageSize = 15
    /**
     * 1-based. Every reload path sets it to 1, and load-more raises it.
     */
    private var pageNum = 1
    /**
     * Search text sent with every list request. searchOrder sets it, and it starts empty.
     */
    private var keyword = ""
    /**
     * Filter from searchOrderStatus. It is null until set and is sent only to getOrderList and
     * getStaffOrderList.
     */
    private var roleIsGive: Int? = null

    /**
     * Tab "5" asks for the refund count and refund list, and tab "6" for the question count and
     * question list. "11" and "12" use the staff list with "" in the status slot and a last
     * argument of 1 or 2. Everything else uses getOrderList. Only one list call is made per
     * invocation.
     */
    private fun getData() {
        if (status != null) {
            when (status) {
                "5" -> {
                    mPresenter.getRefundOrderCount()
                    mPresenter.getRefundOrderList(keyword, SaveUserInfo.getInstance().roleType, SaveUserInfo.getInstance().aid, refundStatus, refundRole, pageSize, pageNum, MainOrderFragment.isDealer)
                    return
                }
                "6" -> {
                    mPresenter.queryQuestionNum()
                    mPresenter.getQuestionOrderList(keyword, questionStatus, SaveUserInfo.getInstance().aid, questionRole, pageSize, pageNum, MainOrderFragment.isDealer)
                    return
                }
                "11", "12" -> {
                    mPresenter.getStaffOrderList(keyword, roleIsGive, styles, partnerId, "", payStatus, pageSize, pageNum, MainOrderFragment.isDealer,
                            if (status == "11") 1 else 2)
                    return
                }
            }
        }
        mPresenter.getOrderList(keyword, roleIsGive, styles, partnerId, status, payStatus, pageSize, pageNum, MainOrderFragment.isDealer)
    }

    /**
     * Reloads from page 1, like the install and design variants below.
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
     * position is not used; the whole list reloads from page 1.
     */
    fun startDesignSuccess(position: Int) {
        pageNum = 1
        getData()
    }

    /**
     * Returning true is what lets receiveEvent get events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Reloads from page 1, so the response replaces the current rows.
     */
    override fun receiveEvent(event: Event<*>?) {
        if (event != null) {
            // Only code 22 is acted on; all other events are ignored.
            if (event.code == 22) {
                pageNum = 1
                getData()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Scrolls to the top only when there are rows to scroll.
        if (!dataList!!.isEmpty()) {
            rvRecyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * A null link is ignored. Type 2 gets the mid-payment description, type 3 the final one, and
     * any other type, such as 4 from the additional-status path, the supplemental one.
     */
    fun getWebPaySuccess(data: String?, type: Int) {
        if (data != null) {
            when (type) {
                2 -> shareToOther(data, "支付中期款")
                3 -> shareToOther(data, "支付尾款")
                else -> shareToOther(data, "支付补单费用")
            }
        }
    }

    /**
     * The link is shared as a web card with a fixed thumbnail, the user's nickname in the title
     * and the given description. The share sheet lists three WEIXIN targets, and each outcome
     * except start shows a toast.
     */
    private fun shareToOther(url: String, title: String) {
        val image = UMImage(mContext, R.drawable.bg_package)
        val web = UMWeb(url)
        web.setThumb(image)
        web.title = SaveUserInfo.getInstance().nickName + "支付链接"
        web.description = title
        ShareAction(mContext).setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(web).setCallback(object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {
                    }

                    override fun onResult(share_media: SHARE_MEDIA) {
                        ToastUtils.show("分享成功")
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        ToastUtils.show("分享失败")
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {
                        ToastUtils.show("分享取消")
                    }
                }).open()
    }

    /**
     * A non-search call with a non-empty key changes nothing, so the stored keyword and the rows
     * stay as they were.
     */
    fun searchOrder(isSearch: Boolean, key: String) {
        // The keyword is stored, and a reload from page 1 happens, only on an explicit search or a
        // cleared key.
        if (isSearch || key.isEmpty()) {
            keyword = key
            pageNum = 1
            getData()
        }
    }

    /**
     * Filters are stored and reloaded from page 1.
     */
    fun searchRefundOrder(status: Int?, roleType: Int?) {
        refundStatus = status
        refundRole = roleType
        pageNum = 1
        getData()
    }

    /**
     * Same pattern as searchRefundOrder, for the question list. It reloads at once even when
     * status is not "6".
     */
    fun searchQuestionOrder(status: Int?, roleType: Int?) {
        questionStatus = status
        questionRole = roleType
        pageNum = 1
        getData()
    }

    /**
     * Sets the roleIsGive filter and reloads from page 1. Only the order and staff lists use it.
     */
    fun searchOrderStatus(status: Int?) {
        roleIsGive = status
        pageNum = 1
        getData()
    }

    companion object {
        /**
         * initView reads these arguments. Null status or payStatus is allowed, and a null status
         * falls through to getOrderList.
         */
        fun newInstance(status: String?, payStatus: String?): MyOrderFragment {
            val fragment = MyOrderFragment()
            val bundle = Bundle()
            bundle.putString("status", status)
            bundle.putString("payStatus", payStatus)
            fragment.arguments = bundle
            return fragment
        }
    }
}
