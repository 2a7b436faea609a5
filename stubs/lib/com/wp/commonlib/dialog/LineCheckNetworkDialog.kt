// Stand-in for the app's common library.
package com.wp.commonlib.dialog

class LineCheckNetworkDialog {
    fun interface OnChooseNetListener {
        fun onChooseNet()
    }
}
