/*
 * Shows an upload progress dialog that an outside touch cannot close. The constructor inflates the
 * layout and binds the views. initValues then updates the tip text and the bar, and the cancel
 * button reports to the callback before closing the dialog.
 */
package com.torrelin.upload

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.torrelin.benben.R
import com.torrelin.benben.view.CustomDialog

class ShowLoadingDialog(private val context: Context, val callback: OnCallback) : CustomDialog(context) {
    private lateinit var tvTip: TextView
    private lateinit var tvCancel: TextView
    private lateinit var progressBar: ProgressBar

    init {
        val inflater = LayoutInflater.from(context)
        val v = inflater.inflate(R.layout.dialog_show_loading, null)
        initViews(v)
        setContentView(v)
        setCanceledOnTouchOutside(false)
    }

    private fun initViews(v: View) {
        tvTip = (v.findViewById(R.id.tv_tip))
        progressBar = v.findViewById(R.id.progress)
        tvCancel= v.findViewById(R.id.tv_cancel)
        tvCancel.setOnClickListener {
            callback.onCancel()
            dismiss()
        }
    }

    /**
     * Sets the max before the progress so the bar scales to totalSize; for example, 3 of 10 fills
     * three tenths of the bar.
     */
    fun initValues(tip: String, currentSize: Int, totalSize: Int) {
        tvTip.text = "正在上传$tip"
        progressBar.setMax(totalSize)
        progressBar.setProgress(currentSize)
    }

    interface OnCallback{
        fun onCancel()
    }
}
