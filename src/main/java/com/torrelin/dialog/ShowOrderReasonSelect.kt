/*
 * Bottom sheet for picking one reason from a list and confirming it. The selection lives in the
 * is_select flag of the caller's own beans, which the dialog changes in place. The first entry
 * starts selected, a row tap makes it the only selected one, and the confirm button reports the
 * selected entry's aid and reason to the listener and closes.
 */
package com.torrelin.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.mine.adapter.TypeReasonAdapter
import com.torrelin.benben.mine.bean.TypeReasonBean
import com.torrelin.benben.view.CustomDialog

class ShowOrderReasonSelect(context: Context, dataList : List<TypeReasonBean.RowsBean>, listener: ShowOrderReasonSelect.OnConfirmListener): CustomDialog(context){
    /**
     * 定义接口、接口回调
     */
    private var listener: ShowOrderReasonSelect.OnConfirmListener

    /**
     * 上下文
     */
    private val mContext: Context = context

    /**
     * Runs before the second init block, so listener is set before any click handler can use it.
     */
    init {
        this.listener = listener
    }

    interface OnConfirmListener {
        fun onConfirm(reasonId: Int ,reason : String)
    }

    private var cityData: MutableList<String>? = ArrayList()


    /**
     * 主方法
     */
    init {
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.dialog_rv_layout, null)
        initViews(mDialogView,dataList) //初始化控件
        initData()
        setContentView(mDialogView, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews(mDialogView: View,dataList : List<TypeReasonBean.RowsBean>) {
        val tvCancel: View = mDialogView.findViewById(R.id.cancel)
        val tvDown: View = mDialogView.findViewById(R.id.down)
        // Only index 0 is set; flags that are already true on other entries are left as they are.
        for (i in dataList.indices) {
            if (i == 0) {
                dataList[i].is_select = true
            }
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
        // Every entry flagged is_select is reported, in list order. With an empty list or no flag
        // set nothing happens and the sheet stays open.
        tvDown.setOnClickListener { //点击确定-回调
            val c = dataList.size
            for (i in 0 until c) {
                if (dataList[i].is_select) {
                    listener.onConfirm(dataList[i].aid,dataList[i].reason)
                    dismiss()
                }
            }
        }

        val recyclerView: RecyclerView = mDialogView.findViewById(R.id.rv_content)
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = layoutManager
        // The adapter shares dataList, so flag changes made in the click handler appear after
        // notifyDataSetChanged.
        val adapter = TypeReasonAdapter(R.layout.item_condition_type, dataList as MutableList<TypeReasonBean.RowsBean>,mContext)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            for (i in dataList!!.indices) {
                if (i == position) {
                    dataList!![position].is_select = true
                } else {
                    dataList!![i].is_select = false
                }
            }
            adapter.notifyDataSetChanged()
        }
        // Hands the same list to the adapter again.
        adapter.setNewData(dataList)
    }

    private fun initValues() {
    }

    fun initData() {
    }

}
