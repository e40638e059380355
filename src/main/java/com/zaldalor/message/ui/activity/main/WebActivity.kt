/*
 * Loads the url extra into a WebView with JavaScript and DOM storage enabled. start packs the url
 * and title as extras, and pageTitle reads the title lazily. The chrome client copies the page's
 * reported title onto the title bar only while that extra is empty.
 */
package com.zaldalor.message.ui.activity.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.garrotix.mylibrary.view.XAppTitleBar
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityWebViewBinding
import util.orDefault

/**
 * Shows a web page (web_view) under the title bar (title_bar). Without a title the page's own
 * title is shown.
 */
class WebActivity : AppBaseActivity<ActivityWebViewBinding>(R.layout.activity_web_view) {
    companion object {
        fun start(context: Context, url: String, title: String = "") {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra and the default "" from start both give an empty title, which lets
     * onReceivedTitle fill it in.
     */
    private val pageTitle: String by lazy { intent.getStringExtra("title").orDefault("") }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        val titleBar = findViewById<XAppTitleBar>(R.id.title_bar)
        val webView = findViewById<WebView>(R.id.web_view)
        titleBar.setTitleTxt(pageTitle)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Without a WebViewClient, clicked links would be handed to another app instead of loading
        // in this view.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, receivedTitle: String?) {
                if (pageTitle.isEmpty()) titleBar.setTitleTxt(receivedTitle.orDefault(""))
            }
        }
        webView.loadUrl(intent.getStringExtra("url").orDefault(""))
    }

    override fun initData() {
    }
}
