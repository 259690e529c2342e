/*
 * Shows a remote document passed as the "url" extra. Http links ending in ".pdf" are downloaded to
 * the app's external downloads folder and drawn in the PDFView. Other http links open in the
 * WebView through an online document viewer page. OkhttpDownloadFile does the download, and its
 * listener hands the saved file to the PDFView.
 */
package com.torrelin.zhaishop.order.activity.design

import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.github.barteksc.pdfviewer.PDFView
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.http.DownloadListener
import com.torrelin.benben.http.OkhttpDownloadFile
import java.io.File
import java.io.IOException

class LookFileOnlineActivity:MBaseActivity() {
    lateinit var webView:PDFView
    private lateinit var mTbsReaderView:WebView
    var okhttpDownloadFile: OkhttpDownloadFile?=null
    override fun initView() {
        webView = findViewById(R.id.webView)
        mTbsReaderView = findViewById(R.id.web_view)
        with(mTbsReaderView.settings){
            javaScriptEnabled = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort =true
            setSupportZoom(true);
            builtInZoomControls = true;
            displayZoomControls = false;
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        mTbsReaderView.webViewClient = WebViewClient()
    }

    override fun initData() {
        // Both assertions throw if the screen is started without extras. A missing "url" becomes
        // an empty string, which matches neither branch, so nothing is loaded.
        val extras = intent.extras!!
        val url = extras.getString("url","")!!
        if (url.endsWith(".pdf")&&url.contains("http")){
            webView.visibility = View.VISIBLE
            mTbsReaderView.visibility=View.GONE
            downPdfToFile(url)
        }else if(url.contains("http")) {
            webView.visibility = View.GONE
            mTbsReaderView.visibility=View.VISIBLE

            // Cookies are cleared before the viewer page loads, so it starts without cookies left
            // from earlier pages.
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(mTbsReaderView,true)
                removeAllCookies(null)
                setCookie(url,"")
                flush()
            }
            mTbsReaderView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=${url}")
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_look_file_online
    }

    private fun downPdfToFile(url:String){
        var name = "ZpjSign.pdf"
        val index = url.lastIndexOf("/")
        if (index>0)
            name = url.substring(index+1)
        Log.e("TAG","文件名=${name}")
        var externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val file = File(externalFilesDir, name)
        // An older copy with the same name is removed so the download writes a fresh file.
        if (file.exists() && file.isFile) {
            file.delete()
        }
        okhttpDownloadFile = OkhttpDownloadFile()
        okhttpDownloadFile?.downloadFile(
            url,
            file.absolutePath,
            object : DownloadListener {
                override fun onProgress(
                    downloadedLength: Long,
                    totalLength: Long
                ) {

                }

                override fun onComplete() {
                    webView.fromFile(file)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .scrollHandle(null)
                        .load()
                }

                override fun onError(e: IOException?) {
                    e?.printStackTrace()
                }

            })
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initTitle() {
        setToolbarView("在线查看", MODE_BACK)
    }
}
