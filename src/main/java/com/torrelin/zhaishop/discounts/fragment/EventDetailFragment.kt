/*
 * Shows four strings passed in through the fragment arguments in four text views, each followed by
 * a fixed unit suffix. newInstance stores the strings under fixed keys, and initView reads the
 * same keys back once the layout is inflated, so the two sets of keys must match.
 */
package com.torrelin.zhaishop.discounts.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.torrelin.benben.R
import com.torrelin.benben.base.BaseLazyFragment

class EventDetailFragment : BaseLazyFragment() {
    private lateinit var tvDiscount: TextView
    private lateinit var tvGold: TextView
    private lateinit var tvPrice: TextView
    private lateinit var tvPersonNum: TextView

    companion object {
        /**
         * Each key written here must match the one initView reads. If a key is renamed here only,
         * that field reads back null.
         */
        fun newInstance(
            discount: String, gold: String,
            price: String, person: String
        ): EventDetailFragment {
            val newInstance = EventDetailFragment()
            val bundle = Bundle()
            bundle.putString("discount", discount)
            bundle.putString("gold", gold)
            bundle.putString("price", price)
            bundle.putString("person", person)
            newInstance.arguments = bundle
            return newInstance
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_event_detail
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        tvDiscount = view.findViewById(R.id.tv_discount)
        tvGold = view.findViewById(R.id.tv_gold)
        tvPrice = view.findViewById(R.id.tv_price)
        tvPersonNum = view.findViewById(R.id.tv_person_num)

        // With no arguments, the views keep whatever text the layout gives them. A missing key
        // makes getString return null, and the template then shows the literal text null before
        // the suffix.
        val arg = arguments
        if (arg != null) {
            val discount = arg.getString("discount")
            val gold = arg.getString("gold")
            val price = arg.getString("price")
            val person = arg.getString("person")

            tvDiscount.text = "$discount 折"
            tvGold.text = "$gold 个"
            tvPrice.text = "$price 元"
            tvPersonNum.text = "$person 次"
        }
    }

    override fun initData() {
    }
}
