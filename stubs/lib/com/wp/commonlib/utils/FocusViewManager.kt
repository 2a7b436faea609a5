// Stand-in for the app's common library.
package com.wp.commonlib.utils

import android.graphics.drawable.ColorDrawable
import android.view.View

object FocusViewManager {
    fun setFocus(vararg views: View) = views.forEach { view ->
        view.isFocusable = true
        view.setOnFocusChangeListener { _, hasFocus -> view.scaleX = if (hasFocus) 1.1f else 1f; view.scaleY = view.scaleX }
    }

    fun setFocusWithLineBg(vararg views: View) = views.forEach { view ->
        val background = view.background
        view.isFocusable = true
        view.setOnFocusChangeListener { _, hasFocus -> view.background = if (hasFocus) ColorDrawable(0x551E88E5) else background }
    }
}
