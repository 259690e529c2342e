/*
 * Bottom sheet offering order actions in a two-column grid. Tapping an entry reports its id to the
 * caller and closes the sheet. The constructor copies the given items, builds the grid and shows
 * the dialog immediately.
 */
package com.torrelin.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.torrelin.benben.R
import com.torrelin.benben.order.activity.adapter.OrderMoreAdapter
import com.torrelin.benben.order.activity.bean.OrderMoreBean
import com.torrelin.benben.view.CustomDialog

class ShowOrderMoreSelect(context: Context, data: List<OrderMoreBean>, listener: ShowOrderMoreSelect.OnConfirmListener): CustomDialog(context) {
    /**
     * 定义接口、接口回调
     */
    private var listener: ShowOrderMoreSelect.OnConfirmListener

    /**
     * 上下文
     */
    val context: Context = context

    init {
        this.listener = listener
    }

    interface OnConfirmListener {
        fun onConfirm(id: Int)
    }

    /**
     * Property initializers and init blocks run in source order, so this list must stay declared
     * above the init block that fills it, or it would still be null there.
     */
    private var itemList : MutableList<OrderMoreBean> = ArrayList()

    /**
     * 主方法
     */
    init {
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.item_show_order_more, null)
        // Copies the caller's entries into a new list, so later changes to the caller's list do
        // not reach the grid.
        itemList!!.addAll(data)
        initViews(mDialogView) //初始化控件
        initData()
        setContentView(mDialogView, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(mDialogView: View) {
        val ivClose: ImageView = mDialogView.findViewById(R.id.iv_close)
        val recycleView : RecyclerView = mDialogView.findViewById(R.id.recycle_view)
        ivClose.setOnClickListener {
            dismiss()
        }
        // A staggered layout with 2 spans lays the items out in two vertical columns.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recycleView.layoutManager = layoutManager
        val adapter = OrderMoreAdapter(R.layout.item_order_more,itemList)
        recycleView.adapter = adapter
        // The callback runs before dismiss, so the listener sees the dialog still open.
        adapter.setOnItemClickListener { _, _, position ->
            listener.onConfirm(itemList[position].id)
            dismiss()
        }
    }


    private fun initValues() {
    }


    fun initData() {

    }
}
