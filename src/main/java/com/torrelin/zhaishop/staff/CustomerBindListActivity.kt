/*
 * Shows a searchable, paged list of customers bound to the current staff member, lets the user
 * delete a binding after confirming, and lets sales staff share a WeChat invitation page. Every
 * request goes through getData, which sends the search text, page size and pageNum to
 * StaffPresenter. The response comes back to getStaffBindSuccess, which either replaces or extends
 * dataList. pageNum, totalNum and dataList are shared by refresh, load-more, search and delete.
 * getData reads etSearch, so it must not run before initView has bound the views.
 */
package com.torrelin.zhaishop.staff

import android.util.Log
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.staff.adapter.StaffBindAdapter
import com.torrelin.zhaishop.staff.bean.StaffBindBean

class CustomerBindListActivity : MBaseActivity() {
    /**
     * Constructed with this activity, so the presenter's results can come back into
     * getStaffBindSuccess and delSuccess.
     */
    var mPresenter = StaffPresenter(this)
    private lateinit var btnAddPerson: Button
    private lateinit var etSearch: EditText
    private lateinit var rvContent: RecyclerView
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var mAdapter: StaffBindAdapter? = null
    private val pageSize = 15
    /**
     * One-based page index; it is reset to 1 before any request that should replace the list
     * rather than extend it.
     */
    private var pageNum = 1
    /**
     * Server-reported total, used both in the toolbar title and to detect the end of paging.
     */
    private var totalNum = 0
    /**
     * The adapter is built over this same list instance, so it is mutated in place and then the
     * adapter is notified.
     */
    val dataList = mutableListOf<StaffBindBean.RowsBean>()
    /**
     * Filled in initData from the employee id; shareToOther shares whatever it holds at that
     * moment.
     */
    private var url = ""
    override fun getLayout(): Int {
        return R.layout.activity_customer_bind_list
    }

    override fun initTitle() {
        super.initTitle()
        setToolbarView("客户绑定列表", MODE_BACK)
    }

    override fun initView() {
        rvContent = findViewById(R.id.recycle_view)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = layoutManager
        smartRefreshLayout = findViewById(R.id.smart_refresh)
        btnAddPerson = findViewById(R.id.btn_add_person)
        etSearch = findViewById(R.id.et_search)
        etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event -> //点击的是搜索
            if (actionId == 3) {
                // A new search starts from the first page, so the result replaces the current
                // list.
                pageNum = 1
                getData()
                true
            } else false
        })
        btnAddPerson.setOnClickListener {
            if (!SaveUserInfo.getInstance().isSale) {
                ToastUtils.show("您不是销售，无法绑定")
            } else {
                shareToOther()
            }
        }
    }

    override fun initData() {
        getData()
        url = "https://admin.shop.example:8000/m/#/pages/h5/bindUser?employeeId=" + SaveUserInfo.getInstance().employeeId
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // When every row the server counted is already loaded, paging stops instead of sending
            // another request.
            if (dataList.size == totalNum) smartRefreshLayout.setNoMoreData(true)
            else {
                // Derives the next page from the rows loaded so far, e.g. size 30 gives (30 + 14)
                // / 15 + 1 = 3.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    private fun shareToOther() {
        val image = UMImage(this, R.drawable.ic_launcher)
        val umWeb = UMWeb(url)
        umWeb.setThumb(image)
        umWeb.setTitle(SaveUserInfo.getInstance().nickName + "的业务经理" + " 绑定邀请")
        umWeb.setDescription("绑定客户")
        // Offers three WeChat targets in the share panel, with WEIXIN set as the platform.
        ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
            .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {}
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

    fun getStaffBindSuccess(data: StaffBindBean?) {
        if (data != null) {
            totalNum = data.total
            setToolbarTitle("客户绑定列表($totalNum)")
            // Page 1 replaces the list and later pages append, so pageNum must be set before the
            // request.
            if (pageNum == 1) dataList.clear()
            data.rows?.let { dataList.addAll(it) }
            // The adapter is created on the first response only; later responses just notify it.
            if (mAdapter == null) {
                mAdapter = StaffBindAdapter(R.layout.item_staff_bind_list, dataList)
                rvContent.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            if (mAdapter != null) {
                mAdapter!!.setEmptyView(emptyView)
                // This listener and the empty view are set again on every response, replacing the
                // earlier ones.
                mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.ll_del) {
                        ShowTipDialog(mContext, "是否删除绑定?", object : ShowTipDialog.OnConfirmListener {
                            override fun onConfirm() {
                             // Sends the row's aid for the server call, and its position for
                             // removing the row locally afterwards.
                             mPresenter.deleteStaffBind("" + dataList[position].aid,position)
                            }
                        })
                    }
                }
            }
        }
    }

    fun delSuccess(position: Int) {
        ToastUtils.show("删除成功")
        // position must still index dataList, since removeAt fails on an index out of range.
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
        totalNum--
        setToolbarTitle("客户绑定列表($totalNum)")
        // Reloads from page 1 so the list and total match the server after a removal.
        pageNum = 1
        getData()
    }

    private fun getData() {
        mPresenter.getCustomerBindList(etSearch.text.toString(),pageSize, pageNum,0)
    }


}
