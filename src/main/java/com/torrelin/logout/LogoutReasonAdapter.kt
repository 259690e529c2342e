/*
 * Binds each LogoutReasonBean to a list row. It shows the name and reflects isSelect through the
 * icon view's selected state.
 */
package com.torrelin.logout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R

class LogoutReasonAdapter(resId: Int, data: MutableList<LogoutReasonBean>) : BaseQuickAdapter<LogoutReasonBean, BaseViewHolder>(resId, data) {
    override fun convert(helper: BaseViewHolder?, item: LogoutReasonBean?) {

        // The item!! throws if a null item is bound, while the safe calls on helper skip binding
        // when helper is null.
        helper?.getView<ImageView>(R.id.iv_select)?.isSelected = item!!.isSelect
        helper?.setText(R.id.tv_name,item?.name)
    }
}
