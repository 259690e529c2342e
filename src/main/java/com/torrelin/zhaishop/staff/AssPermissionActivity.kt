/*
 * Shows and edits the permissions of one staff member, identified by the "aid" int extra. initData
 * builds three fixed lists of AssPBean rows and hands all three to PerAssFirstAdapter: seventeen
 * top-level permissions, seven order-flow steps whose first row stands for the whole group, and
 * thirteen order-function actions. It then asks StaffPresenter for the member's details, and
 * getDetailSuccess marks the rows matching the returned permission strings as selected. The commit
 * button turns the selected rows back into a string list and sends it with aid through
 * updatePermission, and updatePermissionSuccess closes the screen.
 */
package com.torrelin.zhaishop.staff

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.staff.adapter.PerAssFirstAdapter
import com.torrelin.zhaishop.staff.bean.AssPBean
import com.torrelin.zhaishop.staff.bean.StaffBean

class AssPermissionActivity : MBaseActivity() {

    /**
     * Makes both requests of this screen: getStaffDetail at the end of initData, and
     * updatePermission from the commit button.
     */
    private val mPresenter = StaffPresenter<AssPermissionActivity>(this)

    /**
     * Top-level permission rows. The commit loop finds two of them by display name rather than by
     * position.
     */
    private val dataList = ArrayList<AssPBean>()
    /**
     * Order-flow steps. Index 0 is the group row and has no value: its isAll flag chooses between
     * order_all and order_private on commit, and its isSelect records whether every step was
     * granted.
     */
    private val childList = ArrayList<AssPBean>()
    /**
     * Order-function actions. Each selected one is sent as it is, but only while the 订单功能管理 parent
     * is selected.
     */
    private val childSecondList = ArrayList<AssPBean>()

    private lateinit var mAdapter: PerAssFirstAdapter
    private lateinit var recyclerView: RecyclerView

    /**
     * Stays -1 until initData reads the extra. Bundle.getInt returns 0 when the key is absent.
     */
    private var aid = -1

    override fun getLayout(): Int {
        return R.layout.activity_ass_permission
    }

    override fun initTitle() {
         setToolbarView("权限分配", MODE_BACK)
    }

    override fun initView() {
        recyclerView = findViewById(R.id.recycle_view)
        val gridLayoutManager = LinearLayoutManager(mContext)
        gridLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = gridLayoutManager

        // The full permission list is rebuilt from the current flags on every tap; nothing carries
        // over between taps.
        bindView<View>(R.id.btn_commit) {
            val list = ArrayList<String?>()

            dataList.forEach {
                // Children are sent only under a selected parent, so unchecking a parent drops its
                // children even if they are still checked.
                if (it.isSelect && it.name == "订单流程管理") {
                    list.add(it.value)

                    val size = childList.size
                    for (c in 0 until size) {
                        // Index 0 always adds exactly one of order_all or order_private. For
                        // example, isAll false with steps 1 and 6 selected gives order_management,
                        // order_private, open_service, delivery.
                        if (c == 0 && childList[0].isAll) {
                            list.add("order_all")
                        } else if (c == 0) {
                            list.add("order_private")
                        } else if (childList[c].isSelect) {
                            list.add(childList[c].value)
                        }
                    }
                } else if (it.isSelect && it.name == "订单功能管理") {
                    list.add(it.value)
                    childSecondList.forEach { se ->
                        if (se.isSelect) {
                            list.add(se.value)
                        }
                    }
                } else if (it.isSelect) {
                    // Any other selected parent adds only its own value.
                    list.add(it.value)
                }
            }

            val map = HashMap<String, Any>()
            map["aid"] = aid
            map["permissions"] = list
            // The map holds aid and the ordered string list. The request still goes out with an
            // empty list when nothing is selected.
            mPresenter.updatePermission(map)
        }
    }

    override fun initData() {
        val extras = intent.extras
        // Throws if the activity was started without extras.
        aid = extras!!.getInt("aid")

        val bean1 = AssPBean()
        bean1.name = "商品管理"
        bean1.value = "good_management"
        dataList.add(bean1)

        val bean2 = AssPBean()
        bean2.name = "订单流程管理"
        bean2.value = "order_management"
        dataList.add(bean2)

        val bean3 = AssPBean()
        bean3.name = "订单功能管理"
        // This row shares order_management with the flow row above. A fetched order_management
        // therefore selects both rows, and committing with both selected sends the value once per
        // row.
        bean3.value = "order_management"
        dataList.add(bean3)

        val bean4 = AssPBean()
        bean4.value = "evaluation_management"
        bean4.name = "评价管理"
        dataList.add(bean4)

        val bean5 = AssPBean()
        bean5.name = "关联店铺"
        bean5.value = "related_products"
        dataList.add(bean5)

        val bean6 = AssPBean()
        bean6.name = "推广人管理"
        bean6.value = "promoter_management"
        dataList.add(bean6)

        val bean7 = AssPBean()
        bean7.name = "案例管理"
        bean7.value = "case_management"
        dataList.add(bean7)

        val bean8 = AssPBean()
        bean8.name = "销售管理"
        bean8.value = "sales_management"
        dataList.add(bean8)

        val bean9 = AssPBean()
        bean9.name = "代客下单"
        bean9.value = "proxy_order"
        dataList.add(bean9)

        val bean10 = AssPBean()
        bean10.name = "消息"
        bean10.value = "message_management"
        dataList.add(bean10)

        val bean11 = AssPBean()
        bean11.name = "员工管理"
        bean11.value = "staff_management"
        dataList.add(bean11)

        val bean12 = AssPBean()
        bean12.name = "售后管理"
        bean12.value = "after_sales_management"
        dataList.add(bean12)

        val bean13 = AssPBean()
        bean13.name = "客户管理"
        bean13.value = "client_management"
        dataList.add(bean13)

        val bean14 = AssPBean()
        bean14.name = "活动管理"
        bean14.value = "activity_management"
        dataList.add(bean14)

        val bean15 = AssPBean()
        bean15.name = "经销商管理"
        bean15.value = "dealer_management"
        dataList.add(bean15)

        val bean16 = AssPBean()
        bean16.name = "订单看板"
        bean16.value = "order_board"
        dataList.add(bean16)

        val bean17 = AssPBean()
        bean17.name = "员工经销商入口"
        bean17.value = "staff_dealer"
        dataList.add(bean17)

        // 订单流程管理的权限分配
        val child1 = AssPBean()
        // No value is set here; on commit, this slot sends order_all or order_private instead.
        child1.name = "全部"
        childList.add(child1)

        val child2 = AssPBean()
        child2.name = "开启服务"
        child2.value = "open_service"
        childList.add(child2)

        val child3 = AssPBean()
        child3.name = "开始服务"
        child3.value = "start_service"
        childList.add(child3)

        val child4 = AssPBean()
        child4.name = "服务完成"
        child4.value = "finish_service"
        childList.add(child4)

        val child5 = AssPBean()
        child5.name = "开始生产"
        child5.value = "start_production"
        childList.add(child5)

        val child6 = AssPBean()
        child6.name = "完成生产"
        child6.value = "finish_production"
        childList.add(child6)

        val child7 = AssPBean()
        child7.name = "发货"
        child7.value = "delivery"
        childList.add(child7)

        // 订单功能管理的权限分配

        val child9 = AssPBean()
        child9.name = "修改生产完成时间"
        child9.value = "update_production_time"
        childSecondList.add(child9)

        val child10 = AssPBean()
        child10.name = "发起用户支付中期款"
        child10.value = "initiate_mid_Money"
        childSecondList.add(child10)

        val child11 = AssPBean()
        child11.name = "发起用户支付尾款"
        child11.value = "initiate_final_Money"
        childSecondList.add(child11)

        val child12 = AssPBean()
        child12.name = "发起用户支付补单"
        child12.value = "initiate_additional_Money"
        childSecondList.add(child12)

        val child13 = AssPBean()
        child13.name = "申请延时(申请延时推送提醒)"
        child13.value = "special_apply"
        childSecondList.add(child13)

        val child14 = AssPBean()
        child14.name = "更换设计师"
        child14.value = "replace_designer"
        childSecondList.add(child14)

        val child15 = AssPBean()
        child15.name = "更换安装师"
        child15.value = "replace_installer"
        childSecondList.add(child15)

        val child16 = AssPBean()
        child16.name = "更换销售"
        child16.value = "replace_salesman"
        childSecondList.add(child16)

        val child17 = AssPBean()
        child17.name = "发起退款"
        child17.value = "apply_refund"
        childSecondList.add(child17)

        val child18 = AssPBean()
        child18.name = "服务审核(商家审核设计师)"
        child18.value = "audit_service"
        childSecondList.add(child18)

        val child19 = AssPBean()
        child19.name = "商家提交审核(用户审核商家)"
        child19.value = "shop_audit_service"
        childSecondList.add(child19)

        val child20 = AssPBean()
        child20.name = "金额调整"
        child20.value = "amount_adjustment"
        childSecondList.add(child20)

        val child21 = AssPBean()
        child21.name = "补单"
        child21.value = "supplement_money"
        childSecondList.add(child21)

        // Relies on initView having assigned recyclerView first, otherwise the lateinit access
        // throws.
        mAdapter = PerAssFirstAdapter(R.layout.item_ass_permission, dataList, childList, childSecondList)
        recyclerView.adapter = mAdapter

        // Toggles only the tapped parent row, then redraws every row rather than just that
        // position.
        mAdapter.setOnItemClickListener { _, _, position ->
            dataList[position].isSelect = !dataList[position].isSelect
            mAdapter.notifyDataSetChanged()
        }
        // Requested last, so mAdapter is already assigned by the time getDetailSuccess uses it.
        mPresenter.getStaffDetail(aid.toString())
    }

    /**
     * Merges the saved permissions into the row flags. It only sets flags to true, except for the
     * group row, so other rows already selected stay selected. A null or empty list leaves the
     * screen unchanged and skips the redraw.
     */
    fun getDetailSuccess(data: StaffBean.RowsBean?) {
        if (data != null) {
            if (data.permissionList != null && data.permissionList!!.isNotEmpty()) {
                var childSum = 0
                data.permissionList!!.forEach {
                    // order_all and order_private set the group row's isAll. If both are present,
                    // whichever comes later in the list wins.
                    if (it == "order_all") {
                        childList[0].isAll = true
                    } else if (it == "order_private") {
                        childList[0].isAll = false
                    }

                    // One string can select several parents, because two of them share
                    // order_management.
                    dataList.forEach { parent ->
                        if (it == parent.value) {
                            parent.isSelect = true
                        }
                    }
                    // childSum counts the permission strings that match a step value, one for each
                    // match.
                    childList.forEach { child ->
                        if (it == child.value) {
                            childSum += 1
                            if (it == "order_all") {
                                childList[0].isAll = true
                            } else if (it == "order_private") {
                                childList[0].isAll = false
                            } else {
                                child.isSelect = true
                            }
                        }
                    }
                    // Order-function actions are marked here no matter whether their parent was
                    // found.
                    childSecondList.forEach { child2 ->
                        if (it == child2.value) {
                            child2.isSelect = true
                        }
                    }
                }
                // The group row is selected only when six matches were counted, which is the size
                // of 7 minus the valueless group row. For example, five granted steps give 5 != 6,
                // so isSelect is set to false.
                childList[0].isSelect = childSum == childList.size - 1
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Closes the screen right after a successful update, so the flags here are never reloaded from
     * the server.
     */
    fun updatePermissionSuccess() {
        ToastUtils.show("更新权限成功")
        finish()
    }
}
