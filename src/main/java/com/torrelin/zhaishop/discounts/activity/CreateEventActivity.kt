/*
 * Collects a discount event form: a name, chosen products, a start and end time, up to three
 * package entries, and whether the event targets all users or specific dealers. Products and
 * dealers are chosen in separate activities launched through TUICore.startActivityForResult. Each
 * launch passes the current list as JSON under "jsonData", and the chosen list comes back as JSON
 * in the string form of the result Intent's data. The mutable lists below are the adapters' own
 * backing lists, so every change is an edit to the list followed by a notify. On commit, checks
 * run in a fixed order, then a parameter map goes to EventPresenter.createEvent once the user
 * confirms.
 */
package com.torrelin.zhaishop.discounts.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.EventBusUtil
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowStartEndTimeDialog
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.discounts.EventPresenter
import com.torrelin.zhaishop.discounts.adapter.EventAdapter
import com.torrelin.zhaishop.discounts.adapter.EventShopAdapter
import com.torrelin.zhaishop.discounts.adapter.SelectDealerAdapter
import com.torrelin.zhaishop.discounts.bean.EventBean
import com.torrelin.zhaishop.discounts.bean.EventShopBean
import com.torrelin.zhaishop.promotion.bean.DealerBean
import java.util.Date
import java.util.HashMap

class CreateEventActivity : MBaseActivity() {
    /**
     * Built when the activity is constructed, with this activity passed in.
     */
    val mPresenter = EventPresenter<CreateEventActivity>(this)
    private lateinit var etName: EditText
    private lateinit var tvShop: TextView
    lateinit var tvTime: TextView
    private lateinit var rvShop: RecyclerView
    private lateinit var rvEvent: RecyclerView
    private lateinit var eventAdapter: EventAdapter
    private lateinit var ivAllSelect: ImageView
    private lateinit var ivUserSelect: ImageView
    private lateinit var tvUserSelect: TextView
    /**
     * Stays null until the first non-empty dealer result, then is created once over dealerList.
     */
    private var dealerAdapter:SelectDealerAdapter?=null
    private lateinit var recycleViewUser: RecyclerView
    private lateinit var llUserShow: LinearLayout

    /**
     * Package entries shown by eventAdapter; initData seeds one blank entry, and btn_add caps the
     * list at three.
     */
    private val eventList = mutableListOf<EventBean>()
    /**
     * Selected products; they are serialized to the picker and submitted as goodsList.
     */
    private val productList = mutableListOf<EventShopBean>()
    private val dealerList = mutableListOf<DealerBean.RowsBean>()
    private var productAdapter: EventShopAdapter? = null

    /**
     * Display text "start - end"; while it is still empty, commit stops with the missing-time
     * toast.
     */
    var mTime = ""
    /**
     * Start and end strings come from Date2TimeUtils.dateToStr with format 9 and are sent as
     * given.
     */
    var mStartTime = ""
    var mEndTime = ""

    //是否全部用户
    private var isAllSelect = true

    override fun initView() {
        etName = findViewById(R.id.et_name)
        tvShop = findViewById(R.id.tv_shop)
        tvTime = findViewById(R.id.tv_time)
        rvShop = findViewById(R.id.rv_shop)
        rvEvent = findViewById(R.id.recycle_view)
        ivAllSelect = findViewById(R.id.iv_all_select)
        ivUserSelect = findViewById(R.id.iv_user_select)
        tvUserSelect = findViewById(R.id.tv_add_user)
        recycleViewUser = findViewById(R.id.recycle_view_user)
        llUserShow = findViewById(R.id.ll_user_show)

        // Matches the default isAllSelect = true, so the all-users option shows as selected at
        // start.
        ivAllSelect.isSelected = true
        // Products are laid out in a vertical staggered grid with three columns.
        rvShop.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvEvent.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        recycleViewUser.layoutManager =LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Switching back to all users keeps dealerList, so choosing specific users again shows the
        // same dealers; commit ignores the list while isAllSelect is true.
        bindView<View>(R.id.ll_all_select) {
            ivAllSelect.isSelected = true
            ivUserSelect.isSelected = false
            isAllSelect = true
            llUserShow.visibility = View.GONE
        }
        bindView<View>(R.id.ll_user_select) {
            ivAllSelect.isSelected = false
            ivUserSelect.isSelected = true
            isAllSelect = false
            llUserShow.visibility = View.VISIBLE
        }
        bindView<View>(R.id.ll_add_user) {
            val bundle = Bundle()
            bundle.putString("jsonData",Gson().toJson(dealerList))
            TUICore.startActivityForResult(mContext as ActivityResultCaller, SelectDealerActivity::class.java, bundle) {
                // The result is read only when an Intent is returned. checkNotNull throws if that
                // Intent carries no data, and its text is parsed as a List of RowsBean.
                if (it.data != null){
                    val text = checkNotNull(it.data?.data).toString()
                    val listType = object : TypeToken<List<DealerBean.RowsBean>>() {}.type
                    val collection:List<DealerBean.RowsBean> = Gson().fromJson(text, listType)
                    // The returned list replaces the current selection rather than merging with
                    // it.
                    dealerList.clear()
                    dealerList.addAll(collection)
                    // An empty result still clears the list and refreshes an existing adapter, but
                    // leaves the label and the adapter setup untouched.
                    if (dealerList.isEmpty()) {
                        dealerAdapter?.notifyDataSetChanged()
                        return@startActivityForResult
                    }
                    tvUserSelect.isSelected = true
                    tvUserSelect.text = "添加用户"
                    // The adapter is created on the first non-empty result; later results hand the
                    // same dealerList back through setNewData.
                    if (dealerAdapter==null){
                        dealerAdapter = SelectDealerAdapter(R.layout.item_select_dealer,dealerList,1)
                        recycleViewUser.adapter = dealerAdapter
                    }else{
                        dealerAdapter!!.setNewData(dealerList)
                        dealerAdapter!!.notifyDataSetChanged()
                    }
                    // Registered again on every result, replacing the earlier listener; a delete
                    // removes the dealer at that position from the backing list.
                    dealerAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                        if (view.id==R.id.ll_delete){
                            dealerList.removeAt(position)
                            dealerAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }

        }
        bindView<View>(R.id.ll_time) {
            ShowStartEndTimeDialog(mContext, object : ShowStartEndTimeDialog.OnConfirmListener {
                override fun onConfirm(startTime: Long, endTime: Long) {
                    // Both ends use the same format code, so mTime joins two strings of the same
                    // shape, e.g. e + " - " + e1.
                    val e = Date2TimeUtils.dateToStr(9, Date(startTime))
                    val e1 = Date2TimeUtils.dateToStr(9, Date(endTime))
                    mTime = e + " - " + e1
                    tvTime.text = mTime
                    mStartTime = e
                    mEndTime = e1
                    tvTime.isSelected = true
                }
            }, 1)
        }
        bindView<View>(R.id.btn_add) {
            // Compares for exactly 3; with 2 entries a third blank EventBean is added, and a
            // fourth is refused with a toast.
            if (eventList.size == 3) {
                ToastUtils.show("最多三个专区")
            } else {
                eventList.add(EventBean())
                eventAdapter.notifyDataSetChanged()
            }
        }
        bindView<View>(R.id.tv_type) {

        }
        bindView<View>(R.id.btn_commit) {
            // Checks run in this order: name, products, time, each package's fields, at least one
            // package, then chosen users; the first failure shows a toast and stops.
            if (etName.text.toString().isEmpty()) {
                ToastUtils.show("请输入活动名称")
                return@bindView
            }
            if (productList.isEmpty()) {
                ToastUtils.show("请选择活动商品")
                return@bindView
            }
            if (mTime.isEmpty()) {
                ToastUtils.show("请选择活动时间")
                return@bindView
            }
            // For the first incomplete package the toast shows its 1-based number. The discount
            // must be strictly between 0 and 10: "0" and "10" are refused, while "9.9" passes.
            eventList.forEachIndexed { index, bean ->
                if (bean.amount.isEmpty() || bean.gold.isEmpty() || bean.discount.isEmpty()) {
                    ToastUtils.show("请补充套餐${index + 1}活动内容!")
                    // Labelled return ends the whole click handler, not only this forEach step.
                    return@bindView
                } else if (bean.discount.toDouble() >= 10 || bean.discount.toDouble() <= 0) {
                    ToastUtils.show("请输入0.1~9.9之内的折扣")
                    return@bindView
                }
            }
            // Checked after the loop because the loop does nothing on an empty list.
            if (eventList.isEmpty()) {
                ToastUtils.show("请增加专区")
                return@bindView
            }
            if(!isAllSelect && dealerList.isEmpty()){
                ToastUtils.show("请指定用户")
                return@bindView
            }
            // IDs are collected in every case but only put in the map when specific users are
            // targeted.
            val userIds = mutableListOf<Int>()
            dealerList.forEach { userIds.add(it.userId) }
            val map = HashMap<String, Any>()
            map["usermerchantId"] = SaveUserInfo.getInstance().aid//商户ID
            map["name"] = etName.text.toString()//活动名称
            map["type"] = 1 //活动类型
            // 1 marks all users and 3 marks the chosen dealers.
            map["targetType"] = if (isAllSelect) 1 else 3//活动用户类型
            map["startTime"] = mStartTime
            map["endTime"] = mEndTime
            // The map holds these same list objects, so edits made while the confirm dialog is
            // open are in what gets submitted.
            map["packageList"] = eventList//活动内容
            map["goodsList"] = productList//商品
            if(!isAllSelect) map["userIds"] = userIds//指定用户
            // Nothing is sent until the dialog's confirm button calls createEvent.
            ShowTipNewDialog(mContext, "是否确认提交?", "确认", "取消", object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        mPresenter.createEvent(map)
                    }
                }
            )
        }
        bindView<View>(R.id.ll_shop) {
            val bundle = Bundle()
            bundle.putString("jsonData",Gson().toJson(productList))
            TUICore.startActivityForResult(mContext as ActivityResultCaller, SelectProductActivity::class.java, bundle) {
                if (it.data != null){
                    val text = checkNotNull(it.data?.data).toString()//返回的商品用aid而不是goodId
                    val listType = object : TypeToken<List<EventShopBean>>() {}.type
                    val collection:List<EventShopBean> = Gson().fromJson(text, listType)
                    productList.clear()
                    //存入goodId
                    collection.forEach { bean->
                        bean.goodsId = bean.aid.toString()
                    }
                    // Each bean's goodsId is set from its aid just before the beans are added.
                    productList.addAll(collection)
                    // Same empty-result handling as dealers; rvShop keeps its current visibility.
                    if (productList.isEmpty()) {
                        productAdapter?.notifyDataSetChanged()
                        return@startActivityForResult
                    }
                    rvShop.visibility = View.VISIBLE
                    if (productAdapter==null){
                        // Created once over productList itself; the third argument is true here.
                        productAdapter = EventShopAdapter(R.layout.item_shopevent__product,productList,true)
                        rvShop.adapter = productAdapter
                    }else{
                        productAdapter!!.setNewData(productList)
                        productAdapter!!.notifyDataSetChanged()
                    }
                    // Re-registered on each result; iv_delete removes the product at that position
                    // from productList.
                    productAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                        if (view.id==R.id.iv_delete){
                            productList.removeAt(position)
                            productAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
            }

        }

    }

    override fun getLayout(): Int {
        return R.layout.activity_create_event
    }

    override fun initTitle() {
        setToolbarView("创建活动", MODE_BACK)
    }

    override fun initData() {
        // The form opens with one blank package. Deleting every package is allowed, and commit
        // then asks for one.
        eventList.add(EventBean())
        eventAdapter = EventAdapter(R.layout.item_shop_event, eventList)
        rvEvent.adapter = eventAdapter
        eventAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_delete) {
                eventList.removeAt(position)
                eventAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 提交成功
     */
    fun uploadSuccess() {
        // Posts an Event with code 36 through EventBusUtil, opens PackageSuccessActivity with type
        // 3, then closes this screen.
        EventBusUtil.sendEvent(Event<Any>(36))
        val bundle = Bundle()
        bundle.putInt("type", 3)
        TUICore.startActivity("PackageSuccessActivity", bundle)
        finish()
    }


}
