/*
 * Shows the about screen: it displays the version, opens web pages for its link entries, and hands
 * sharing and update checks to AboutPresenter. initView must run first, because it creates the
 * presenter that share and checkUpdate dereference with !!. Activity results are passed on to
 * UpdateManager.
 */
package com.torrerex.app.torrerex.about

import android.content.Intent
import android.graphics.Paint
import android.view.View

import com.torrerex.app.R
import com.torrerex.app.databinding.ActivityAboutBinding
import com.torrerex.app.torrerex.base.mvp.MvpActivity
import com.torrerex.app.torrerex.utils.ShareUtil
import com.torrerex.app.torrerex.utils.UpdateManager
import com.torrerex.app.torrerex.web.WebViewActivity
import com.wp.commonlib.http.ApiService
import com.wp.commonlib.http.api.Url
import com.wp.commonlib.resp.ShareResp
import com.wp.commonlib.utils.FocusViewManager

class AboutActivity : MvpActivity<AboutPresenter, ActivityAboutBinding>(), AboutView {

    override fun getLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun setVersion(version: String) {
        binding!!.tvVersion.text = version
    }

    override fun toWebView(view: View) {
        // The Url.api fields are read only inside onResp, so each page address is taken after
        // checkApi reports back rather than at tap time.
        apiService.checkApi(object : ApiService.OnLoadApiResp {
            override fun onResp() {
                var title: String? = null
                var url: String? = null
                // The tapped view's id picks the page and its Chinese title: official site, user
                // agreement, privacy policy, help or customer service.
                when (view.id) {
                    R.id.tv_main -> {
                        title = "官方网站"
                        url = Url.api.main
                    }
                    R.id.tv_agreement -> {
                        title = "用户协议"
                        url = Url.api.rule
                    }
                    R.id.tv_privacy -> {
                        title = "隐私政策"
                        url = Url.api.privacy
                    }
                    R.id.rl_help -> {
                        title = "帮助"
                        url = Url.api.help
                    }
                    R.id.rl_service -> {
                        title = "客服"
                        url = Url.api.service
                    }
                }
                WebViewActivity.startSelf(
                    this@AboutActivity, url, title
                )
            }
        })
    }

    override fun share(view: View) {
        presenter!!.getShare()
    }

    override fun checkUpdate(view: View) {
        presenter!!.checkUpdate()
    }

    override fun setShare(resp: List<ShareResp>) {
        // Only the first entry's url is shared, as plain text.
        ShareUtil.shareTxt(this, resp[0].url)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded so the update manager singleton receives results of activities it started.
        UpdateManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        // Assigning flags replaces the paint's whole flag set with the underline flag, marking
        // these three views as links.
        binding!!.tvMain.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding!!.tvPrivacy.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding!!.tvAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        setTitle("关于")
        // Creates, stores and starts the presenter; share and checkUpdate depend on this.
        setPresenter(AboutPresenter(this))!!.start()
        binding!!.textView.text = "2023年03月30日13:17:15"
        FocusViewManager.setFocusWithLineBg(
            binding!!.rlCheck, binding!!.rlHelp, binding!!.rlService, binding!!.rlShare, binding!!.tvMain, binding!!.tvAgreement, binding!!.tvPrivacy
        )
        // Pressing up from mIcon moves focus to the agreement link.
        mIcon.nextFocusUpId = R.id.tv_agreement

    }

}
