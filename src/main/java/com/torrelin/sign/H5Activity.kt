package com.torrelin.sign

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrelin.benben.R
import com.torrelin.benben.base.MBaseActivity

/**
 * The e-sign web page: loads the "url" extra that ContractActivity passes; back leaves it.
 */
class H5Activity : MBaseActivity() {
    private lateinit var webView: WebView

    override fun getLayout(): Int = R.layout.h5_activity

    override fun initView() {
        webView = findViewById(R.id.webview)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links of the signing flow stay inside this page.
        webView.webViewClient = WebViewClient()
        bindView<View>(R.id.ic_back) { finish() }
    }

    override fun initData() {
        webView.loadUrl(intent.getStringExtra("url") ?: return)
    }
}
