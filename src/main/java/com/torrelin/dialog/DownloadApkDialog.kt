/*
 * Shows a modal dialog that downloads an APK from a URL into the app's cache directory and reports
 * progress and the finished file to the caller's listener. Construction inflates the layout, wires
 * the buttons and shows the dialog at once, but the download starts only when the confirm button
 * is tapped. Progress flows from the downloader through onProgress to the listener, which is
 * responsible for updating the bar and the text. Back presses and outside taps are ignored, so the
 * dialog closes only through cancel, an error or completion.
 */
package com.torrelin.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.torrelin.benben.R
import com.torrelin.benben.http.DownloadListener
import com.torrelin.benben.http.OkhttpDownloadFile
import com.torrelin.benben.view.CustomDialog
import com.torrelin.communal.Date2TimeUtils
import com.torrelin.communal.ToastUtils

import java.io.File
import java.io.IOException
import java.text.DecimalFormat

class DownloadApkDialog(val context: Context, val tip: String, val isForce: String, val url: String, val listener: OnConfirmListener) : CustomDialog(context) {
    private lateinit var btnSure: TextView
    private lateinit var btnCancel: TextView
    /**
     * Created when confirm is tapped and kept so that cancel can stop a download in flight; it is
     * null until then.
     */
    private var okhttpDownloadFile: OkhttpDownloadFile? = null


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_download_apk, null)
        initViews(view)
        setContentView(view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        show()
    }

    private fun initViews(view: View) {
        val decimalFormat = DecimalFormat("0")
        val tvTip = view.findViewById<TextView>(R.id.tv_tip)
        tvTip.text = tip;
        val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        btnSure = view.findViewById(R.id.btn_commit)
        btnCancel = view.findViewById(R.id.btn_cancel)
        progressBar.max = 100
        // When isForce is "1" the cancel button is hidden, so the dialog stays open until the
        // download fails or completes.
        if (isForce == "1") {
            //强制更新
            btnCancel.visibility = View.GONE
        }
        btnCancel.text = "取消更新"
        btnSure.setOnClickListener {
            // 下载apk
            btnSure.visibility = View.GONE
            downloadFile(progressBar, tvTip)

        }
        btnCancel.setOnClickListener {
            ToastUtils.show("已取消下载,部分权限可能受限");
            if (okhttpDownloadFile != null) {
                okhttpDownloadFile!!.cancel()
            }
            this.dismiss();
        }

    }

    //下载文件
    private fun downloadFile(progressBar: ProgressBar, tvTip: TextView) {
        val decimalFormat = DecimalFormat("0")
        progressBar.max = 100

        if (isForce == "1") {
            //强制更新
            btnCancel.visibility = View.GONE
        }
        progressBar.visibility = View.VISIBLE

        //获取下载apk保存路径
        val timeStamp = Date2TimeUtils.timeStamp
        // The current timestamp names the file, so each attempt writes a fresh cache file. A
        // regular file that already has the same name is deleted first.
        val path = "$timeStamp.apk"
        val parent = context.cacheDir
        val file = File(parent, path)
        if (file.exists()) {
            if (file.isFile) {
                file.delete()
            }
        }
        // 通过okhttp下载文件
        okhttpDownloadFile = OkhttpDownloadFile()
        okhttpDownloadFile!!.downloadFile(url, file.absolutePath, object : DownloadListener {
            override fun onError(e: IOException?) {
                e?.printStackTrace()
                dismiss()
            }

            override fun onProgress(downloadedLength: Long, totalLength: Long) {
                // The percentage is rounded to a whole number by the "0" pattern. For example, 5
                // of 8 bytes gives 62.5, which is formatted as "62" under DecimalFormat's default
                // half-even rounding.
                val format = decimalFormat.format((downloadedLength * 1.0) / (totalLength * 1.0) * 100);
                listener.onProgress(format.toInt(), progressBar, tvTip)

            }

            override fun onComplete() {
                listener.onConfirm(file)
                dismiss()
            }

        })
    }

    interface OnConfirmListener {
        fun onConfirm(apkFile: File)

        /**
         * currentProgress 0-100
         */
        fun onProgress(currentProgress: Int, progressBar: ProgressBar, textView: TextView)
    }
}
