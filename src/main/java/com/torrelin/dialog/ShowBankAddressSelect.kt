/*
 * Presents a searchable bottom list of bank branch names and returns the tapped name through
 * OnConfirmListener. The constructor fills cityData with the trimmed bankName of every dataList
 * entry, binds it to a BankCityAdapter and shows the dialog; typing in et_search rebuilds cityData
 * from dataList and refreshes the adapter. Item clicks read cityData by position, so the returned
 * name is the one shown in the filtered list. getNewData refills cityData from the getBankName API
 * instead of filtering locally.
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrelin.benben.R
import com.torrelin.benben.api.HttpManager
import com.torrelin.benben.http.utils.HttpUtils
import com.torrelin.benben.view.CustomDialog
import com.torrelin.zhaishop.account.adapter.BankCityAdapter
import com.torrelin.zhaishop.account.bean.BankAddressNameBean

class ShowBankAddressSelect(
    context: Context, private val bankId: String, private val cityCode: String,
    dataList: MutableList<BankAddressNameBean>, private var listener: OnConfirmListener
) : CustomDialog(context) {
    private val mContext: Context = context
    /**
     * The list given to the adapter; it is cleared and refilled in place rather than replaced, and
     * each change is followed by notifyDataSetChanged.
     */
    private val cityData = mutableListOf<String>()
    private var mAdapter: BankCityAdapter? = null

    init {
        val mDialog = LayoutInflater.from(context).inflate(R.layout.dialog_show_bank_city, null)
        initViews(mDialog, dataList)
        setContentView(mDialog, Gravity.BOTTOM)
        setCanceledOnTouchOutside(false)
        show()
        initValues()
    }

    private fun initViews(mDialog: View, dataList: MutableList<BankAddressNameBean>) {
        val ivCancel = mDialog.findViewById<ImageView>(R.id.iv_cancel)
        mDialog.findViewById<TextView>(R.id.tv_confirm)

        val recycleView: RecyclerView = mDialog.findViewById(R.id.recycle_view)
        val etSearch: EditText = mDialog.findViewById(R.id.et_search)
        mDialog.findViewById<TextView>(R.id.tv_title).text = "请选择开户行网点名称"
        ivCancel.setOnClickListener {
            dismiss()
        }

        for (bean in dataList) {
            // Names are trimmed for display, so the string sent to the listener has no surrounding
            // whitespace; duplicates in dataList stay duplicated.
            cityData.add(bean.bankName.trim())
        }

        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        recycleView.layoutManager = manager

        mAdapter = BankCityAdapter(R.layout.item_bank_city, cityData)
        recycleView.adapter = mAdapter

        mAdapter?.setOnItemClickListener(
            BaseQuickAdapter.OnItemClickListener
            { _, _, position ->
                listener.onConfirm(cityData[position])
                dismiss()
            }
        )
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Matching is a case-sensitive substring test on the untrimmed bankName, while the
            // added entry is trimmed: typing "Road" keeps " East Road Branch " and shows it as
            // "East Road Branch". Empty text restores the full list in its original order.
            override fun afterTextChanged(p0: Editable?) {
                val trim = p0.toString()
                cityData.clear()

                if (trim.isNotEmpty()) {
                    for (bean in dataList) {
                        if (bean.bankName.contains(trim)) {
                            cityData.add(bean.bankName.trim())
                        }
                    }
                } else {
                    for (bean in dataList) {
                        cityData.add(bean.bankName.trim())
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }

        })

    }

    /**
     * Replaces cityData with the names returned for bankId, cityCode and keywords once
     * HttpUtils.onResult delivers them, and a null result leaves the list empty. Unlike the local
     * filter, these names are not trimmed.
     */
    private fun getNewData(keywords: String) {
        HttpUtils.onResult(
            HttpManager.api().getBankName(
                bankId, cityCode, keywords
            )
        ) {
            cityData.clear()
            if (it != null) {
                for (bean in it) {
                    cityData.add(bean.bankName)
                }
            }
            mAdapter?.notifyDataSetChanged()
        }
    }

    private fun initValues() {

    }


    interface OnConfirmListener {
        fun onConfirm(data: String)
    }
}
