/*
 * Binds each delay application row by showing its time and reason. It then splits the
 * comma-separated voucher string into image paths and shows them in a nested three-column grid
 * backed by ImageLoaderAdapter, with delete buttons hidden.
 */
package com.torrelin.zhaishop.order.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.zhaishop.order.bean.DesignDelayListBean

/**
 * 设计师延期申请adapter
 */
class DesignSApplyAdapter(layoutResId: Int, data: MutableList<DesignDelayListBean>) : BaseQuickAdapter<DesignDelayListBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: DesignDelayListBean?) {

        val recycleView: RecyclerView = helper!!.getView(R.id.recycle_view)
        helper.setText(R.id.tv_time,"申请时间:${item!!.delayTime}")
        helper.setText(R.id.tv_reason,"申请原因:${item.reason}")
        recycleView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        val list = mutableListOf<String>()
        // An empty voucher leaves the list empty, so the grid shows nothing; "a.jpg,b.jpg" gives
        // two entries.
        if (item.voucher.isNotEmpty()) {
            item.voucher.split(",").forEach {
                list.add(it)
            }
        }
        // A new nested adapter is built on every bind, so a recycled row never keeps another
        // item's images; false hides each cancel button.
        recycleView.adapter =ImageLoaderAdapter(R.layout.item_add_pic,list,false)
    }
}
