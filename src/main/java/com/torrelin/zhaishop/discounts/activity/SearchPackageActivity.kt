/*
 * Lets the user search goods, tick any number of them, and return the ticked rows to the caller as
 * JSON. initData reads the type extra and runs a search with empty text. The keyboard search
 * action reruns the search with the typed text. getGoodsListSuccess replaces the shown rows and
 * toggles isSelect on tap. The commit button serializes the ticked rows into the result intent.
 * Each new result replaces dataList, so ticks on earlier results are lost.
 */
package com.torrelin.zhaishop.discounts.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.discounts.EventPresenter
import com.torrelin.zhaishop.discounts.adapter.ProductSelectAdapter
import com.torrelin.zhaishop.management.bean.GoodsListBean

/**
 *  搜索商品
 */
class SearchPackageActivity : MBaseActivity() {
    private val mPresenter = EventPresenter(this)
    private var mType = 0
    /**
     * The adapter is built on this same list, so clearing and refilling it changes what the
     * RecyclerView shows.
     */
    private var dataList: MutableList<GoodsListBean.RowsBean> = mutableListOf()

    private lateinit var etSearch: EditText
    private lateinit var recyclerView: RecyclerView
    private var mAdapter: ProductSelectAdapter? = null

    override fun initView() {
        etSearch = findViewById(R.id.et_search)
        recyclerView = findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager

        bindView<Button>(R.id.btn_commit) {
            val selectList = mutableListOf<GoodsListBean.RowsBean>()
            // Only rows whose isSelect is true are returned. If nothing is ticked, the result is
            // still RESULT_OK, carrying "[]".
            dataList.filter {
                it.isSelect
            }.forEach {
                selectList.add(it)
            }
            val str = Gson().toJson(selectList)
            val intent = Intent()
            // The JSON is carried in the result intent's data URI rather than in an extra.
            intent.data = Uri.parse(str)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData()
                    return true
                }
                return false
            }
        })
    }

    override fun initData() {
        // A type of 0 picks the first query in getData, and any other value picks the second.
        mType = intent.extras!!.getInt("type")

        getData()
    }

    private fun getData() {
        // Only the first argument changes with mType. The current search text is passed as well,
        // and it is empty on the first load.
        if (mType == 0)
            mPresenter.getProductList(242, etSearch.text.toString(), 3)
        else
            mPresenter.getProductList(250, etSearch.text.toString(), 3)
    }

    override fun getLayout(): Int {
        return R.layout.activity_search_package
    }

    fun getGoodsListSuccess(data: GoodsListBean?, type: Int) {
        if (data != null && data.rows != null) {
            dataList.clear()
            dataList.addAll(data.rows)
            // The adapter is created on the first result only, and later results reuse it.
            if (mAdapter == null) {
                mAdapter = ProductSelectAdapter(
                    R.layout.item_product_select, dataList
                )
                recyclerView.adapter = mAdapter
            } else {
                mAdapter?.setNewData(dataList)
                mAdapter?.notifyDataSetChanged()
            }

            // The listener is set again on each result. Only the row at the tapped index flips, so
            // tapping position 2 toggles row 2 and leaves the others as they are.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                dataList.forEachIndexed { index, rowsBean ->
                    if (index == position) {
                        dataList[position].isSelect = !rowsBean.isSelect
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initTitle() {
        setToolbarView("搜索商品", MODE_BACK)
    }
}
