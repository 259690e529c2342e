/*
 * Shows a contract and lets the user sign it or save it. The launch extra "type" picks the flow: 0
 * asks SignPresenter to create a contract and loads its short link in the WebView. Any other value
 * fetches template info and shows the first document as a PDF in the PDFView. Presenter results
 * come back through getTemplateSuccess and createTemplateSuccess. These bind a click on cl_content
 * either to a confirm dialog that creates the contract or to a download into the public Downloads
 * folder. mType is set in initData and read by later callbacks.
 */
package com.torrelin.sign

import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.github.barteksc.pdfviewer.PDFView
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.qcloud.tuicore.TUICore
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.benben.bean.SaveUserInfo
import com.torrelin.benben.http.DownloadListener
import com.torrelin.benben.http.OkhttpDownloadFile
import com.torrelin.communal.ToastUtils
import com.torrelin.dialog.ShowTipNewDialog
import com.torrelin.dialog.ShowTipSureDialog
import com.torrelin.sign.bean.ContractModelBean
import com.torrelin.sign.bean.CreateContractBean
import com.torrelin.sign.bean.SignUrlBean

import java.io.File
import java.io.IOException

class ContractActivity : MBaseActivity() {
    /**
     * Built with this activity when the activity is constructed. Its result callbacks cast back to
     * ContractActivity.
     */
    val mPresenter = SignPresenter(this)
    private lateinit var webView: WebView
    private lateinit var pdfView: PDFView
    private lateinit var tvBottom:TextView
    /**
     * Read from the "type" extra in initData. Values other than 0 and 1 take the template path but
     * get neither the bottom label nor the download click.
     */
    private var mType = 0
    /**
     * Replaced on every download, so it only refers to the latest one.
     */
    private var okhttpDownloadFile: OkhttpDownloadFile?=null
    override fun getLayout(): Int {
        return R.layout.activity_contract
    }

    override fun initTitle() {
        setToolbarView("入驻协议",  MODE_BACK)
    }

    override fun initView() {
        webView = findViewById(R.id.tv_content)
        pdfView = findViewById(R.id.pdfView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.loadWithOverviewMode = true// 保持布局和原网页一致
        // 每行显示一张图，不加此方法页面出现能显示不全的现象
        webView.settings.useWideViewPort = true //将图片调整到适合webView的大小
        webView.settings.setSupportZoom(true) // 页面支持缩放
        webView.settings.builtInZoomControls = true // 页面支持缩放
        webView.settings.displayZoomControls = false // 隐藏缩放控件
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        tvBottom = findViewById(R.id.tv_bottom)
    }

    override fun initData() {
        // The !! throws if the activity was started without extras. A missing "type" key reads as
        // 0 and selects the create flow.
        mType = intent.extras!!.getInt("type")
        if (mType==1){
            tvBottom.text="点击签署合同"
        }
        if (mType==0) {
            mPresenter.createBySignTemplate()
        } else {
            mPresenter.getTemplateInfo()
        }
    }

    fun getTemplateSuccess(data: ContractModelBean?) {
        if (data!=null){
            val docs = data!!.docs
            // Only the first document is previewed. A null or empty list leaves the WebView
            // showing and the PDFView untouched.
            if (!docs.isNullOrEmpty()){
                downPdf(docs!![0].fileDownloadUrl)
            }
            // The click is bound even when no document was loaded. Confirming creates the
            // contract, and for mType 1 the result opens the H5 signing page.
            bindView<View>(R.id.cl_content) {
                ShowTipNewDialog(
                    mContext,
                    "确认去签署协议吗?",
                    "确认",
                    "再看看",
                    object : ShowTipNewDialog.OnConfirmListener {
                        override fun onConfirm() {
                            mPresenter.createBySignTemplate()
                        }
                    })
            }
        }
    }

    fun createTemplateSuccess(data: CreateContractBean?) {
        if (data!=null){
            // For the template flow, the returned url goes to the H5 screen through the TUICore
            // router under the key "url".
            if (mType==1){
                var b = Bundle()
                b.putString("url", data.url)
                TUICore.startActivity("H5Activity", b)
            }else{
                if (data.files!=null&&data!!.files!!.isNotEmpty()) {
                    Log.e("TAG", "加载pdf链接" + data!!.files!!.get(0).downloadUrl)
                    // Cookies are cleared and an empty cookie is set for shortUrl before loading
                    // it, so the page starts without cookies left from earlier loads. Third-party
                    // cookies are allowed for this WebView.
                    var instance = CookieManager.getInstance()
                    instance.setAcceptCookie(true)
                    instance.setAcceptThirdPartyCookies(webView, true);
                    instance.removeAllCookies(null)
                    instance.setCookie(data!!.shortUrl, "")
                    instance.flush()
                    webView.loadUrl(data!!.shortUrl)
                }
                // Runs on each click. The mType==0 check keeps the download out of other flows. A
                // missing file list, an empty one or an empty first downloadUrl makes the click do
                // nothing.
                bindView(R.id.cl_content) {
                    if (!data.files.isNullOrEmpty()&&data!!.files!![0].downloadUrl.length>0&&mType==0){
                        downPdfToFile(data!!.files!![0].downloadUrl)
                    }
                }
            }
        }
    }

    /**
     * Opens the H5 signing page with the returned url, in the same way as the template flow's
     * result.
     */
    fun getUrlSuccess(data: SignUrlBean?) {
        if (data!=null){
            var b = Bundle()
            b.putString("url", data!!.url)
            TUICore.startActivity("H5Activity", b)
        }
    }

    /**
     * Swaps the WebView for the PDFView and saves the file to the app cache as <userId>.pdf, so
     * each user has one preview file that every call overwrites.
     */
    private fun downPdf(url:String) {
        webView.visibility=View.GONE
        pdfView.visibility=View.VISIBLE

        val saveUserInfo = SaveUserInfo.getInstance()
        val paths=saveUserInfo.getUserId().toString()+".pdf"
        val file= File(cacheDir,paths)
        if (file.exists()&&file.isFile){
            file.delete()
        }
        okhttpDownloadFile=OkhttpDownloadFile()
        okhttpDownloadFile!!.downloadFile(url, file!!.absolutePath,object :DownloadListener{
            // Errors are only printed. The PDFView stays empty and the user sees no message.
            override fun onError(e: IOException?) {
                e?.printStackTrace()
            }

            override fun onProgress(downloadedLength: Long, totalLength: Long) {
            }

            override fun onComplete() {
                // Moves to the UI thread before touching the PDFView, whatever thread the listener
                // is called on.
                runOnUiThread {
                    pdfView.fromFile(file)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .scrollHandle(null)
                        .load();
                }
            }
        })
    }

    /**
     * Saves the contract to the public Downloads folder as ZpjSign.pdf, which first needs
     * MANAGE_EXTERNAL_STORAGE. The saved path is shown in a dialog when the download is done.
     */
    private fun downPdfToFile(url:String) {
        XXPermissions.with(mContext)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    // If the grant is only partial, nothing happens: there is no download and no
                    // message.
                    if (allGranted){
                        val name = Environment.DIRECTORY_DOWNLOADS
                        val albumsDirectory=Environment.getExternalStoragePublicDirectory(name)
                        val file= File(albumsDirectory,"ZpjSign.pdf")
                        if (file.exists()&&file.isFile){
                            file.delete()
                        }
                        okhttpDownloadFile=OkhttpDownloadFile()
                        okhttpDownloadFile?.downloadFile(url, file!!.absolutePath,object :
                            DownloadListener {
                            override fun onError(e: IOException?) {
                                e?.printStackTrace()
                            }

                            override fun onProgress(downloadedLength: Long, totalLength: Long) {
                            }

                            override fun onComplete() {
                                runOnUiThread{
                                    ShowTipSureDialog(mContext, "您的合同下载地址："+file.absolutePath)
                                }
                            }
                        })
                    }
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // If the user has blocked further prompts, this opens the settings page for
                    // these permissions instead of asking again.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(mContext, permissions)
                    } else {
                        ToastUtils.show("获取权限失败")
                    }
                }
            })
    }

}
