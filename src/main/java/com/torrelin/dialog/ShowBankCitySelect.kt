/*
 * Presents a searchable bottom list of unique city names taken from dataList and returns the
 * tapped city through OnConfirmListener. The constructor builds the views and adapter over the
 * empty cityData, then initData fills it before the dialog is shown. Searching clears cityData and
 * refills it from dataList, and item clicks read cityData by position. The title defaults to a
 * fixed prompt unless the caller passes one.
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
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog
import com.torrelin.zhaishop.account.adapter.BankCityAdapter
import com.torrelin.zhaishop.account.bean.FuYouBankCityBean

class ShowBankCitySelect(
    context: Context, dataList: MutableList<FuYouBankCityBean>,
    private var listener: OnConfirmListener, private var title: String = "请选择开户行城市"
) : CustomDialog(context) {
    private val mContext: Context = context
    /**
     * Both paths that fill this list skip cities already present, so it holds no duplicates.
     */
    private val cityData = mutableListOf<String>()
    private lateinit var tvTitle: TextView

    init {
        val mDialog = LayoutInflater.from(context).inflate(R.layout.dialog_show_bank_city, null)
        initViews(mDialog, dataList)
        // Fills cityData after initViews has bound it to the adapter and before show().
        initData(dataList)
        setContentView(mDialog, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }

    private fun initViews(mDialog: View, dataList: MutableList<FuYouBankCityBean>) {
        val ivCancel = mDialog.findViewById<ImageView>(R.id.iv_cancel)
        mDialog.findViewById<TextView>(R.id.tv_confirm)

        val recycleView: RecyclerView = mDialog.findViewById(R.id.recycle_view)
        val etSearch: EditText = mDialog.findViewById(R.id.et_search)

        tvTitle = mDialog.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        ivCancel.setOnClickListener {
            dismiss()
        }

        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recycleView.layoutManager = manager

        val mAdapter = BankCityAdapter(R.layout.item_bank_city, cityData)
        recycleView.adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            listener.onConfirm(cityData[position])
            dismiss()
        }
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty text restores the full deduplicated list through initData. Otherwise each city
            // containing the text (case-sensitive) is kept once: cities "A-town", "A-town",
            // "B-city" with text "town" give ["A-town"].
            override fun afterTextChanged(p0: Editable?) {
                val trim = p0.toString()
                cityData.clear()
                if (trim.isEmpty()) {
                    initData(dataList)
                } else {
                    for (bean in dataList) {
                        if (bean.city.contains(trim)) {
                            if (!cityData.contains(bean.city))
                                cityData.add(bean.city)
                        }
                    }
                }

                mAdapter.notifyDataSetChanged()
            }

        })
    }

    /**
     * Appends each city not yet in cityData and keeps first-seen order, so [X, Y, X, Z] yields [X,
     * Y, Z]. It does not clear the list, so a full rebuild needs a clear first; the contains check
     * makes the work grow quadratically with the list size.
     */
    fun initData(dataList: MutableList<FuYouBankCityBean>) {
        for (bean in dataList) {
            if (!cityData.contains(bean.city)) {
                cityData.add(bean.city)
            }
        }
    }

    private fun initValues() {

    }


    interface OnConfirmListener {
        fun onConfirm(data: String)
    }
}
