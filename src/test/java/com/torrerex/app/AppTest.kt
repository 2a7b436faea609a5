/*
 * Robolectric tests that drive the app end to end against LineServer. The init block forces
 * LineServer to start; it then acts as the HTTP proxy, so every http request is answered from
 * files under stubs/server whatever the host. Answers arrive asynchronously, so waitFor polls a
 * condition while idling the main looper. nextStarted uses waitFor to catch the about activity's
 * next started intent. The about activity is built lazily, once per test instance.
 */
package com.torrerex.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

import com.torrerex.app.torrerex.about.AboutActivity
import com.torrerex.app.torrerex.dialog.AgreeDialog
import com.torrerex.app.torrerex.splash.SplashActivity
import com.wp.commonlib.http.api.Url

@RunWith(RobolectricTestRunner::class)
class AppTest {
    init {
        // Reading started runs LineServer's lazy start, which must happen before any activity
        // sends a request.
        check(LineServer.started)
    }
    /**
     * The activity is built on first access and taken through the full setup lifecycle, so
     * initView has already run.
     */
    private val about by lazy { Robolectric.buildActivity(AboutActivity::class.java).setup().get() }

    /**
     * Polls every 10 ms for up to 5000 ms, and throws IllegalStateException "timed out" if the
     * condition never holds. Idling between polls runs work posted to the main thread, such as the
     * callbacks that deliver network results.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun nextStarted(): Intent {
        waitFor { shadowOf(about).peekNextStartedActivity() != null }
        // peek leaves the intent queued, while this call removes it, so the next wait sees the
        // following start.
        return shadowOf(about).nextStartedActivity
    }

    @Test
    fun startAgreeChooseLineOpensAbout() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val prompt = ShadowDialog.getLatestDialog()
        prompt.findViewById<View>(R.id.tvAgree).performClick()
        assertFalse(prompt.isShowing)
        val lines = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(39, lines.listView.adapter.count)
        // Index 2 is the third line. BaseChooseApiDialog copies that entry's host into Url.host
        // before calling the listener, and the listener starts AboutActivity.
        shadowOf(lines).clickOnItem(2)
        assertEquals("any-app-2.vendor-one.example", Url.host)
        assertEquals(AboutActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun agreementPromptOpensPagesAndNotAgreeOnlyDismisses() {
        var agreed = false
        AgreeDialog(about) { agreed = true }.show()
        val prompt = ShadowDialog.getLatestDialog()
        val info = prompt.findViewById<TextView>(R.id.tvInfo)
        val spans = (info.text as Spanned).getSpans(0, info.text.length, ClickableSpan::class.java)
        // zip pairs the spans, in the order getSpans returns them, with the expected title and
        // path, and stops at the shorter list, so any span beyond two goes unchecked.
        for ((span, page) in spans.zip(listOf("用户协议" to "rule", "隐私政策" to "privacy"))) {
            span.onClick(info)
            val started = nextStarted()
            assertEquals(page.first, started.getStringExtra("title"))
            // The URL is expected to come from what checkApi loaded into Url.api, prefixed by the
            // served host.
            assertEquals("http://vendor-one.example/${page.second}", started.getStringExtra("url"))
        }
        prompt.findViewById<View>(R.id.tvNotAgree).performClick()
        // Passes only if the prompt closed and the agree callback never ran.
        assertFalse(prompt.isShowing || agreed)
    }

    @Test
    fun aboutShowsTitleVersionAndDate() {
        assertEquals("关于", about.title)
        assertEquals("V1.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        assertEquals("2023年03月30日13:17:15", about.findViewById<TextView>(R.id.textView).text.toString())
    }

    @Test
    fun aboutLinkOpensItsPage() {
        about.findViewById<View>(R.id.rl_help).performClick()
        val page = nextStarted()
        assertEquals("帮助", page.getStringExtra("title"))
        assertEquals("http://vendor-one.example/help", page.getStringExtra("url"))
    }

    @Test
    fun aboutShareOpensChooserWithFirstUrl() {
        about.findViewById<View>(R.id.rl_share).performClick()
        val chooser = nextStarted()
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT. This two-argument
        // getParcelableExtra exists only from API 33.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("http://vendor-one.example/download", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun newerVersionAsksPermissionThenOpensInstaller() {
        // With install permission denied, install stores the activity and APK and opens the
        // settings page instead of the installer.
        shadowOf(about.packageManager).setCanRequestPackageInstalls(false)
        about.findViewById<View>(R.id.rl_check).performClick()
        val request = nextStarted()
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, request.action)
        shadowOf(about.packageManager).setCanRequestPackageInstalls(true)
        // The result code is irrelevant: UpdateManager only re-checks canRequestPackageInstalls,
        // now true, and then opens the installer.
        shadowOf(about).receiveResult(request, Activity.RESULT_CANCELED, null)
        val installer = shadowOf(about).nextStartedActivity
        assertEquals("content", installer.data!!.scheme)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // Exactly one flag is expected: the read grant for the content URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, installer.flags)
    }

    @Test
    fun sameVersionSaysLatest() {
        // Raising the installed versionCode to 2 makes the served versionCode count as not newer,
        // so a toast appears instead of a download.
        shadowOf(about.packageManager).getInternalMutablePackageInfo(about.packageName).versionCode = 2
        about.findViewById<View>(R.id.rl_check).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }
}
