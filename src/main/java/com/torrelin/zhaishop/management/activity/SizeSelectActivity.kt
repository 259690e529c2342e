/*
 * Lets the user pick one size entry for a goods category and hands it back to the calling screen.
 * initData reads the category and preselected id from the extras, creates the presenter and
 * requests the list. The presenter answers through getSizeListSuccess, which marks the matching
 * entry, refills dataList and builds a fresh adapter. The header toggle switches the adapter
 * between choosing and editing. Row clicks select, edit or delete entries, and a confirmed delete
 * comes back through deleteSuccess. The presenter must exist before either add button can trigger
 * a reload, which holds because initData creates it.
 */
package com.torrelin.zhaishop.management.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.utils.sp.CommonPreferences
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.management.adapter.SelectSizeListAdapter
import com.torrelin.zhaishop.management.bean.ShopSizeBean
import com.torrelin.zhaishop.management.presenter.SizeSelectPresenter

class SizeSelectActivity : MBaseActivity() {

    private lateinit var rvSize: RecyclerView
    private lateinit var rlNoData: RelativeLayout
    private val dataList = mutableListOf<ShopSizeBean>()
    private lateinit var btnAddEmpty: Button
    private lateinit var btnAdd: Button
    /**
     * True means the next tap on tvManager enters editing mode; the flag flips after every tap.
     */
    private var isManager = true
    private lateinit var tvManager: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var llBottom: LinearLayout
    /**
     * Stays -1 until initData runs; getInt yields 0 when the key is absent.
     */
    private var goodscategoryId = -1
    private var usermerchantId = -1
    /**
     * Compared as text against each entry's aid, so an empty value leaves nothing preselected.
     */
    private var sizeId = ""
    private var mAdapter: SelectSizeListAdapter? = null

    private lateinit var mPresenter: SizeSelectPresenter
    override fun getLayout(): Int {
        return R.layout.activity_size_select
    }

    override fun initTitle() {
        setToolbarView("规格选择", MODE_BACK)
    }

    override fun initView() {
        rvSize = findViewById(R.id.rv_content)
        rlNoData = findViewById(R.id.ll_empty)
        llBottom = findViewById(R.id.ll_bottom)
        tvManager = findViewById(R.id.tv_manager)
        tvConfirm = findViewById(R.id.tv_add)
        btnAdd = findViewById(R.id.btn_add)
        btnAddEmpty = findViewById(R.id.btn_add_empty)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        rvSize.layoutManager = linearLayoutManager

        btnAddEmpty.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("category_id", goodscategoryId)

            // Casts mContext to ActivityResultCaller. The list is reloaded only when the add
            // screen returns data, so leaving it without a result keeps the current list.
            TUICore.startActivityForResult(mContext as ActivityResultCaller, AddSizeActivity::class.java, bundle) { result ->
                if (result.data != null) {
                    mPresenter.getSizeList(CommonPreferences.owner().shopId, goodscategoryId)
                }
            }
        }

        btnAdd.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("category_id", goodscategoryId)

            TUICore.startActivityForResult(mContext as ActivityResultCaller, AddSizeActivity::class.java, bundle) { result ->
                if (result.data != null) {
                    mPresenter.getSizeList(CommonPreferences.owner().shopId, goodscategoryId)
                }
            }
        }


        // The adapter is rebuilt on every load, so this mode toggle reaches it only after the
        // first successful load.
        tvManager.setOnClickListener {
            if (isManager) {
                mAdapter?.showRedact(true)
                tvManager.text = "选择规格"
                btnAdd.visibility = View.VISIBLE
            } else {
                mAdapter?.showRedact(false)
                tvManager.text = "规格管理"
                btnAdd.visibility = View.GONE
            }
            isManager = !isManager
            mAdapter?.notifyDataSetChanged()
        }

        tvConfirm.setOnClickListener {
            var shopSizeBean = ShopSizeBean()
            // Keeps the last selected entry. If none is selected, the freshly built bean remains
            // and the check below decides whether to reject it.
            dataList.forEach { bean ->
                if (bean.isSelect) {
                    shopSizeBean = bean
                }
            }

            if (!shopSizeBean.isSelect) {
                ToastUtils.show("未选择商品规格")
                return@setOnClickListener
            }

            // The chosen size is returned as "aid,name" in the intent data
            val intent = Intent()
            intent.data = Uri.parse(shopSizeBean.aid.toString() + "," + shopSizeBean.name)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun initData() {
        // The !! throws if the screen was started without extras.
        goodscategoryId = intent.extras!!.getInt("goodscategoryId")
        // The empty default means a missing id selects nothing.
        sizeId = requireNotNull(intent.extras!!.getString("id", ""))
        mPresenter = SizeSelectPresenter(this)
        mPresenter.getSizeList(CommonPreferences.owner().shopId, goodscategoryId)
    }

    fun getSizeListSuccess(data: List<ShopSizeBean>?) {
        // A null or empty result shows the empty view and hides the bottom bar with the confirm
        // action.
        if (data.isNullOrEmpty()) {
            rlNoData.visibility = View.VISIBLE
            llBottom.visibility = View.GONE
        } else {
            data.forEach {
                // For example, with sizeId "12", only the entry whose aid is 12 is marked selected
                // and every other entry is cleared.
                it.isSelect = it.aid.toString() == sizeId
            }

            rlNoData.visibility = View.GONE
            llBottom.visibility = View.VISIBLE
            dataList.clear()
            dataList.addAll(data)
            // A new adapter is created per load, so both click listeners are registered again each
            // time.
            mAdapter = SelectSizeListAdapter(R.layout.item_select_size, dataList)
            rvSize.adapter = mAdapter
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                for (i in 0 until dataList.size) {
                    if (i == position) {
                        dataList[position].isSelect = true
                    } else {
                        dataList[i].isSelect = false
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.ll_select) {
                    for (i in 0 until dataList.size) {
                        if (i == position) {
                            dataList[position].isSelect = true
                        } else {
                            dataList[i].isSelect = false
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                } else if (view.id == R.id.ll_bj) {
                    val bundle = Bundle()
                    bundle.putInt("id", dataList[position].aid)
                    bundle.putInt("category_id", goodscategoryId)
                    // Started without a result callback, so no reload follows an edit.
                    TUICore.startActivity("AddSizeActivity", bundle)
                } else if (view.id == R.id.ll_del) {
                    // The position is passed through so that deleteSuccess removes the same row.
                    mPresenter.deleteSize(dataList[position].aid.toString(), position)
                }
            }
        }
    }

    fun deleteSuccess(position: Int) {
        // Assumes dataList has not been reloaded or reordered since the delete was requested, so
        // the position still points at that entry.
        dataList.removeAt(position)
        mAdapter?.notifyDataSetChanged()
    }
}
