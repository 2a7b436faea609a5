/*
 * Holds typed references to the about screen's views, each looked up once by id from the given
 * root during construction. Its single View constructor matches what MvpActivity.onCreate looks up
 * reflectively for a binding type. If any id is missing from the inflated layout, construction
 * fails with a NullPointerException.
 */
package com.torrerex.app.databinding

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.torrerex.app.R

class ActivityAboutBinding(val root: View) {
    val tvVersion: TextView = root.findViewById(R.id.tv_version)
    val textView: TextView = root.findViewById(R.id.textView)
    val tvMain: TextView = root.findViewById(R.id.tv_main)
    val tvAgreement: TextView = root.findViewById(R.id.tv_agreement)
    val tvPrivacy: TextView = root.findViewById(R.id.tv_privacy)
    val rlCheck: RelativeLayout = root.findViewById(R.id.rl_check)
    val rlHelp: RelativeLayout = root.findViewById(R.id.rl_help)
    val rlService: RelativeLayout = root.findViewById(R.id.rl_service)
    val rlShare: RelativeLayout = root.findViewById(R.id.rl_share)
}
