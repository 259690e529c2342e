/*
 * Opens a web page in a zoomable WebView, taking the address from the "url" extra and falling back
 * to a built-in default when it is absent or null. initView configures the view and initData loads
 * the page, so settings apply before loading.
 */
package com.torrelin.zhaishop.order.activity

import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity

class WebViewLookActivity : MBaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_web_view_look
    }

    override fun initView() {
        webView = findViewById(R.id.webView)
        val settings: WebSettings = webView.getSettings()
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Together with useWideViewPort, lays the page out at its viewport width and zooms out to
        // fit the screen.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        // Pinch zoom works, while the on-screen zoom buttons stay hidden.
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT

        // Setting a client keeps link navigation inside this WebView.
        webView.webViewClient = WebViewClient()
    }

    override fun initData() {
        val extras = intent.extras
        val url = extras!!.getString("url", "https://www.baidu.com")
        webView.loadUrl(url)
    }

    private lateinit var webView:WebView

    override fun initTitle() {
        setToolbarView("网页浏览", MODE_BACK)
    }

}
