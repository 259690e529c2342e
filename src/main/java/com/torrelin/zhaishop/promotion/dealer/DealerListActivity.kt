/*
 * Shows a paged, searchable list of dealers, which can be filtered by the employee they belong to,
 * deleted, opened in a detail screen or invited through a shared link. DealerPresenter is built
 * with this activity, and the public methods getDataSuccess, deleteSuccess and getStaffSuccess
 * take back a dealer page, a deleted position and the staff list. Refresh, search, the staff
 * filter and event code 38 all set pageNum to 1 before calling getData. A reply for page 1
 * replaces dataList and any other page appends to it. totalNum from the latest reply decides when
 * load-more stops.
 */
package com.torrelin.zhaishop.promotion.dealer

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.OrderSelectFilter
import com.torrelin.communal.ToastUtils
import com.torrelin.communal.bean.Event
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.zhaishop.promotion.DealerPresenter
import com.torrelin.zhaishop.promotion.adapter.DealerListAdapter
import com.torrelin.zhaishop.promotion.bean.DealerBean
import com.torrelin.zhaishop.staff.bean.StaffBean

import java.util.ArrayList

class DealerListActivity : MBaseActivity() {
    private lateinit var viewTop: View
    private lateinit var tvStaffNum: TextView
    private lateinit var rvContent: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var etSearch: EditText
    private lateinit var tvTitle: TextView
    private lateinit var btnCommit: View
    /**
     * Built while the activity object is constructed, with this activity as its argument, before
     * initView runs.
     */
    var mPresenter = DealerPresenter(this)
    var dataList: MutableList<DealerBean.RowsBean> = ArrayList()
    private var mAdapter: DealerListAdapter? = null
    private val pageSize = 15
    private var pageNum = 1
    private var url = ""
    private var staffFilter: OrderSelectFilter? = null
    private var staffListBean: MutableList<StaffBean.RowsBean> = ArrayList()
    private var employeeId: Int? = null
    /**
     * The server's total from the last dealer reply; load-more compares it with dataList.size to
     * know when every row is loaded.
     */
    private var totalNum = 0
    /**
     * The label prefix for the staff selector; initFilter changes it and getDataSuccess adds the
     * count in brackets.
     */
    private var selectString = "全部归属员工"
    override fun initView() {
        viewTop = findViewById(R.id.ll_select_staff)
        tvStaffNum = findViewById(R.id.tv_staff_num)
        rvContent = findViewById(R.id.recycle_view)
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        etSearch = findViewById(R.id.et_search)
        tvTitle = findViewById(R.id.toolbar_title)
        btnCommit = findViewById(R.id.btn_commit)
        // Only a true flag hides the commit button and the staff selector; null or false leaves
        // both visible.
        val staff = SaveUserInfo.getInstance().isStaff
        if (staff == true) {
            btnCommit.visibility = View.GONE
            viewTop.visibility = View.GONE
        }
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = manager
        smartRefreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            pageNum = 1
            getData()
            // The spinner is closed 100 ms after the request is sent, without waiting for the
            // reply.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? ->
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Asks for the page after the last full or partial page held, e.g. 30 rows with
                // pageSize 15 gives (30+14)/15+1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
        bindView<View>(R.id.tv_out_data) { v: View? -> shareToOther() }
        bindView<View>(R.id.btn_commit) { v: View? -> TUICore.startActivity("DealerCheckActivity", null) }
        bindView<View>(R.id.ll_select_staff) { v: View? -> showPopupQRole(staffFilter) }
    }

    override fun initData() {
        // Built once from the stored aid and employeeId; shareToOther uses it as the link in the
        // shared web card.
        url = "https://admin.shop.example:8000/m/#/pages/h5/dealerApply?id=" + SaveUserInfo.getInstance().aid + "&employeeId=" + SaveUserInfo.getInstance().employeeId
        etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                pageNum = 1
                getData()
                return@setOnEditorActionListener true
            }
            false
        }
        getData()
    }

    private fun getData() {
        // Reads the current search text, employeeId, pageSize and pageNum at each call, so callers
        // set those fields before calling.
        mPresenter.getStoreDealerList(SaveUserInfo.getInstance().aid, employeeId, etSearch.getText().toString(), pageSize, pageNum, null)
    }

    private fun shareToOther() {
        val image = UMImage(this, R.drawable.ic_launcher)
        val web = UMWeb(url)
        web.setThumb(image)
        web.setTitle("${SaveUserInfo.getInstance().nickName}店铺邀请你成为经销商")
        web.setDescription("申请分销商")
        // Offers the three WEIXIN targets, with WEIXIN as the default platform; open() shows the
        // share board, and the callback only reports the outcome in a toast.
        ShareAction(this).setDisplayList(
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN_FAVORITE
        ).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).setCallback(object : UMShareListener {
            override fun onStart(share_media: SHARE_MEDIA) {}
            override fun onResult(share_media: SHARE_MEDIA?) {
                ToastUtils.show("分享成功")
            }

            override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                ToastUtils.show("分享失败")
                Log.e(TAG, "onError: " + throwable?.message)
            }

            override fun onCancel(share_media: SHARE_MEDIA?) {
                ToastUtils.show("分享取消")
            }
        }).open()
    }

    fun getDataSuccess(data: DealerBean?) {
        if (data == null) {
            return
        }
        totalNum = data.total
        // Runs after every dealer reply, asking for page 1 of staff with a page size of 200.
        mPresenter.getStaffList(SaveUserInfo.getInstance().aid, "", 200, 1, 1, true)
        tvTitle.setText("经销商列表($totalNum)")
        tvStaffNum.setText("$selectString($totalNum)")
        // pageNum is still the page that was asked for, so page 1 replaces the list and any later
        // page is appended.
        if (pageNum == 1) {
            dataList.clear()
        }
        if (data.rows != null) {
            dataList.addAll(data.rows!!)
        }
        // The adapter is built once around dataList itself, so later replies only change that list
        // and notify.
        if (mAdapter == null) {
            mAdapter = DealerListAdapter(R.layout.item_dealer_list, dataList)
            rvContent.adapter = mAdapter
        } else {
            mAdapter!!.notifyDataSetChanged()
        }
        val view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
        mAdapter?.setEmptyView(view)
        mAdapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view1: View, i: Int ->
            if (view1.id == R.id.ll_del) {
                ShowTipNewDialog(mContext, "当前经销商删除后，将不享受经销商权益，请仔细确认后操作！", "确认删除", "我再想想", object : ShowTipNewDialog.OnConfirmListener {
                    override fun onConfirm() {
                        // The row's aid and its position i go to the presenter, and deleteSuccess
                        // later gets a position to remove from dataList.
                        mPresenter.deleteDealerMan(dataList[i]!!.aid, i, 0)
                    }
                })
            } else if (view1.id == R.id.ll_more) {
                val bundle = Bundle()
                bundle.putInt("type", 1)
                // The detail screen gets type 1 and the row object as a Serializable.
                bundle.putSerializable("data", dataList[i])
                TUICore.startActivity("DealerDetailActivity", bundle)
            }
        }
    }

    fun deleteSuccess(position: Int) {
        // The position must still be a valid index in dataList, or removeAt throws.
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        // The title count drops at once; the list then reloads from page 1, because the server's
        // later pages have shifted by one row.
        totalNum--
        tvTitle.setText("经销商列表($totalNum)")
        pageNum = 1
        getData()
    }

    fun getStaffSuccess(data: StaffBean?) {
        val list: MutableList<String?> = ArrayList()
        list.add("全部归属员工($totalNum)")
        // An empty RowsBean is put at index 0 so that each filter index lines up with
        // staffListBean, where index 0 means all staff; it is added even when data is null.
        val bean = StaffBean.RowsBean()
        staffListBean.add(bean)
        if (data == null) {
            return
        }
        data.rows?.let { staffListBean.addAll(it) }
        if (data.rows != null) {
            for (beanS in data.rows!!) {
                // Each option shows the employee's name and dealerNum, in the same order as the
                // rows added to staffListBean.
                list.add("归属员工" + beanS.name + "(" + beanS.dealerNum + ")")
            }
        }
        initFilter(list.toTypedArray())
    }

    private fun initFilter(dataS: Array<String?>) {
        staffFilter = OrderSelectFilter(mContext, { i: Int ->
            if (i < staffListBean.size && i != 0) {
                selectString = "归属员工" + staffListBean[i].name
                employeeId = staffListBean[i].aid
                pageNum = 1
                getData()
            } else if (i == 0) {
                selectString = "全部归属员工"
                employeeId = null
                pageNum = 1
                getData()
            }
        }, dataS)
    }

    /**
     * Built at most once; later calls show this stored popup again.
     */
    private var xPopupStaff: OrderSelectFilter? = null
    private fun showPopupQRole(filter: OrderSelectFilter?) {
        // A popup that is showing is dismissed and then shown again by the steps below.
        if (xPopupStaff != null) {
            if (xPopupStaff!!.isShow) {
                xPopupStaff!!.dismiss()
            }
        }
        if (xPopupStaff == null) {
            // Until getStaffSuccess has built a filter, a tap on the selector does nothing.
            if (filter == null) {
                return
            }
            // Anchored at viewTop; later calls reuse it and ignore the filter passed in.
            xPopupStaff = XPopup.Builder(mContext)
                    .atView(viewTop)
                    .asCustom(filter) as OrderSelectFilter
            xPopupStaff!!.show()
        } else {
            xPopupStaff!!.show()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_dealer_list
    }

    override fun initTitle() {
        setToolbarView("经销商列表", MODE_BACK)
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    override fun receiveEvent(event: Event<*>?) {
        // Event code 38 reloads from page 1 with the current search text and employeeId.
        if (event != null && event.code == 38) {
            pageNum = 1
            getData()
        }
    }
}
