/*
 * Builds the top-level rows of a staff permission screen. Each row shows its name and selected
 * state, and opens or closes its section through the bean's isOpen flag. Two rows, matched by
 * exact name, each get a nested PerAssSecAdapter. The first nests childData, where entry 0 selects
 * all and also stores the all-or-personal scope choice in isAll. The second nests childSecondData
 * with plain toggles. Every click writes straight into the beans, so the caller that owns these
 * lists sees the changes directly. All other rows hide the header and the arrow.
 */
package com.torrelin.zhaishop.staff.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.communal.ToastUtils
import com.torrelin.zhaishop.staff.bean.AssPBean

class PerAssFirstAdapter(layoutResId: Int, data: List<AssPBean>, childData: List<AssPBean>, val childSecondData: List<AssPBean>) :
    BaseQuickAdapter<AssPBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Holds the nested list for the order-process row; entry 0 serves as the select-all item and
     * the holder of the isAll scope flag.
     */
    private val childData: List<AssPBean>
    init {
        this.childData = childData
    }
    override fun convert(helper: BaseViewHolder, bean: AssPBean) {
        helper.setText(R.id.tv_name, bean.name)
        val recycleView = helper.getView<RecyclerView>(R.id.recycle_view)
        val ivSelect = helper.getView<ImageView>(R.id.iv_select)
        val llOrderPer = helper.getView<View>(R.id.ll_order_per)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)
        val rlOrder = helper.getView<View>(R.id.rl_order)
        val llAllSelect = helper.getView<View>(R.id.ll_all_select)
        ivSelect.setSelected(bean.isSelect)
        ivArrow.setSelected(bean.isOpen)
        // Section visibility follows isOpen on every bind, so recycled views pick up the right
        // state.
        if (!bean.isOpen) {
            llOrderPer.visibility = View.GONE
        } else {
            llOrderPer.visibility = View.VISIBLE
        }
        // Flips the flag and rebinds every row, because convert is what applies the new
        // visibility.
        rlOrder.setOnClickListener {
            bean.isOpen = !bean.isOpen
            notifyDataSetChanged()
        }
        // Hides the divider under the last row only.
        helper.setVisible(R.id.view_line, data.size - 1 != helper.layoutPosition)
        if (bean.name == "订单流程管理") {
            val ivAll = helper.getView<ImageView>(R.id.iv_all)
            val ivPerson = helper.getView<ImageView>(R.id.iv_person)
            val tvAll = helper.getView<TextView>(R.id.tv_all)
            val tvPerson = helper.getView<TextView>(R.id.tv_person)
            // Requires childData to be non-empty, since entry 0 holds the scope choice.
            if (childData.get(0).isAll) {
                ivAll.setSelected(true)
                tvAll.setSelected(true)
                ivPerson.setSelected(false)
                tvPerson.setSelected(false)
            } else {
                ivPerson.setSelected(true)
                tvPerson.setSelected(true)
                ivAll.setSelected(false)
                tvAll.setSelected(false)
            }
            // These two clicks update the flag and the four views directly without notifying, so
            // no rebind is needed for the toggle to show.
            helper.getView<View>(R.id.ll_all).setOnClickListener {
                childData.get(0).isAll = true
                ivAll.setSelected(true)
                ivPerson.setSelected(false)
                tvAll.setSelected(true)
                tvPerson.setSelected(false)
            }
            helper.getView<View>(R.id.ll_person_order).setOnClickListener {
                childData.get(0).isAll = false
                ivAll.setSelected(false)
                ivPerson.setSelected(true)
                tvAll.setSelected(false)
                tvPerson.setSelected(true)
            }
            helper.setVisible(R.id.iv_arrow, true)
            rlOrder.visibility = View.VISIBLE
            llAllSelect.visibility = View.VISIBLE
            val manager = LinearLayoutManager(mContext)
            manager.orientation = RecyclerView.VERTICAL
            recycleView.layoutManager = manager
            // A new nested adapter is created on every bind of this row, so it always reflects the
            // current beans.
            val mAdapter = PerAssSecAdapter(R.layout.item_ass_sec_permission, childData)
            recycleView.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (!data[1].isSelect) {
                    ToastUtils.show("请先选择上级目录")
                    return@setOnItemClickListener
                }
                // the first entry selects or clears all entries
                if (position == 0) {
                    // For example, if entry 0 is selected, tapping it clears every entry;
                    // otherwise it selects every entry.
                    if (childData[position].isSelect) {
                        for (s in childData) {
                            s.isSelect = false
                        }
                    } else {
                        for (s in childData) {
                            s.isSelect = true
                        }
                    }
                } else {
                    childData[position].isSelect = !childData[position].isSelect
                    // Entry 0 ends up selected only when entries 1 to the end are all selected.
                    // For example, with three entries, selecting 1 and then 2 sets entry 0;
                    // clearing either one unsets it.
                    var flag = true
                    for (i in 1 until childData.size) {
                        if (!childData[i].isSelect) {
                            flag = false
                        }
                    }
                    childData[0].isSelect = flag
                }
                // Only the nested list is refreshed; the parent rows are not rebound.
                mAdapter.notifyDataSetChanged()
            }
        } else if (bean.name == "订单功能管理") {
            // This row has no scope choice, so the all/personal block stays hidden.
            llAllSelect.visibility = View.GONE
            rlOrder.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE
            val manager = LinearLayoutManager(mContext)
            manager.orientation = RecyclerView.VERTICAL
            recycleView.layoutManager = manager
            val mAdapter = PerAssSecAdapter(R.layout.item_ass_sec_permission, childSecondData)
            recycleView.adapter = mAdapter
            mAdapter.setOnItemClickListener { adapter, view, position ->
                if (!data[2].isSelect) {
                    ToastUtils.show("请先选择上级目录")
                    return@setOnItemClickListener
                }
                // Each entry toggles on its own, with no select-all logic.
                childSecondData[position].isSelect = !childSecondData[position].isSelect
                mAdapter.notifyDataSetChanged()
            }
        } else {
            // Rows with no nested list hide the header, the arrow and the section.
            rlOrder.visibility = View.GONE
            helper.setVisible(R.id.iv_arrow, false)
            llOrderPer.visibility = View.GONE
        }

    }
}
