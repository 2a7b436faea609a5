/*
 * Sends plain text through the system share chooser; the chooser gets no title because null is
 * passed.
 */
package com.torrerex.app.torrerex.utils

import android.content.Context
import android.content.Intent

object ShareUtil {
    fun shareTxt(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, null))
    }
}
