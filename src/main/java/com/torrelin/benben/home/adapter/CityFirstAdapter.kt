/*
 * Shows first-level cities as rows, each able to expand an inner list of its second-level cities.
 * The expanded row is the one whose isSelect flag is true, and refreshData keeps at most one row
 * selected. Inside an expanded row, only children whose isSearch is true are listed. Tapping one
 * of them sends its mergerName to the OnSelectListener given to the constructor.
 */
package com.torrelin.benben.home.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.torrelin.benben.R
import com.torrelin.benben.home.bean.CitySelectBean

class CityFirstAdapter(resId: Int, data: MutableList<CitySelectBean.DataList>, val listener: OnSelectListener) :
    BaseQuickAdapter<CitySelectBean.DataList, BaseViewHolder>(resId, data) {

    override fun convert(helper: BaseViewHolder?, item: CitySelectBean.DataList?) {
        item ?: return
        val view: TextView? = helper?.getView(R.id.tv_city)
        if (item.isSelect) {
            view!!.isSelected = true
        } else {
            view!!.isSelected = false
        }
        view.text = item.name
        val recycle: RecyclerView? = helper?.getView(R.id.recycle_view)
        // Rows are recycled, so the inner list starts hidden on each bind. It is shown again only
        // for a selected row that has children; a null treeChild leaves it hidden.
        recycle!!.visibility = View.GONE
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = RecyclerView.VERTICAL
        recycle.layoutManager = layoutManager
        if (item.treeChild != null) {
            if (item.isSelect) {
                recycle.visibility = View.VISIBLE
                // Example: with three children where one has isSearch false, the inner list shows
                // two rows.
                val list: MutableList<CitySelectBean.DataList.SecondCity> = mutableListOf()
                item.treeChild?.forEach {
                    if (it.isSearch) {
                        list.add(it)
                    }
                }
                val adapter = CitySecondAdapter(R.layout.item_city_two, list)
                recycle.adapter = adapter
                // The click position indexes the filtered list, not treeChild, so the two must
                // stay the same list.
                adapter.setOnItemClickListener { adapter, view, position ->
                    val city: CitySelectBean.DataList.SecondCity = list[position]
                    listener.onSelect(city.mergerName)
                }
            } else {
                recycle.visibility = View.GONE
            }
        }
    }

    /**
     * Toggles the row at position and clears every other row, then rebinds all rows. Example: row
     * 0 selected, tap 2, so 0 turns false and 2 turns true. Tap 2 again and every row collapses.
     * The change shows on screen only if item is the list this adapter displays.
     */
    fun refreshData(position: Int, item: MutableList<CitySelectBean.DataList>) {
        for (index in 0 until item.size) {
            if (position == index) {
                item[index].isSelect = !item[index].isSelect
            } else {
                item[index].isSelect = false
            }
        }
        notifyDataSetChanged()
    }

    interface OnSelectListener {
        fun onSelect(cityName: String)
    }
}
