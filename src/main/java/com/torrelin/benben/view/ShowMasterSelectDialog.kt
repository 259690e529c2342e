/*
 * Shows a bottom dialog where the user picks one price row and confirms it. The rows are added to
 * dataList, which is shared by the adapter, the item click and the confirm button. Selection lives
 * in each row's isSelect flag. Because addAll adds the same row objects, these flag changes also
 * show up in the passed MasterPriceBean. On confirm, the selected row's id and price go to
 * OnConfirmListener and the dialog closes, or a toast is shown if no row is selected.
 */
package com.torrelin.benben.view

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.home.adapter.SelectPriceMasterAdapter
import com.torrelin.benben.home.bean.MasterPriceBean
import com.torrelin.communal.ToastUtils

class ShowMasterSelectDialog : CustomDialog {
    private lateinit var llRoot: LinearLayout
    private var mContext: Context? = null
    private var mListener: OnConfirmListener? = null
    private var dataList: MutableList<MasterPriceBean.RowsBean> = mutableListOf()

    constructor(
        context: Context,
        masterPriceBean: MasterPriceBean,
        listener: OnConfirmListener
    ) : super(context) {
        mContext = context
        mListener = listener
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_master_select, null)
        initViews(view, masterPriceBean)
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
    }


    private fun initViews(view: View, masterPriceBean: MasterPriceBean) {
        llRoot = view.findViewById(R.id.ll_root)
        // Long lists are limited to two thirds of the screen height
        if (masterPriceBean.rows != null && masterPriceBean.rows!!.size >= 5) {
            val height = mContext!!.resources.displayMetrics.heightPixels
            // Integer math, multiplied before dividing: for example, heightPixels 2400 gives 4800
            // / 3 = 1600 px. Lists of four or fewer rows keep the layout's own height.
            val dialogHeight = height * 2 / 3
            Log.e("TAG", "屏幕高度=" + dialogHeight + " " + llRoot)
            val lp = llRoot.layoutParams
            lp.height = dialogHeight
            llRoot.layoutParams = lp
        }

        val tvTitle: TextView = view.findViewById(R.id.tv_title)



        // dataList starts empty, so null rows leave the list empty.
        masterPriceBean.rows?.let { dataList.addAll(it) }

        // The title depends only on the first row's type. Type 1 gets the first text, while any
        // other type, an empty list or null rows get the second.
        if (!masterPriceBean.rows.isNullOrEmpty()){
            if (masterPriceBean.rows!![0].type==1){
                tvTitle.text = "设计师价格"
            }else{
                tvTitle.text = "安装师价格"
            }
        }else{
            tvTitle.text = "安装师价格"
        }

        val tvCommit = view.findViewById<TextView>(R.id.tv_confirm)
        val ivCancel = view.findViewById<ImageView>(R.id.iv_cancel)

        val recycleView = view.findViewById<RecyclerView>(R.id.recycle_view)

        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recycleView.layoutManager = manager
        val mAdapter = SelectPriceMasterAdapter(R.layout.item_master_price_select, dataList)
        recycleView.adapter = mAdapter

        ivCancel.setOnClickListener {
            dismiss()
        }
        // Keeps a single selection. Tapping position 2 of four rows sets isSelect true only on
        // index 2 and clears any earlier choice, then every row is redrawn.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            dataList.forEachIndexed { index, rowsBean ->
                rowsBean.isSelect = index == position
            }
            mAdapter.notifyDataSetChanged()
        }
        tvCommit.setOnClickListener {

            // A fresh bean stands in until a selected row replaces it. If none does, the final
            // check reads this bean's own isSelect.
            var price = MasterPriceBean.RowsBean()
            // After any item tap at most one row is selected, so a confirm then calls the listener
            // once.
            dataList.forEach {
                if (it.isSelect) {
                    mListener?.onSelectPicSuccess(it.id, it.price)
                    price = it
                }
            }
            // The dialog closes only when a selected row was found and reported.
            if (!price.isSelect) ToastUtils.show("请先选择") else dismiss()
        }


    }


    interface OnConfirmListener {
        fun onSelectPicSuccess(id: Int, price: String)
    }


}
