/*
 * Fills a bank-picker row with the bank's icon and name from a BankCardListBean.RowsBean, with one
 * convert call per shown item.
 */
package com.torrelin.zhaishop.account.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ImageLoader
import com.torrelin.zhaishop.account.bean.BankCardListBean

class AddBankCardListAdapter(
    layoutId: Int,
    data: MutableList<BankCardListBean.RowsBean>
) : BaseQuickAdapter<BankCardListBean.RowsBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder?, item: BankCardListBean.RowsBean?) {
        val ivBank = helper!!.getView<ImageView>(R.id.iv_bank)
        val tvBank = helper.getView<TextView>(R.id.tv_bank)

        // A null item passes null for both the icon and the name. ic_bank is the drawable handed
        // to ImageLoader along with the icon and the target view.
        ImageLoader.load(item?.icon, R.drawable.ic_bank, ivBank)
        tvBank.text = item?.bankName
    }
}
