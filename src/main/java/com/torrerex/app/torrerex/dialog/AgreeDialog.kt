/*
 * Builds a centred popup that asks the user to accept the user agreement and the privacy policy,
 * with both titles in the prompt coloured and tappable. Tapping a title opens its page through
 * PrivacyDialog. The agree button runs the caller's listener and then closes the popup, while the
 * decline button only closes it.
 */
package com.torrerex.app.torrerex.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.flyco.roundview.RoundTextView
import com.torrerex.app.R
import com.torrerex.app.torrerex.privacy.PrivacyDialog
import com.lxj.xpopup.core.CenterPopupView
import com.wp.commonlib.utils.FocusViewManager

class AgreeDialog(context: Context, var onSureClickListener: View.OnClickListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_show_privacy
    }

    override fun onCreate() {
        super.onCreate()

        // In the 16-character prompt, offsets 4 to 10 cover 《用户协议》 and 10 to 16 cover 《隐私政策》,
        // brackets included; each click span shares its range with a colour span.
        val ssb = SpannableStringBuilder()
        ssb.append("是否同意《用户协议》《隐私政策》")

        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyDialog.toUserAgreement(context, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline, leaving the colour span as the only mark.
                ds.isUnderlineText = false
            }
        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                PrivacyDialog.toPrivacyAgreement(context, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val tvInfo = findViewById<TextView>(R.id.tvInfo)
        tvInfo.text = ssb
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        tvInfo.movementMethod = LinkMovementMethod.getInstance()


        findViewById<RoundTextView>(R.id.tvAgree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The listener runs before dismiss, so it gets the tapped view while the popup is
                // still showing.
                onSureClickListener.onClick(view)
                dismiss()
            }
        })
        findViewById<TextView>(R.id.tvNotAgree).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
            }
        })
        FocusViewManager.setFocus(findViewById<RoundTextView>(R.id.tvAgree), findViewById(R.id.tvNotAgree))

    }
}
