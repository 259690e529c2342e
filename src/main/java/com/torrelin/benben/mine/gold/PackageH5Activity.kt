/*
 * Shows a package activity page in a WebView and links calls from that page to native screens.
 * initView sets up the WebView and registers WebAppInterface under the name "Android", then wires
 * the back and share buttons. initData reads aid, storeId and storeName from the intent extras,
 * builds url from aid and loads it. shareToOther shares that same url to WeChat. storeId,
 * storeName and url are set only in initData and read later by sharing and by buyPackage, so until
 * then they hold 0 or an empty string.
 */
package com.torrelin.benben.mine.gold

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import com.google.gson.Gson
import com.tencent.qcloud.tuicore.TUICore
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity
import com.torrelin.zhaishop.discounts.bean.EventBean
import com.torrelin.communal.ToastUtils

//套餐h5
class PackageH5Activity : MBaseActivity() {
    private lateinit var webView: WebView
    private lateinit var mToolbar: View
    private lateinit var ivShare: ImageView
    /**
     * All of these keep their defaults until initData reads the extras.
     */
    private var aid = 0
    private var storeId = 0
    private var storeName = ""
    private var url = ""

    override fun getLayout(): Int {
        return R.layout.activity_package_h5
    }

    override fun initView() {
        mToolbar = bindView<View>(R.id.ll_title)
        ivShare = bindView<ImageView>(R.id.iv_icon)
        webView = findViewById(R.id.webView)
        val webSettings = webView!!.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // loadWithOverviewMode together with useWideViewPort fits a wide page to the screen width,
        // and displayZoomControls set to false hides the zoom buttons while keeping pinch zoom.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView!!.webViewClient = WebViewClient()
        // Page scripts can reach the @JavascriptInterface methods of WebAppInterface as
        // window.Android.
        webView.addJavascriptInterface(WebAppInterface(this), "Android")
        bindView<View>(R.id.iv_back) {
            finish()
        }
        // Sharing uses the current url and storeName.
        ivShare.setOnClickListener {
            shareToOther()
        }
    }

    private fun shareToOther() {
        // The thumbnail comes from a local drawable, and the title puts storeName before 活动分享.
        val image = UMImage(this, R.drawable.bg_package)
        val web = UMWeb(url)
        web.setThumb(image)
        web.setTitle(storeName + "活动分享")
        web.setDescription("选配定制，折到家")
        // Opens a share panel that offers three WeChat targets. The callback shows a toast for
        // success, failure and cancel, and does nothing on start.
        ShareAction(this@PackageH5Activity)
            .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
            .setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
            .setCallback(
                object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {}
                    override fun onResult(share_media: SHARE_MEDIA) {
                        ToastUtils.show("分享成功")
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                        ToastUtils.show("分享失败")
                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {
                        ToastUtils.show("分享取消")
                    }
                }
            )
            .open()
    }

    override fun initData() {
        // The !! operator throws if the activity was started without extras; a missing key falls
        // back to 0 or an empty string.
        val bundle = intent.extras!!
        aid = bundle.getInt("aid")
        val bundleId = intent.extras!!
        storeId = bundleId.getInt("storeId")
        val mStoreName = intent.extras!!
        storeName = mStoreName.getString("storeName", "")
        // aid is added as the id query parameter before the hash route of the page.
        url = "https://admin.shop.example:8000/app-h5/index.html?id=" + aid + "#/pages/activity/index"
        // File-URL access to other origins is turned off before the page loads.
        webView!!.settings.allowUniversalAccessFromFileURLs = false // 禁止file跨域
        webView!!.settings.allowFileAccessFromFileURLs = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Turns on Safe Browsing for this WebView.
                webView.getSettings().setSafeBrowsingEnabled(true)
            } else {
                try {
                    val field = WebView::class.java.getDeclaredField("EVAL_WITH_EXCEPTION") // 反射
                    field.isAccessible = true
                    webView.evaluateJavascript("", null)
                } catch (e: Exception) {
                    Log.e("TAG", "设置JavaScript异常" + e.message)
                }
            }
        }
        // The page loads only after all the settings above have been applied.
        webView!!.loadUrl(url)
    }

    //自定义一个接口
    inner class WebAppInterface(var mContext: Context) {
        //查看明细
        @JavascriptInterface
        fun toPackageDetail() {
            Log.e("TAG", "查看明细")
            // Opens PackageDetailActivity by name through TUICore with an empty Bundle.
            TUICore.startActivity("PackageDetailActivity", Bundle())
        }

        //套餐购买详情
        @JavascriptInterface
        fun buyPackage(jsonString: String) {
            // Gson parses the JSON sent by the page into an EventBean; malformed JSON throws out
            // of this bridge call.
            val eventData: EventBean = Gson().fromJson(jsonString, EventBean::class.java)
            var bundle = Bundle()
            // Sends the storeId from this activity's extras and the parsed event under the keys
            // storeId and data.
            bundle.putInt("storeId", storeId)
            bundle.putSerializable("data", eventData)
            TUICore.startActivity("PackageOrderActivity", bundle)
        }

        @JavascriptInterface
        fun showTitleBar(type: Int) {
            // Bridge methods run off the UI thread, so the visibility change is posted to the UI
            // thread; type 0 shows the title bar and any other value hides it.
            runOnUiThread { mToolbar.visibility = if (type == 0) View.VISIBLE else View.GONE }
        }
    }
}
