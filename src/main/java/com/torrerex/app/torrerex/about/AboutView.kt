/*
 * Contract between the about screen and AboutPresenter, which calls setVersion and setShare on it.
 */
package com.torrerex.app.torrerex.about

import android.view.View

import com.wp.commonlib.resp.ShareResp

interface AboutView {
    fun setVersion(version: String)
    fun toWebView(view: View)
    fun share(view: View)
    fun checkUpdate(view: View)
    fun setShare(resp: List<ShareResp>)
}
