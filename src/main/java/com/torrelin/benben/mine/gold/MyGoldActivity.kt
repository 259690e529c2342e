/*
 * Shows the user's gold-coin entries and links to the detail and disabled-coin screens by TUICore
 * name. initData asks the presenter for the list. getDataSuccess adds the returned rows to
 * dataList and connects the adapter on the first response. It also routes a row's button click to
 * DealerStoryActivity with that row's store and package ids.
 */
package com.torrelin.benben.mine.gold

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.discounts.EventPresenter

class MyGoldActivity :MBaseActivity() {

    private val mPresenter = EventPresenter<MyGoldActivity>(this)

    /**
     * Adapter backing list. Responses only ever append to it, so repeated responses accumulate
     * rows.
     */
    private  var dataList:MutableList<MyGoldBean.RowsBean> = ArrayList()


    private lateinit var recyclerView:RecyclerView
    private lateinit var tvRight:TextView
    private var mAdapter:MyGoldAdapter ?= null

    override fun initView() {

        recyclerView = findViewById(R.id.recycle_view)

       tvRight = findViewById(R.id.tv_right)
        tvRight.setText("查看明细")
        tvRight.setVisibility(View.VISIBLE)
        // Opens the detail screen by registered name, passing no extras.
        tvRight.setOnClickListener {
            TUICore.startActivity("GoldDetailActivity",null)
        }

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager

        // The bottom button opens the disabled-coin list, also with no extras.
        bindView<Button>(R.id.btn_commit, { _: View? ->
            TUICore.startActivity("MyGoldDisableActivity",null)
        })
    }

    override fun getLayout(): Int {
        return R.layout.activity_my_gold
    }

    override fun initTitle() {
        setToolbarView("我的宅金币", MODE_BACK)
    }

    override fun initData() {
        mPresenter.getGoldList(1,0,null)
    }

    fun getDataSuccess(data:MyGoldBean?){
        if (data != null) {
            if (data.rows != null) {
                // Rows are appended without clearing first.
                dataList.addAll(data.rows!!)
            }
            if (mAdapter == null) {
                mAdapter = MyGoldAdapter(R.layout.item_my_gold, dataList);
                recyclerView!!.adapter = mAdapter
            } else {
                // dataList is passed back in again before the refresh.
                mAdapter!!.setNewData(dataList)
                mAdapter!!.notifyDataSetChanged()
            }
            val view = LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null)
            mAdapter!!.emptyView = view
            // Registered again on every response. MyGoldAdapter registers btn_commit for a click
            // only when status is not 2 or 3, so only those rows reach this listener.
            mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                if (view.id== R.id.btn_commit){
                    val intent = Bundle()
                    intent.putInt("storeId",dataList[position].usermerchantId)
                    // packageId is a String, so a non-numeric value makes toInt throw here.
                    intent.putInt("position",dataList[position].packageId.toInt())
                    TUICore.startActivity("DealerStoryActivity",intent)
                }
            }
        }
    }


}
