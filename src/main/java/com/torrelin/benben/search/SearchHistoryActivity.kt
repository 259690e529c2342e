/*
 * Search screen that lists past search terms from the local SearchListDb table and hot terms
 * fetched from the server, each in a three-column staggered grid. Tapping a term, or the search
 * button with non-empty text, opens HomeSearchActivity with that text under "keyword". History is
 * reloaded from the database in onStart, so terms saved while away appear on return. The delete
 * icon asks for confirmation before wiping both the table and the shown list.
 */
package com.torrelin.benben.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.view.ShowTipDialog
import com.torrelin.communal.ToastUtils
import com.torrelin.db.SearchListDb

import org.litepal.LitePal

/**
 * 搜索界面
 */
class SearchHistoryActivity : MBaseActivity() {
    private lateinit var etSearch : EditText
    private lateinit var llSearch:LinearLayout
    private lateinit var ivDelete: ImageView
    private lateinit var rvHistory: RecyclerView
    private lateinit var rvHot: RecyclerView
    var mAdapter: SearchHistoryAdapter? = null
    /**
     * The history adapter is built over this same list, so it is cleared and refilled in place
     * rather than replaced.
     */
    var historyData: MutableList<SearchBean.RowsBean> = mutableListOf()
    override fun initView() {
        etSearch = bindView(R.id.et_search)
        llSearch = bindView(R.id.ll_search)
        ivDelete = bindView(R.id.iv_delete)
        rvHistory = bindView(R.id.rv_history)
        rvHot = bindView(R.id.rv_hot)
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvHistory.layoutManager = manager
        val manager1 = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        rvHot.layoutManager = manager1
        setTopViewMargin(llSearch)
        bindView<View>(R.id.iv_back) {
            finish()
        }
        bindView<View>(R.id.tv_search) {
            // Only an empty field is rejected; text made of spaces alone is still sent.
            if (etSearch.text.toString().length == 0){
                ToastUtils.show("请输入搜索内容")
                return@bindView
            }
            val bundle = Bundle()
            bundle.putString("keyword",etSearch.text.toString())
            TUICore.startActivity("HomeSearchActivity",bundle)
        }
        bindView<View>(R.id.iv_close) {
            etSearch.setText("")
        }
        ivDelete.setOnClickListener {
            // 是否清空历史记录
           ShowTipDialog(mContext,"是否清空历史记录?" ,object : ShowTipDialog.OnConfirmListener{
               override fun onConfirm() {
                   // Rows are removed from the database first, then the in-memory list is cleared
                   // and the adapter redrawn.
                   LitePal.deleteAll(SearchListDb::class.java)
                   historyData.clear()
                   mAdapter?.notifyDataSetChanged()
               }

           })
        }
    }

    /**
     * Copies each stored name longer than 0 characters into historyData; the adapter is made once
     * and only notified afterwards, while the empty view and click listener are set again on each
     * call.
     */
    private fun getHistorySuccess(historyList: MutableList<SearchListDb>) {
        historyData.clear()
        historyList.forEach {
            if (it.name.length>0){
                val bean = SearchBean.RowsBean()
                bean.name = it.name
                historyData.add(bean)
            }
        }
        if (mAdapter == null){
            mAdapter = SearchHistoryAdapter(R.layout.item_search_history,historyData)
            rvHistory.adapter = mAdapter
        }else {
            mAdapter?.notifyDataSetChanged()
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_text,null)
        mAdapter!!.emptyView = emptyView
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val bundle = Bundle()
            // Reads historyData at click time, so the position matches the list currently shown.
            bundle.putString("keyword",historyData[position].name)
            TUICore.startActivity("HomeSearchActivity",bundle)
        }

    }

    private fun getHotSuccess(data : SearchBean?) {
      data?.let {
          // With null data or null rows nothing is shown; otherwise a fresh adapter over a copy of
          // rows replaces the previous one.
          it.rows?:return
          val adapter = SearchHistoryAdapter(R.layout.item_search_history,it.rows!!.toMutableList())
          rvHot.adapter = adapter
          adapter.setOnItemClickListener { adapter, view, position ->
              val bundle = Bundle()
              // Clicks index data.rows directly, which has the same order as the copied list.
              bundle.putString("keyword",data.rows!![position].name)
              TUICore.startActivity("HomeSearchActivity",bundle)
          }
      }
    }

    private fun getHotSearch() {
        HttpUtils.onResultBindLifecycle(this,HttpManager.api().goodsSearch(),{ goodsCategory -> getHotSuccess(goodsCategory) })
    }

    override fun initData() {
       initEditText()
        getHotSearch()
    }

    override fun onStart() {
        super.onStart()
        // 数据库获取本地历史
        val list = LitePal.findAll(SearchListDb::class.java)
        getHistorySuccess(list)
    }

    override fun getLayout(): Int {
        return R.layout.activity_search_history
    }

    private fun initEditText() {
        etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear-text icon shows only while the field holds text.
                if( s?.toString() == null || s?.toString()?.length == 0){
                    findViewById<View>(R.id.iv_close).visibility = View.GONE
                }else {
                    findViewById<View>(R.id.iv_close).visibility = View.VISIBLE
                }
            }

        })
    }
}
