/*
 * Lists help articles in a vertical RecyclerView, with rvContent set up in initView before the
 * help-center request made in initData returns and getDataSuccess attaches the adapter. Only the
 * article list of the first returned row is shown. Tapping an item opens ProblemDetailsActivity
 * through TUICore, passing that article's aid in a Bundle.
 */
package com.torrelin.zhaishop.mine.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.zhaishop.mine.adapter.HelpListAdapter
import com.torrelin.zhaishop.mine.bean.HelpCenterBean

class HelpCenterActivity:MBaseActivity() {

    private lateinit var rvContent:RecyclerView

    override fun initView() {
        rvContent=findViewById(R.id.recycle_view)
        val linearLayoutManager=LinearLayoutManager(mContext)
        linearLayoutManager.orientation=LinearLayoutManager.VERTICAL
        rvContent.layoutManager=linearLayoutManager
    }

    override fun initData() {
        HttpUtils.onResultWithLoading(this, HttpManager.api().getHelpCenterList()) { data ->
            getDataSuccess(data)
        }
    }

    private fun getDataSuccess(data: HelpCenterBean?) {
        // A null bean, null rows or an empty rows list leaves the RecyclerView without an adapter,
        // so not even the empty view appears.
        if(data?.rows!=null&&data.rows!!.isNotEmpty()){
            val helpListAdapter=HelpListAdapter(R.layout.item_help_center,data.rows!![0].operationArticleList)
            rvContent.adapter=helpListAdapter
            helpListAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_message_layout, null))
            helpListAdapter.setOnItemClickListener { _, _, position ->
                val bundle=Bundle()
                // The click position indexes the same first-row article list the adapter was built
                // from, read again from data when the click happens.
                bundle.putInt("aid",data.rows!![0].operationArticleList!![position].aid)
                TUICore.startActivity("ProblemDetailsActivity",bundle)
            }
        }

    }

    override fun initTitle() {
        setToolbarView("帮助中心", MODE_BACK)
    }

    override fun getLayout(): Int {
        return R.layout.activity_help_center
    }
}
