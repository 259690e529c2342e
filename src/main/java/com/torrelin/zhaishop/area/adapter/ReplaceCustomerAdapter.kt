/*
 * Binds each renovation row by setting the name, score, count and sell-price texts to empty
 * strings, so none of the row's fields are displayed. It registers tv_enter as a child click for
 * the hosting screen to handle.
 */
package com.torrelin.zhaishop.area.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.renovation.bean.RenovationItemBean
import de.hdodenhof.circleimageview.CircleImageView

class ReplaceCustomerAdapter(layoutResId: Int, data: List<RenovationItemBean.RowsBean>, context:Context) : BaseQuickAdapter<RenovationItemBean.RowsBean,BaseViewHolder>(layoutResId,data) {

    private var context:Context
    init {
        this.context=context
    }

    override fun convert(helper: BaseViewHolder, bannerInfo: RenovationItemBean.RowsBean) {
        val  ivHead = helper.getView<CircleImageView>(R.id.iv_head)
        val   tv_open = helper.getView<TextView>(R.id.tv_open)
        val   iv_open = helper.getView<ImageView>(R.id.iv_open)
        // Setting empty text on every bind stops a recycled view from showing the values of an
        // earlier row.
        helper.setText(R.id.tv_name,"")
        helper.setText(R.id.tv_score,"")
        helper.setText(R.id.tv_num,"")
        helper.setText(R.id.tv_sell_price,"")


        helper.addOnClickListener(R.id.tv_enter)


    }
}
