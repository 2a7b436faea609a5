/*
 * Shows one web page, with the window title and URL taken from the extras that startSelf puts on
 * the intent. The default WebViewClient keeps link navigation inside this WebView instead of
 * handing it to a browser. A missing url extra loads an empty string.
 */
package com.torrerex.app.torrerex.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewActivity : Activity() {
    companion object {
        fun startSelf(context: Context, url: String?, title: String?) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(WebView(this).apply {
            webViewClient = WebViewClient()
            loadUrl(intent.getStringExtra("url") ?: "")
        })
    }
}
