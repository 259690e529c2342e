/*
 * Binds a gold-coin row: title, scope, validity range "start-end" and balance. Status 2 and 3 get
 * their own button labels and stay unclickable. Any other status also registers btn_commit, so
 * only those rows send item-child clicks.
 */
package com.torrelin.benben.mine.gold

import android.widget.Button
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R

class MyGoldAdapter(resId: Int, data: MutableList<MyGoldBean.RowsBean>) : BaseQuickAdapter<MyGoldBean.RowsBean, BaseViewHolder>(resId, data) {
    override fun convert(helper: BaseViewHolder?, item: MyGoldBean.RowsBean?) {
       var view: Button = helper!!.getView(R.id.btn_commit)
       helper.setText(R.id.tv_title,item!!.discount)
        helper.setText(R.id.tv_range,item.scope)
        helper.setText(R.id.tv_time,"有效时间："+item.startTime+"-"+item.endTime)
        helper.setText(R.id.tv_num,item.balance)

        if (item.status ==2){
            view.setText("已失效")

        }else if (item.status ==3){
            view.setText("已下架")
        }else{
            view.setText("去使用")
            // Registering here is what lets MyGoldActivity's child-click listener receive this
            // button.
            helper!!.addOnClickListener(R.id.btn_commit)
        }

    }


}
