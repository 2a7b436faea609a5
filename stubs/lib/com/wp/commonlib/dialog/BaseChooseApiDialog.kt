// Stand-in for the app's common library.
package com.wp.commonlib.dialog

import android.app.AlertDialog
import android.content.Context

import com.wp.commonlib.http.api.Url
import com.wp.commonlib.resp.ChooseApiEntity

abstract class BaseChooseApiDialog(private val context: Context, private val listener: LineCheckNetworkDialog.OnChooseNetListener) {
    abstract fun getApiList(): List<ChooseApiEntity>

    fun show() {
        val list = getApiList()
        AlertDialog.Builder(context).setItems(list.map { it.name + "  " + it.host }.toTypedArray()) { _, which ->
            Url.host = list[which].host
            listener.onChooseNet()
        }.show()
    }
}
