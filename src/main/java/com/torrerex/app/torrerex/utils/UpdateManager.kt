/*
 * Process-wide update checker. It compares the server's versionCode with the installed one,
 * downloads a newer APK to cacheDir/update.apk, and opens the system installer. Without install
 * permission, install remembers the activity and APK and opens the unknown-sources settings page.
 * The hosting activity must then forward onActivityResult here so the install can resume.
 */
package com.torrerex.app.torrerex.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import java.io.File

import androidx.core.content.FileProvider

import com.wp.commonlib.http.ApiService

class UpdateManager private constructor() {
    private var activity: Activity? = null
    private var apk: File? = null

    companion object {
        private const val REQUEST_INSTALL_PERMISSION = 1001
        private val instance = UpdateManager()
        fun getInstance() = instance
    }

    fun checkUpdate(activity: Activity) {
        val apiService = ApiService()
        apiService.getVersion { version ->
            if (version.getInt("versionCode") <= activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode) {
                Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show()
            } else {
                apiService.download(version.getString("url"), File(activity.cacheDir, "update.apk")) { install(activity, it) }
            }
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val activity = activity ?: return
        if (requestCode != REQUEST_INSTALL_PERMISSION) return
        // The field is cleared before retrying, so a later result is ignored. If permission is
        // still denied, the pending APK is dropped and the user must check again.
        this.activity = null
        if (activity.packageManager.canRequestPackageInstalls()) install(activity, apk!!)
    }

    private fun install(activity: Activity, apk: File) {
        if (activity.packageManager.canRequestPackageInstalls()) {
            // The authority must match a FileProvider declared in the manifest as
            // <package>.fileprovider whose paths cover the cache directory, or getUriForFile
            // throws.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", apk)
            activity.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        } else {
            this.activity = activity
            this.apk = apk
            activity.startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + activity.packageName)), REQUEST_INSTALL_PERMISSION)
        }
    }
}
