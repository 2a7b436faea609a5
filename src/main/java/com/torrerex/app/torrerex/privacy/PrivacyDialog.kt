/*
 * Opens the user agreement (用户协议) or privacy policy (隐私政策) in WebViewActivity once
 * ApiService.checkApi calls back.
 */
package com.torrerex.app.torrerex.privacy

import android.content.Context

import com.torrerex.app.torrerex.web.WebViewActivity
import com.wp.commonlib.http.ApiService
import com.wp.commonlib.http.api.Url

object PrivacyDialog {
    fun toUserAgreement(context: Context, apiService: ApiService?) = open(context, apiService, "用户协议") { Url.api.rule }

    fun toPrivacyAgreement(context: Context, apiService: ApiService?) = open(context, apiService, "隐私政策") { Url.api.privacy }

    /**
     * The address is a lambda read inside onResp, not when open is called, so it sees whatever
     * Url.api holds once checkApi answers. A null apiService is replaced by a fresh ApiService.
     */
    private fun open(context: Context, apiService: ApiService?, title: String, url: () -> String?) {
        (apiService ?: ApiService()).checkApi(object : ApiService.OnLoadApiResp {
            override fun onResp() {
                WebViewActivity.startSelf(context, url(), title)
            }
        })
    }
}
