/*
 * Shows a paged, searchable list of masters for the current manager, narrowed by city, and lets
 * the manager disable, enable, delete, edit or open each entry. Requests go out through
 * AreaManagerPresenter, built from cityName, the search box text and pageNum. Results come back
 * through the public callbacks getMasterListSuccess, getCitySuccess, managerFrozenSuccess and
 * deleteSuccess, which change dataList and refresh the adapter that shares it. The first list
 * result, arriving while selectString is still empty, triggers the city request, and that
 * request's callback builds the city filter; until then a tap on the city bar shows nothing.
 */
package com.torrelin.zhaishop.area.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.home.bean.MasterBean
import com.torrelin.benben.view.OrderSelectFilter
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.area.AreaManagerPresenter
import com.torrelin.zhaishop.area.adapter.MasterManagerAdapter
import com.torrelin.zhaishop.area.bean.MasterCitySelectBean
import com.torrelin.zhaishop.staff.bean.StaffBean

class MasterManagerActivity : MBaseActivity() {
    /**
     * Receives this activity so it can call back into the public success methods below.
     */
    private val mPresenter = AreaManagerPresenter<MasterManagerActivity>(this)

    private lateinit var viewTop: View
    private lateinit var tvCityNum: TextView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var rvContent: RecyclerView
    private lateinit var etSearch: EditText
    private var cityFilter: OrderSelectFilter? = null
    private var mAdapter: MasterManagerAdapter? = null
    /**
     * The adapter is built over this same list object, so changing the list and then calling
     * notifyDataSetChanged is what updates the RecyclerView.
     */
    private var dataList = mutableListOf<MasterBean.RowsBean>()
    /**
     * Total row count reported by the server; load-more compares dataList.size against it to
     * decide when to stop.
     */
    private var totalNum = 0
    private val pageSize = 15
    private var pageNum = 1
    private var keywords = ""
    private var xPopupStaff: OrderSelectFilter? = null
    private var cityListBean = mutableListOf<StaffBean.RowsBean>()
    /**
     * Empty until the first list result arrives; while it stays empty, each list result also
     * requests the city list.
     */
    private var selectString = ""
    /**
     * An empty value means no city filter, which matches the all-cities entry of the filter.
     */
    private var cityName = ""

    override fun getLayout(): Int {
        return R.layout.activity_master_manager
    }

    override fun initTitle() {
        // Role type 3 gets the designer title; every other role gets the installer title.
        if (SaveUserInfo.getInstance().roleType == 3)
            setToolbarView("设计师管理", MODE_BACK)
        else
            setToolbarView("安装师管理", MODE_BACK)
    }

    override fun initView() {
        viewTop = findViewById(R.id.ll_select_city)
        tvCityNum = findViewById(R.id.tv_city_num)
        smartRefreshLayout = bindView(R.id.smart_refresh) as SmartRefreshLayout
        rvContent = bindView(R.id.recycle_view) as RecyclerView
        etSearch = bindView(R.id.et_search) as EditText

        rvContent.layoutManager = LinearLayoutManager(this).apply {
            orientation = RecyclerView.VERTICAL
        }

        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // Called right after the request is sent, so the spinner closes after 100 ms whether
            // or not the response has arrived.
            smartRefreshLayout.finishRefresh(100)
        }

        smartRefreshLayout.setOnLoadMoreListener {
            // Paging stops only when the loaded count exactly equals the server total.
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Rounds the loaded count up to whole pages and asks for the next page: 15 rows
                // gives (15+14)/15+1 = 2, and 30 rows gives 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }

        bindView<View>(R.id.ll_select_city) { //城市筛选
            showPopupQRole(cityFilter)
        }
    }

    override fun initData() {
        etSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search key is handled. An empty query is consumed without reloading,
                // because the text watcher below already reloads once the box is cleared.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keywords = etSearch.text.toString()
                    if (keywords.length > 0) {
                        pageNum = 1
                        getData()
                    }
                    return true
                }
                return false
            }
        })

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Runs after every edit, but reloads only once the box becomes empty, restoring
                // the list without a keyword.
                if (etSearch.text.isEmpty()) {
                    pageNum = 1
                    getData()
                }
            }
        })
    }

    /**
     * Reloads on each start, so the list is fresh again after returning from the view, edit or
     * order screens.
     */
    override fun onStart() {
        super.onStart()
        pageNum = 1
        getData()
    }

    private fun getData() {
        // Reads the search box directly instead of the keywords field, so any reload uses whatever
        // text is currently typed.
        mPresenter.getMasterList(cityName, etSearch.text.toString(), "2", pageSize, pageNum)
    }

    /**
     * With null data the list is left unchanged, but the click listeners below are still attached
     * if an adapter exists.
     */
    fun getMasterListSuccess(data: MasterBean?) {
        if (data != null) {
            totalNum = data.total
            if (selectString.isEmpty()) {
                // For example, a total of 42 sets the label to 全部城市(42) before the city counts are
                // fetched.
                selectString = "全部城市($totalNum)"
                mPresenter.getMasterCity()
            }
            tvCityNum.text = selectString
            // Page 1 replaces the current rows; any later page appends to them.
            if (pageNum == 1) {
                dataList.clear()
            }
            data.rows?.let {
                dataList.addAll(it)
            }

            // The adapter is created once, on the first result; later results only notify it.
            if (mAdapter == null) {
                mAdapter = MasterManagerAdapter(R.layout.item_master_manage, dataList, mContext)
                rvContent.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            // A new empty view is inflated and set on every result.
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(view)
        }

        // Both listeners are set again on each result, replacing the previous ones, and they index
        // into dataList by adapter position.
        mAdapter?.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            bundle.putInt("aid", dataList[position].aid)
            bundle.putString("city", dataList[position].city)
            TUICore.startActivity(
                "ViewMasterActivity",
                bundle
            )
        }

        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ll_forbidden -> { // 禁用/启用
                    val title = if (SaveUserInfo.getInstance().roleType == 3) {
                        "设计师"
                    } else {
                        "安装师"
                    }
                    // A value of 0 means enabled, so the dialog offers to disable by sending 1;
                    // otherwise it offers to enable by sending 0. The position is passed along so
                    // the success callback can update that row.
                    if (dataList[position].isFrozen == 0) {
                        ShowTipDialog(
                            mContext,
                            "是否禁用${title}?"
                        ) {
                            mPresenter.managerFrozenMaster(
                                dataList[position].aid,
                                1, position
                            )
                        }
                    } else {
                        ShowTipDialog(
                            mContext,
                            "是否启用${title}?"
                        ) {
                            mPresenter.managerFrozenMaster(
                                dataList[position].aid,
                                0, position
                            )
                        }
                    }
                }
                R.id.ll_del -> {  //删除
                    val title = if (SaveUserInfo.getInstance().roleType == 3) {
                        "设计师"
                    } else {
                        "安装师"
                    }
                    ShowTipDialog(
                        mContext,
                        "是否删除${title}?"
                    ) {
                        // Identifies the entry to delete by its aid and the acting manager by the
                        // logged-in user's aid.
                        val hashMap = HashMap<String, Any>()
                        hashMap["designerId"] = dataList[position].aid
                        hashMap["managerId"] = SaveUserInfo.getInstance().aid

                        mPresenter.deleteMaster(hashMap, position)
                    }
                }
                R.id.ll_bj -> {  //编辑
                    val bundle = Bundle()
                    bundle.putSerializable("info", dataList[position])
                    TUICore.startActivity(
                        "EditMasterActivity",
                        bundle
                    )
                }
                R.id.ll_order_num -> {  //订单
                    val bundle = Bundle()
                    bundle.putInt("aid", dataList[position].aid)
                    TUICore.startActivity(
                        "MasterOrderActivity",
                        bundle
                    )
                }
            }
        }
    }

    /**
     * 初始化城市选择数据
     */
    private fun initFilter(dataS: Array<String>, data: MutableList<MasterCitySelectBean>) {
        cityFilter = OrderSelectFilter(mContext, { id ->
            tvCityNum.isSelected = true
            selectString = dataS[id]
            // Index 0 is the all-cities label, so city entries are offset by one: choosing id 2
            // uses data[1].cityName.
            if (id > 0) {
                cityName = data[id - 1].cityName
            } else {
                cityName = ""
            }
            pageNum = 1
            getData()
        }, dataS)
    }

    private fun showPopupQRole(filter: OrderSelectFilter?) {
        // If the popup is already showing, it is dismissed first and then shown again below.
        if (xPopupStaff != null) {
            if (xPopupStaff!!.isShow) {
                xPopupStaff?.dismiss()
            }
        }
        // The popup is built once, anchored under the city bar, from the filter present at that
        // first tap; later taps reuse that same instance.
        if (xPopupStaff == null) {
            if (filter != null) {
                xPopupStaff = XPopup.Builder(mContext)
                    .atView(viewTop)
                    .asCustom(
                        filter
                    ) as OrderSelectFilter
                xPopupStaff?.show()
            }

        } else {
            xPopupStaff?.show()

        }
    }

    /**
     * Builds the labels in the same order as data, with the all-cities entry first, so that
     * initFilter's index offset lines up.
     */
    fun getCitySuccess(data: MutableList<MasterCitySelectBean>?) {
        val list = arrayListOf<String>()
        list.add("全部城市($totalNum)")
        selectString = "全部城市($totalNum)"
        data?.forEach {
            // A city with num 3 appears as its cityName followed by (3).
            list.add(it.cityName + "(" + it.num + ")")
        }
        val ss = list.toTypedArray()

        // Requires non-null data; a null list throws here.
        initFilter(ss, data!!)
    }

    fun managerFrozenSuccess(isFrozen: Int, position: Int) {
        // Mirrors the flag sent from the dialog, so the row's isFrozen matches the new state
        // without a reload.
        if (isFrozen == 0) {
            ToastUtils.show("启用成功")
            dataList[position].isFrozen = 0
        } else {
            ToastUtils.show("禁用成功")
            dataList[position].isFrozen = 1
        }
        mAdapter?.notifyDataSetChanged()
    }

    fun deleteSuccess(position: Int) {
        ToastUtils.show("删除成功")
        // Removes only the local row; totalNum keeps the server's earlier count.
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
    }
}
