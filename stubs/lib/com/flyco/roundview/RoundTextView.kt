// Stand-in for FlycoRoundView's RoundTextView.
package com.flyco.roundview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/**
 * A plain TextView: the library's rounded-corner and stroke attributes are ignored here.
 */
class RoundTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
