/*
 * Chains the startup prompts. AboutActivity starts only after AgreeDialog's callback runs and
 * ChooseApiDialog's callback then runs in turn. This activity never sets any content view of its
 * own.
 */
package com.torrerex.app.torrerex.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.torrerex.app.torrerex.about.AboutActivity
import com.torrerex.app.torrerex.dialog.AgreeDialog
import com.torrerex.app.torrerex.dialog.ChooseApiDialog

class SplashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AgreeDialog(this) {
            ChooseApiDialog(this) { startActivity(Intent(this, AboutActivity::class.java)) }.show()
        }.show()
    }
}
