/*
 * Lets the user pick products for an event and hands the picks back to the caller as JSON. The
 * caller's earlier picks come from the `jsonData` extra into `selectList`. Both product lists are
 * requested from the presenter, and each arrives through `getGoodsListSuccess`, where rows whose
 * `aid` matches an earlier pick are pre-marked. One shared adapter shows either `dataList` or
 * `dataList1`, depending on `mType`. Taps, select-all and search results all flip `isSelect` on
 * those rows. Commit gathers every selected row from both lists into the result Intent's data Uri.
 */
package com.torrelin.zhaishop.discounts.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultCaller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.discounts.EventPresenter
import com.torrelin.zhaishop.discounts.adapter.ProductSelectAdapter
import com.torrelin.zhaishop.discounts.bean.EventShopBean
import com.torrelin.zhaishop.management.bean.GoodsListBean

/**
 * 选择活动商品
 */
class SelectProductActivity : MBaseActivity() {
    private val mPresenter = EventPresenter<SelectProductActivity>(this)
    private lateinit var ivSelect:ImageView
    private lateinit var ivSearch:ImageView
    private lateinit var indicator1:View
    private lateinit var indicator2:View
    private lateinit var recyclerView: RecyclerView
    /**
     * Only one adapter exists for both tabs. It is created on the first successful load, and after
     * that only its data is swapped with `setNewData`.
     */
    private var mAdapter: ProductSelectAdapter? = null
    private var mType = 0 //左右标题类型 0：左 1：右
    private val dataList = arrayListOf<GoodsListBean.RowsBean>() //左栏商品列表
    private val dataList1 = arrayListOf<GoodsListBean.RowsBean>() //右栏商品列表
    /**
     * Toggled by the select-all row and copied onto every row of the list for the current `mType`
     * only.
     */
    private var isSelectAll = false //是否全选
    private lateinit var llSelect1:RelativeLayout
    private lateinit var llSelect2:RelativeLayout
    private lateinit var tvSelect1:TextView
    private lateinit var tvSelect2:TextView
    /**
     * Earlier picks passed in by the caller. They are only used to pre-mark loaded rows with the
     * same `aid`.
     */
    private val selectList = arrayListOf<EventShopBean>()

    override fun initTitle() {
        setToolbarView("选择活动商品", MODE_BACK)
    }

    override fun initView() {
        llSelect1 = findViewById(R.id.ll_select1)
        llSelect2 = findViewById(R.id.ll_select2)
        tvSelect1 = findViewById(R.id.tv_select1)
        tvSelect2 = findViewById(R.id.tv_select2)
        indicator1 = findViewById(R.id.indicator1)
        indicator2 = findViewById(R.id.indicator2)
        ivSelect = findViewById(R.id.iv_select)
        ivSearch = findViewById(R.id.iv_icon)

        ivSearch.visibility = View.VISIBLE
        ivSearch.setImageResource(R.drawable.ic_search_black)

        ivSearch.setOnClickListener { //搜索商品
            initSearch()
        }

        //列表
        recyclerView = findViewById(R.id.recycle_view)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = manager
        //标题
        llSelect1.isSelected =  true
        indicator1.visibility = View.VISIBLE
        tvSelect1.isSelected = true
        // When the left list is still empty it is requested again. Otherwise it goes into the
        // adapter, and `initAdapter` rebinds the item click so taps change this list and not the
        // one shown before.
        llSelect1.setOnClickListener {
            llSelect1.isSelected =  true
            indicator1.visibility = View.VISIBLE
            tvSelect1.isSelected = true
            llSelect2.isSelected = false
            indicator2.visibility = View.GONE
            tvSelect2.isSelected = false
            //列表
            if (dataList.isEmpty()){
                mPresenter.getProductList(242, "", 0)
            }else{
                mAdapter?.setNewData(dataList)
                mAdapter?.notifyDataSetChanged()
                initAdapter(dataList)
            }
            mType = 0
        }
        // Mirrors the left tab's handler for the right list, using request code 250 and `mType` 1.
        llSelect2.setOnClickListener {
            llSelect1.isSelected =  false
            indicator1.visibility = View.GONE
            tvSelect1.isSelected = false
            llSelect2.isSelected = true
            indicator2.visibility = View.VISIBLE
            tvSelect2.isSelected = true
            //列表
            if (dataList1.isEmpty()){
                mPresenter.getProductList(250, "", 1)
            }else{
                mAdapter?.setNewData(dataList1)
                mAdapter?.notifyDataSetChanged()
                initAdapter(dataList1)
            }
            mType = 1
        }
        //全选
        bindView<View>(R.id.ll_select) {
            // Shows the new state, then writes it to the current list. For example, with
            // `isSelectAll` false, a tap selects the icon, sets the flag to true and marks every
            // row on the current tab.
            ivSelect.isSelected = !isSelectAll
            isSelectAll = !isSelectAll
            if (mType==0) for (bean in dataList) bean.isSelect = isSelectAll else for (bean in dataList1) bean.isSelect = isSelectAll
            mAdapter?.notifyDataSetChanged()
        }
        //取消
        bindView<View>(R.id.btn_cancel) {
            finish()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_select_product
    }

    override fun initData() {
        //初始选择项
        val intent = getIntent()
        val extras = intent.extras
        // The caller must start this screen with extras holding `jsonData`, a JSON array of
        // `EventShopBean`. Without extras the `!!` throws.
        val jsonData = extras!!.getString("jsonData")
        val selectArray = Gson().fromJson<List<EventShopBean>>(jsonData, object : TypeToken<List<EventShopBean?>?>() {}.type)
        this.selectList.addAll(selectArray)

        // Both lists are requested up front, so commit can include pre-marked rows from the right
        // tab even if it was never opened.
        mPresenter.getProductList(242, "", 0)
        mPresenter.getProductList(250, "", 1)
        // Each selected row is copied into a new `EventShopBean` carrying only `aid`, `name` and
        // `thumb`. The list is serialized with Gson and carried as the Intent's data Uri, so the
        // receiver must read the JSON back from that Uri.
        bindView<View>(R.id.btn_commit) {
            val list = arrayListOf<EventShopBean>()
            for (bean in dataList){
                if (bean.isSelect){
                    val b = EventShopBean()
                    b.aid = bean.aid
                    b.name = bean.name
                    b.thumb = bean.thumb
                    list.add(b)
            }}
            for (bean in dataList1){
                if (bean.isSelect){
                    val b = EventShopBean()
                    b.aid = bean.aid
                    b.name = bean.name
                    b.thumb = bean.thumb
                    list.add(b)
                }}
            Log.e("TAG", "选择数量=" + list.size)
            val json = Gson().toJson(list)
            val intent = Intent()
            intent.data = Uri.parse(json);
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    fun getGoodsListSuccess(data: GoodsListBean?, type: Int) {
        // A missing response or missing rows leaves both lists and the adapter untouched.
        if (data == null || data.rows == null) {
            return
        }
        var list:MutableList<GoodsListBean.RowsBean> = data.rows
        // This loop only ever sets `isSelect`, never clears it. Example: `selectList` holds aids 5
        // and 9 and the rows loaded are 5 and 7, so row 5 becomes selected and row 7 keeps its
        // value.
        for (bean in list){
            for (selectBean in selectList){
                if (bean.aid == selectBean.aid){
                    bean.isSelect =true
                }
        }}

        // Type 0 fills the left list; any other value fills the right.
        if (type == 0) {
            dataList.clear()
            dataList.addAll(data.rows)
        } else {
            dataList1.clear()
            dataList1.addAll(data.rows)
        }
        // The adapter always shows the list for the current tab, whichever type just arrived. A
        // load for the hidden tab therefore refreshes the adapter with the unchanged visible list.
        val list1 = if (mType == 0) dataList else dataList1
        if (mAdapter == null) {
            mAdapter = ProductSelectAdapter(R.layout.item_product_select, list1)
            recyclerView.adapter = mAdapter
        } else {
            mAdapter?.setNewData(list1)
            mAdapter?.notifyDataSetChanged()
        }
        initAdapter(list1)
    }

    private fun initAdapter(list1: List<GoodsListBean.RowsBean>) {
        // The listener keeps the list it was given, and `position` indexes into that list. The
        // loop flips only the matching row; for example, `position` 2 inverts `list1[2].isSelect`.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            for ((index, bean) in list1.withIndex()) {
                if (index == position) {
                    list1[position].isSelect = !bean.isSelect
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun initSearch() {
        val bundle = Bundle()
        // The current tab is passed as "type". The result's data Uri is expected to hold a JSON
        // array of `RowsBean`.
        bundle.putInt("type",mType)
        TUICore.startActivityForResult(
            mContext as ActivityResultCaller,
            SearchPackageActivity::class.java,
            bundle
        ) { result ->
            if (result.data != null){
                // `checkNotNull` throws if the returned Intent has no data Uri.
                val jsonData = checkNotNull(result.data!!.data).toString()
                var list = Gson().fromJson<List<GoodsListBean.RowsBean>>(jsonData, object : TypeToken<List<GoodsListBean.RowsBean?>?>() {}.type)
                // Each returned `aid` marks the matching rows in the current tab's list only. Rows
                // already selected stay selected.
                if (mType==0){
                    for (bean in list){
                        for (b in dataList){
                            if (bean.aid == b.aid){
                                b.isSelect =true
                            }
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }else{
                    for (bean in list){
                        for (b in dataList1){
                            if (bean.aid == b.aid){
                                b.isSelect =true
                            }
                        }
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
