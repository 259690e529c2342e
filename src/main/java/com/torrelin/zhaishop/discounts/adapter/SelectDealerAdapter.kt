/*
 * Binds dealer rows in one of three modes chosen by isShowSelect: picking, deleting, or plain
 * display of name and mobile. The selection flag is read from each item, and the delete area's
 * click is registered for the host.
 */
package com.torrelin.zhaishop.discounts.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.promotion.bean.DealerBean

class SelectDealerAdapter(layoutResId: Int, data: MutableList<DealerBean.RowsBean>, private var isShowSelect:Int = 0) :
    BaseQuickAdapter<DealerBean.RowsBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: DealerBean.RowsBean?) {
        val header=helper!!.getView<ImageView>(R.id.iv_header)
        val selectView=helper.getView<ImageView>(R.id.iv_select)
        val delete=helper.getView<View>(R.id.ll_delete)
        selectView.isSelected=item!!.isSelect
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_mobile, item.mobile)
        // 0 loads the avatar and shows the selector; 1 shows only the delete area; any other
        // value, e.g. 2, hides avatar, selector and delete.
        when(isShowSelect){
            0->{
                //选择经销商
                ImageLoader.load(item.avatar,header)
                delete.visibility=View.GONE
                selectView.visibility=View.VISIBLE
                header.visibility=View.VISIBLE
            }
            1->{
                delete.visibility=View.VISIBLE
                selectView.visibility=View.GONE
                header.visibility=View.GONE
            }
            else->{
                delete.visibility=View.GONE
                selectView.visibility=View.GONE
                header.visibility=View.GONE
            }
        }
        // Registered in every mode, though in modes other than 1 the delete area is hidden.
        helper.addOnClickListener(R.id.ll_delete)
    }
}
