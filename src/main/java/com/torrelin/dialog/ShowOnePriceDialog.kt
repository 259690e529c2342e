/*
 * A bottom-anchored price dialog that shows itself on construction. It offers two tabs: tab 0,
 * where the user picks one base item plus any number of additional items from
 * masterOrderPriceBean, and tab 1, where the user types a custom price. The adapters set isSelect
 * flags directly on the passed-in bean's lists, and calculatePrice sums the selected prices into
 * totalMoney and the total label. On commit it builds a new bean holding aid, region, serviceType
 * and the selected items, validates it, and passes it to the listener with currentSelect and
 * totalMoney.
 */
package com.torrelin.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.order.activity.adapter.MasterOrderAddAdapter
import com.torrelin.benben.order.activity.adapter.MasterOrderBaseAdapter
import com.torrelin.benben.order.activity.bean.MasterOrderPriceBean
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.ToastUtils

class ShowOnePriceDialog(
    val context: Context,
    private val masterOrderPriceBean: MasterOrderPriceBean,
    private val masterType: Int, val listener: OnConfirmListener, val isShowTab: Boolean
) : CustomDialog(context) {
    /**
     * 0 means the item-selection tab and 1 the custom-price tab; the commit handler reads it to
     * choose which validation to run and where the total comes from.
     */
    private var currentSelect = 0
    /**
     * Last known total, overwritten by calculatePrice, by the price text watcher whenever the text
     * parses, and by commit on tab 1.
     */
    private var totalMoney: Double = 0.0
    /**
     * Assigned inside initViews, which init calls before any click listener or calculatePrice can
     * run.
     */
    private lateinit var tvTotalMoney: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_show_one_price, null);
        initViews(view)
        setContentView(view, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }

    interface OnConfirmListener {
        fun onConfirm(type: Int, masterOrderPriceBean: MasterOrderPriceBean, totalMoney: Double)
    }

    private fun initViews(root: View) {

        root.apply {
            val llTab = root.findViewById<LinearLayout>(R.id.ll_tab)
            val llTag1 = root.findViewById<View>(R.id.ll_tag1)
            val llTag2 = root.findViewById<View>(R.id.ll_tag2)
            val tvTag1 = root.findViewById<TextView>(R.id.tv_tag1)
            val tvTag2 = root.findViewById<TextView>(R.id.tv_tag2)
            val ivTag1 = root.findViewById<ImageView>(R.id.iv_tag1)
            val ivTag2 = root.findViewById<ImageView>(R.id.iv_tag2)
            val llBase = root.findViewById<View>(R.id.ll_home_design) //基础
            val llDiy = root.findViewById<View>(R.id.ll_diy) //自定义
            val etPrice = root.findViewById<EditText>(R.id.et_price)
            val tvBaseItem = root.findViewById<TextView>(R.id.tv_base_item)
            val tvDiyItem = root.findViewById<TextView>(R.id.tv_diy_item)
            // When isShowTab is false, the tab row keeps its layout visibility and the dialog
            // stays on tab 0.
            if (isShowTab) llTab.visibility = View.VISIBLE
            tvTotalMoney = root.findViewById<TextView>(R.id.tv_price)

            // Only masterType 2 relabels the tabs and section headers; other values keep the
            // layout's text.
            if (masterType == 2) {
                tvTag1.text = "全屋定制安装"
                tvTag2.text = "个性化安装"
                tvBaseItem.text = "基础安装项"
                tvDiyItem.text = "个性化安装"
            }
            val recycleView = findViewById<RecyclerView>(R.id.recycle_view)
            val recycleView2 = findViewById<RecyclerView>(R.id.recycle_view_base)

            val layoutManager2 = LinearLayoutManager(this@ShowOnePriceDialog.context)
            layoutManager2.orientation = LinearLayoutManager.VERTICAL
            recycleView2.layoutManager = layoutManager2

            val layoutManager = LinearLayoutManager(this@ShowOnePriceDialog.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recycleView.layoutManager = layoutManager
            // Additional items go to recycleView and base items to recycleView2; each init method
            // returns early without an adapter if its list is null or empty.
            initAdapter(recycleView)
            initBaseAdapter(recycleView2)

            // Tab 0 starts selected to match currentSelect = 0, and the label reads zero until a
            // click triggers a recalculation.
            tvTag1.isSelected = true
            tvTotalMoney.text = "总计:0元/m²"
            llTag1.setOnClickListener {
                tvTag1.isSelected = true
                tvTag2.isSelected = false
                ivTag1.visibility = View.VISIBLE
                ivTag2.visibility = View.GONE
                llDiy.visibility = View.GONE
                llBase.visibility = View.VISIBLE
                // Returning to tab 0 recomputes the total from the selection flags, so a typed
                // custom price no longer decides totalMoney.
                calculatePrice()
                currentSelect = 0
            }
            llTag2.setOnClickListener {
                tvTag2.isSelected = true
                tvTag1.isSelected = false
                ivTag1.visibility = View.GONE
                ivTag2.visibility = View.VISIBLE
                llBase.visibility = View.GONE
                llDiy.visibility = View.VISIBLE
                // Shows the raw typed text without touching totalMoney; with an empty field,
                // totalMoney still holds the tab 0 sum.
                tvTotalMoney.text = "总计: ${etPrice.text}元/m²"
                currentSelect = 1
            }

            findViewById<View>(R.id.iv_close).setOnClickListener {
                dismiss()

            }

            val dialog = this@ShowOnePriceDialog
            val btnCommit = root.findViewById<View>(R.id.btn_commit)
            btnCommit.setOnClickListener {
                // A new bean is built so the listener receives only the selected items; it holds
                // the same item objects taken from the original lists.
                val masterOrderPriceBean1 = MasterOrderPriceBean()
                masterOrderPriceBean1.aid = dialog.masterOrderPriceBean.aid
                masterOrderPriceBean1.region = dialog.masterOrderPriceBean.region
                masterOrderPriceBean1.serviceType = dialog.masterOrderPriceBean.serviceType
                masterOrderPriceBean1.additionalItems =
                    ArrayList<MasterOrderPriceBean.AdditionalItem>()
                masterOrderPriceBean1.baseItems = ArrayList<MasterOrderPriceBean.BaseItem>()
                // Tab 0 recalculates right before reading, so the total matches the current flags.
                if (currentSelect == 0) {
                    calculatePrice()
                    masterOrderPriceBean1.totalMoney = totalMoney
                } else {
                    // Tab 1 rejects empty text, and text that fails to parse counts as 0.0, so
                    // "abc" and "0" both hit the "greater than 0" message while "12.5" is
                    // accepted.
                    if (etPrice.text.toString().isEmpty()) {
                        ToastUtils.show("请填写价格")
                        return@setOnClickListener
                    } else if ((etPrice.text.toString().toDoubleOrNull() ?: 0.0) <= 0.00) {
                        ToastUtils.show("价格需要大于0")
                        return@setOnClickListener
                    } else {
                        masterOrderPriceBean1.totalMoney = etPrice.text.toString().toDouble()
                        totalMoney = etPrice.text.toString().toDouble()
                    }
                }

                // Selected base items are collected on both tabs, but the missing-base-item check
                // applies only on tab 0.
                dialog.masterOrderPriceBean?.baseItems?.forEach {
                    if (it.isSelect) {
                        masterOrderPriceBean1.baseItems?.add(it)
                    }
                }
                if (masterOrderPriceBean1.baseItems.isNullOrEmpty() && currentSelect == 0) {
                    ToastUtils.show("请选择基础项")
                    return@setOnClickListener
                }
                // Additional items are gathered only after validation has passed, just before the
                // listener call.
                dialog.masterOrderPriceBean.additionalItems?.forEach {
                    if (it.isSelect) {
                        masterOrderPriceBean1.additionalItems?.add(it)
                    }
                }
                listener.onConfirm(currentSelect, masterOrderPriceBean1, totalMoney)
                dismiss()
            }

            etPrice.addTextChangedListener(object : TextWatcher {
                // The label mirrors the raw text, while totalMoney changes only when the text
                // parses; clearing the field or typing "-" leaves the previous value.
                override fun afterTextChanged(s: Editable) {
                    tvTotalMoney.text = "总计: ${etPrice.text}元/m²"
                    if (etPrice.text.length > 0) {
                        totalMoney = etPrice.text.toString().toDoubleOrNull() ?: totalMoney
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            })
        }
    }

    private fun initBaseAdapter(recyclerView: RecyclerView) {
        // No adapter is attached when there are no base items, so the list stays empty.
        if (masterOrderPriceBean.baseItems == null || masterOrderPriceBean.baseItems!!.isEmpty()) return

        val adapter =
            MasterOrderBaseAdapter(R.layout.item_master_base_price, masterOrderPriceBean.baseItems!!)
        val view = LayoutInflater.from(context).inflate(R.layout.empty_text, null)
        adapter.setEmptyView(view)
        recyclerView.adapter = adapter
        val dialog = this
        // Single choice: the clicked position becomes the only selected base item. For example,
        // clicking row 2 of 4 leaves only index 2 set, and clicking an already-selected row keeps
        // it set. The total is then recomputed and every row redrawn.
        adapter.setOnItemClickListener { myAdapter, view, position ->
            dialog.masterOrderPriceBean?.baseItems?.forEachIndexed { index, baseItem ->
                dialog.masterOrderPriceBean.baseItems!![index].isSelect =
                    index == position
            }
            dialog.calculatePrice()
            myAdapter.notifyDataSetChanged()
        }
    }

    private fun initAdapter(recyclerView: RecyclerView) {
        if (masterOrderPriceBean.additionalItems == null || masterOrderPriceBean.additionalItems!!.isEmpty()) return

        val adapter =
            MasterOrderAddAdapter(
                R.layout.item_report_store,
                masterOrderPriceBean.additionalItems!!
            )
        val view = LayoutInflater.from(context).inflate(R.layout.empty_text, null)
        adapter.setEmptyView(view)
        recyclerView.adapter = adapter
        val dialog = this
        // Multiple choice: each click flips only the clicked additional item, then recomputes the
        // total and redraws.
        adapter.setOnItemClickListener { myAdapter, view, position ->
            dialog.masterOrderPriceBean.additionalItems!![position].isSelect =
                !dialog.masterOrderPriceBean.additionalItems!![position].isSelect
            dialog.calculatePrice()
            myAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Adds the price of every selected item from both lists. For example, a selected base item at
     * 30 plus additional items at 5 and 10 gives 45.0 and the label "总计: 45.0 元/m²". Null lists
     * contribute nothing.
     */
    private fun calculatePrice() {
        var total = 0.0

        masterOrderPriceBean?.baseItems?.forEach {
            if (it.isSelect) {
                total += (it.price.toDouble())
            }
        }
        masterOrderPriceBean?.additionalItems?.forEach {
            if (it.isSelect) {
                total += (it.price.toDouble())
            }
        }
        tvTotalMoney.text = "总计: $total 元/m²"
        totalMoney = total
    }


    private fun initValues() {

    }
}
