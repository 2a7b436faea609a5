package com.torrerex.app.torrerex.about

import android.app.Activity

import com.torrerex.app.torrerex.utils.UpdateManager
import com.wp.commonlib.http.ApiService

class AboutPresenter(private val view: AboutView) {
    private val activity = view as Activity

    fun start() {
        view.setVersion("V" + activity.packageManager.getPackageInfo(activity.packageName, 0).versionName)
    }

    fun getShare() {
        ApiService().getShare { view.setShare(it) }
    }

    fun checkUpdate() {
        UpdateManager.getInstance().checkUpdate(activity)
    }
}
