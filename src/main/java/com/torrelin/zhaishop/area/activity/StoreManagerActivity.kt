/*
 * Shows a paged, searchable list of stores and lets the user open, edit, freeze or unfreeze, and
 * delete each one. Every request goes through AreaManagerPresenter, and results come back through
 * getStoreListSuccess, managerFrozenSuccess and deleteSuccess. Those methods change the shared
 * dataList that the adapter renders. The fields pageNum, keywords and totalNum carry paging state
 * between refresh, load-more, search and onStart, and enterType from the launching intent decides
 * what a row click does.
 */
package com.torrelin.zhaishop.area.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.router.RouterUtils
import com.torrelin.zhaishop.area.AreaManagerPresenter
import com.torrelin.zhaishop.area.adapter.StoreManagerAdapter
import com.torrelin.zhaishop.area.bean.StoreManagerBean

class StoreManagerActivity : MBaseActivity() {

    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var rvContent: RecyclerView
    private lateinit var etSearch: EditText
    private var mAdapter: StoreManagerAdapter? = null
    var mPresenter = AreaManagerPresenter(this)
    /**
     * This list is passed to the adapter when the adapter is built. After that it is only changed
     * in place (clear, addAll, removeAt, field updates), and each change is followed by
     * notifyDataSetChanged.
     */
    var dataList: MutableList<StoreManagerBean.RowsBean> = ArrayList()

    /**
     * Holds the total count from the last list response; load-more compares dataList.size against
     * it to decide whether anything is left to fetch.
     */
    private var totalNum = 0
    private val pageSize = 15
    private var pageNum = 1
    private var keywords = ""
    private var enterType = 0

    override fun initView() {
        smartRefreshLayout = bindView(R.id.smart_refresh)
        rvContent = bindView(R.id.recycle_view)
        etSearch = findViewById(R.id.et_search)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        rvContent.layoutManager = manager
        smartRefreshLayout.setOnRefreshListener {
            pageNum = 1
            getData()
            // The spinner is closed after a fixed delay right after the request is sent, without
            // waiting for the response.
            smartRefreshLayout.finishRefresh(100)
        }
        smartRefreshLayout.setOnLoadMoreListener {
            // When the list already holds as many rows as the server reported, no request is made
            // and the footer switches to its no-more-data state.
            if (dataList.size == totalNum) {
                smartRefreshLayout.setNoMoreData(true)
            } else {
                // Computes the next page from the rows already loaded. For example, 30 rows gives
                // (30+14)/15+1 = 3, and 31 rows gives (31+14)/15+1 = 4.
                pageNum = (dataList.size + pageSize - 1) / pageSize + 1
                getData()
                smartRefreshLayout.finishLoadMore(100)
            }
        }
    }

    override fun initData() {
        // The !! throws if the activity starts without extras. When the key is missing, enterType
        // defaults to 0, and only the value 1 selects the story route on row click.
        enterType = intent.extras!!.getInt("type",0)
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keywords = etSearch.text.toString()
                // The keywords field is assigned before this check, so an empty search sends
                // nothing now, but the next refresh or onStart queries with an empty keyword.
                if (keywords.length > 0) {
                    pageNum = 1
                    getData()
                }
                // Returning true consumes the search action; any other IME action returns false
                // and gets default handling.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs every time the screen becomes visible again, using the current keywords and
        // starting from the first page.
        pageNum = 1
        getData()
    }

    private fun getData(){
        // Always sends the current keywords, pageSize and pageNum, so each caller sets pageNum
        // before calling this.
        mPresenter.getStoreList(keywords,"",pageSize,pageNum)
    }

    fun getStoreListSuccess(data: StoreManagerBean?) {
        if (data != null) {
            totalNum = data.total
            // Page 1 (refresh, search, onStart) replaces the list; any later page is appended to
            // it.
            if (pageNum == 1) {
                dataList.clear()
            }
            data.rows?.let { dataList.addAll(it) }

            // Stamps enterType onto every row, old and new, so the adapter can read it per item.
            for (bean in dataList){
                bean.enterType = enterType
            }

            // The adapter is created on the first response that carries data; later responses only
            // notify it.
            if (mAdapter == null) {
                mAdapter = StoreManagerAdapter(R.layout.item_store_manager, dataList, mContext)
                rvContent.adapter = mAdapter
            } else {
                mAdapter!!.notifyDataSetChanged()
            }
            val view: View = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.setEmptyView(view)
        }

        // These listeners sit outside the null check, so they are re-registered on every callback.
        // They are skipped only while no adapter exists yet.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (enterType == 1){
                if (SaveUserInfo.getInstance().isBuildRole) {
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                        .withInt("STORY_ID", dataList[position].aid)
                        .withInt("POSITION_ID", 2)
                        .navigation()
                }else{
                    RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                        .withInt("STORY_ID", dataList[position].aid)
                        .withInt("POSITION_ID", 0)
                        .navigation()
                }
            }else{
                val bundle = Bundle()
                bundle.putInt("aid",dataList[position].aid)
                TUICore.startActivity("ViewStoreActivity",bundle)
            }
        }

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id){
                R.id.tv_enter_store -> {
                    if (SaveUserInfo.getInstance().isBuildRole) {
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                            .withInt("STORY_ID", dataList[position].aid)
                            .withInt("POSITION_ID", 2)
                            .navigation()
                    }else{
                        RouterUtils.navigator("https://com.torrelin.benben/consumer/story")
                            .withInt("STORY_ID", dataList[position].aid)
                            .withInt("POSITION_ID", 0)
                            .navigation()
                    }
                }
                R.id.ll_bj -> {
                    val bundle = Bundle()
                    bundle.putInt("aid",dataList[position].aid)
                    bundle.putString("logo",dataList[position].storeLogo)
                    bundle.putString("name",dataList[position].storeName)
                    TUICore.startActivity("EditStoreActivity",bundle)
                }
                R.id.ll_forbidden -> {
                    // A value of 0 here leads to sending 1 (freeze); any other value leads to
                    // sending 0 (unfreeze). The row position is passed along so the success
                    // callback can update that row.
                    if (dataList[position].isFrozen == 0){
                        ShowTipDialog(mContext,"是否禁用商家?",object : ShowTipDialog.OnConfirmListener {
                            override fun onConfirm() {
                                mPresenter.managerFrozenStore(dataList[position].aid,1,position)
                            }
                        })
                    }else{
                        ShowTipDialog(mContext,"是否启用商家?",object : ShowTipDialog.OnConfirmListener {
                            override fun onConfirm() {
                                mPresenter.managerFrozenStore(dataList[position].aid,0,position)
                            }
                        })
                    }
                }
                R.id.ll_del -> {
                    ShowTipDialog(mContext,"是否删除商家?",object : ShowTipDialog.OnConfirmListener {
                        override fun onConfirm() {
                            // The delete request pairs the store's aid as merchantId with the
                            // signed-in user's aid as managerId.
                            val map = HashMap<String, Any>()
                            map["merchantId"] = dataList[position].aid
                            map["managerId"] = SaveUserInfo.getInstance().aid
                            mPresenter.deleteStore(map,position)
                        }
                    })
                }
            }
        }
    }

    fun deleteSuccess(position: Int) {
        ToastUtils.show( "删除成功")
        // The position is the index captured at click time, so it points at the intended row only
        // while dataList keeps the same order.
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * The isFrozen argument echoes the value sent to managerFrozenStore, and the row is updated
     * locally instead of reloading the page.
     */
    fun managerFrozenSuccess(isFrozen: Int, position: Int) {
        if (isFrozen == 0){
            ToastUtils.show( "启用成功")
            dataList[position].isFrozen = 0
        }else{
            ToastUtils.show( "禁用成功")
            dataList[position].isFrozen = 1
        }
        mAdapter?.notifyDataSetChanged()
    }

    override fun getLayout(): Int {
        return R.layout.activity_store_manager
    }

    override fun initTitle() {
        setToolbarView("店铺管理", MODE_BACK)
    }
}
