// Stand-in for XPopup's CenterPopupView.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout

abstract class CenterPopupView(context: Context) : FrameLayout(context) {
    private val dialog = Dialog(context)

    abstract fun getImplLayoutId(): Int

    open fun onCreate() {}

    fun show() {
        // This stub inflates and runs onCreate() on every show(), unlike XPopup, which creates a
        // popup once.
        inflate(context, getImplLayoutId(), this)
        onCreate()
        dialog.setContentView(this)
        dialog.show()
    }

    fun dismiss() = dialog.dismiss()
}
