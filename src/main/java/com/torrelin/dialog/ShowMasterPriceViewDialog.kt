/*
 * Shows a bottom-anchored dialog with a per-square-metre price for an order, in one of two modes
 * chosen from masterOrderPriceBean. One mode is a single custom price typed into etPrice; the
 * other is a base item plus a list of additional items. The totalMoney field holds the current
 * total, refreshed by calculatePrice or by the text watcher, and commit writes it back into the
 * bean. isEdit decides whether the commit button shows, whether additional items can be toggled
 * and whether etPrice accepts typing. Selection flags are changed on the bean's own items, so the
 * bean passed to onConfirm carries them.
 */
package com.torrelin.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrelin.benben.R
import com.torrelin.benben.order.activity.adapter.MasterOrderAddAdapter
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.ToastUtils

class ShowMasterPriceViewDialog(val context: Context, private val masterOrderPriceBean: MasterOrderPriceBean? = null, private val isEdit: Boolean = false, val listener: OnConfirmListener? = null) : CustomDialog(context) {

    /**
     * Stays 0.0 when the bean is null, because calculatePrice then finds no items to add.
     */
    private var totalMoney = 0.0
    private lateinit var tvDiyItem: TextView
    private lateinit var tvTotalMoney: TextView
    private lateinit var etPrice: EditText

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_master_price_view, null)
        initViews(view)
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }

    interface OnConfirmListener {
        fun onConfirm(masterOrderPriceBean: MasterOrderPriceBean)
    }

    private fun initViews(root: View) {
        tvDiyItem = root.findViewById<TextView>(R.id.tv_diy_item)
        val llHomeDesign = root.findViewById<View>(R.id.ll_home_design)
        val llDiy = root.findViewById<View>(R.id.ll_diy)

        val btnCommit = root.findViewById<Button>(R.id.btn_commit)
        val tvBaseItem = root.findViewById<TextView>(R.id.tv_base_item)
        tvTotalMoney = root.findViewById<TextView>(R.id.tv_price)
        val tvCommon = root.findViewById<TextView>(R.id.tv_common)
        etPrice = root.findViewById<EditText>(R.id.et_price)
        val rvView = root.findViewById<RecyclerView>(R.id.recycle_view)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvView.layoutManager = linearLayoutManager
        val ivClose = root.findViewById<View>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        // serviceType "2" only relabels the two section headings and does not change the pricing.
        if (masterOrderPriceBean != null) {
            if (masterOrderPriceBean.serviceType == "2") {
                tvBaseItem.text = "基础安装项"
                tvDiyItem.text = "个性化安装"
            }
        }
        if (isEdit) {
            btnCommit.visibility = View.VISIBLE
            btnCommit.setOnClickListener {
                // A null bean always leaves totalMoney at 0, so this check also keeps the
                // masterOrderPriceBean!! below from ever seeing null.
                if (totalMoney <= 0) {
                    ToastUtils.show("总金额需大于0")
                    return@setOnClickListener
                }
                masterOrderPriceBean?.totalMoney = totalMoney
                listener?.onConfirm(masterOrderPriceBean!!)
                dismiss()
            }
        }
        // Custom-price mode: the item section is hidden, and the total starts at diyPrice and then
        // follows whatever is typed.
        if (masterOrderPriceBean != null && masterOrderPriceBean.isDiyPrice) {
            llHomeDesign.visibility = View.GONE
            llDiy.visibility = View.VISIBLE
            etPrice.setText("${masterOrderPriceBean.diyPrice}")
            tvTotalMoney.text = "总计: ${masterOrderPriceBean.diyPrice} 元/m²"
            totalMoney = masterOrderPriceBean.diyPrice
            etPrice.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun afterTextChanged(p0: Editable?) {
                    // The label shows the raw text even when it does not parse. Clearing the field
                    // leaves totalMoney at its last parsed value.
                    tvTotalMoney.text = "总计: ${etPrice.text}元/m²"
                    if (etPrice.text.isNotEmpty()) {
                        // 输入尚不是完整数字时保留原金额
                        etPrice.text.toString().toDoubleOrNull()?.let { totalMoney = it }
                    }

                }
            })
        } else {
            initAdapter(rvView)
            tvTotalMoney.text = "总计:0元/m²"
            tvCommon.isSelected = true
            // The first base item is forced to selected, so calculatePrice takes its price as the
            // base.
            if (masterOrderPriceBean?.baseItems != null && masterOrderPriceBean.baseItems!!.isNotEmpty()) {
                val item = masterOrderPriceBean.baseItems!!.get(0)
                item.isSelect = true
                if (item.note == null || "" == item.note) {
                    tvCommon.text = "${item.name} ${item.price}元/m²"
                } else {
                    tvCommon.text = "${item.name} ${item.price}元/m² (${item.note})"
                }
            }
            calculatePrice()
        }


        // Removing the key listener stops keyboard input, which makes etPrice read-only outside
        // edit mode.
        if (!isEdit) {
            etPrice.keyListener = null
        }
    }

    private fun initAdapter(rvView: RecyclerView) {
        // Without additional items no adapter is set, so the list stays empty and only base items
        // count toward the total.
        if (masterOrderPriceBean?.additionalItems == null) return
        if (!isEdit) {
            // In view-only mode every additional item is marked selected, so the total shown
            // includes all of them.
            masterOrderPriceBean.additionalItems?.forEach { item -> item.isSelect = true }
        }
        val masterOrderAddAdapter = MasterOrderAddAdapter(R.layout.item_report_store, masterOrderPriceBean.additionalItems!!)
        masterOrderAddAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.empty_text, null))
        rvView.adapter = masterOrderAddAdapter

        if (isEdit) {
            // position is used directly as an index into additionalItems. After the flip, the
            // total is recomputed and all rows are redrawn so their selection matches.
            masterOrderAddAdapter.setOnItemClickListener { adapter, _, position ->
                //切换该项的选中状态
                masterOrderPriceBean.additionalItems!![position].isSelect = !masterOrderPriceBean.additionalItems!![position].isSelect
                calculatePrice()
                adapter.notifyDataSetChanged()
            }
        }

    }

    /**
     * Base items are not summed: each selected base item overwrites the total, so the last
     * selected one wins, and then the selected additional items are added. Example: base items 30
     * (selected) and 40 (not selected) with additional items 5 and 10 both selected give 30 + 5 +
     * 10 = 45.
     */
    private fun calculatePrice() {
        var totalMoney = 0.0
        if (masterOrderPriceBean != null && masterOrderPriceBean.baseItems != null) {
            for (item in masterOrderPriceBean.baseItems!!) {
                if (item.isSelect) {
                    totalMoney = item.price.toDouble()
                }
            }
        }
        if (masterOrderPriceBean != null && masterOrderPriceBean.additionalItems != null) {
            for (item in masterOrderPriceBean.additionalItems!!) {
                if (item.isSelect) {
                    totalMoney += item.price.toDouble()
                }
            }
        }
        tvTotalMoney.text = "总计: ${totalMoney} 元/m²"
        // The local variable shadows the field, and copying it here is what the commit check
        // reads.
        this.totalMoney = totalMoney
    }

    private fun initValues() {

    }


}
