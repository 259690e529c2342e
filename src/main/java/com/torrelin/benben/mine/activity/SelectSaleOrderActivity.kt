/*
 * Lets the user pick one order from a store's order list and returns that order's address data,
 * serialized as JSON, to the calling screen. initData reads the store id from the "aid" extra and
 * requests the list, and getDataSuccess fills dataList, which the adapter shares. The adapter's
 * click listeners keep at most one row flagged isSelect. The confirm button reads that flag when
 * it builds the result, so no order can be returned until the request has finished and a row has
 * been tapped.
 */
package com.torrelin.benben.mine.activity

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.mine.adapter.OrderItemAdapter
import com.torrelin.benben.mine.bean.OrderManagerInfoBean

class SelectSaleOrderActivity : MBaseActivity() {
    private lateinit var mRvContent: RecyclerView
    /**
     * Holds the same row objects the adapter displays, so toggling isSelect here changes what is
     * drawn after notifyDataSetChanged.
     */
    private val dataList = ArrayList<OrderManagerInfoBean.RowsBean>()
    private var mAdapter: OrderItemAdapter? = null
    private var storeId = -1
    override fun getLayout(): Int {
        return R.layout.activity_select_sale_order
    }

    override fun initTitle() {
        setToolbarView("请选择售后订单", MODE_BACK)
    }

    override fun initView() {
        mRvContent = findViewById(R.id.rv_content)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRvContent.layoutManager = layoutManager

        // Sends RESULT_OK even when no row is selected or the selected row has no userAddressVo;
        // in that case the URI is built from the initial orderStr.
        bindView<View>(R.id.btn_sure).setOnClickListener {
            var orderStr = ""
            dataList.forEach {
                if (it.isSelect) {
                    it.userAddressVo?.let { it1 ->
                        it.userAddressVo!!.orderSn = it.orderSn
                        orderStr = Gson().toJson(it.userAddressVo)
                    }
                }
            }
            val intent = Intent()
            intent.data = Uri.parse(orderStr)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initData() {
        // Throws if the activity was started without extras; a missing "aid" key yields 0 from
        // getInt.
        storeId = intent.extras!!.getInt("aid")
        HttpUtils.onResultWithLoading(this, HttpManager.api().getOrderList(false, 4, SaveUserInfo.getInstance().userId, storeId, "3", "1", 100, 1)) {
            getDataSuccess(it)
        }
    }

    /**
     * When data or its rows are null, no adapter is ever attached and the list stays blank.
     */
    private fun getDataSuccess(data: OrderManagerInfoBean?) {
        if (data != null) {
            if (data.rows != null) {
                dataList.addAll(data.rows!!)
                mAdapter = OrderItemAdapter(R.layout.item_order_shop, dataList, mContext, true)
                mRvContent.adapter = mAdapter
                val emptyInflate: View = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
                mAdapter!!.setEmptyView(emptyInflate)
                // Keeps a single selection: tapping position 2 in a four-row list sets only index
                // 2 to true and clears the other three.
                mAdapter!!.setOnItemClickListener { adapter, view, position ->
                    dataList.forEachIndexed { index, bean ->
                        bean.isSelect = position == index
                    }
                    mAdapter?.notifyDataSetChanged()
                }
                // Child views such as buttons inside a row select that row the same way a tap on
                // the row does.
                mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                    dataList.forEachIndexed { index, bean ->
                        bean.isSelect = position == index
                    }
                    mAdapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
