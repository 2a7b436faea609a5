/*
 * Fills the about view with the installed version name prefixed by V. It fetches share entries
 * through the activity's ApiService and hands update checks to the UpdateManager singleton.
 */
package com.torrerex.app.torrerex.about

import com.torrerex.app.torrerex.base.mvp.MvpActivity
import com.torrerex.app.torrerex.utils.UpdateManager

class AboutPresenter(private val view: AboutView) {
    /**
     * Construction fails with a ClassCastException unless the view is also an MvpActivity.
     */
    private val activity = view as MvpActivity<*, *>

    fun start() {
        view.setVersion("V" + activity.packageManager.getPackageInfo(activity.packageName, 0).versionName)
    }

    fun getShare() {
        activity.apiService.getShare { view.setShare(it) }
    }

    fun checkUpdate() {
        UpdateManager.getInstance().checkUpdate(activity)
    }
}
