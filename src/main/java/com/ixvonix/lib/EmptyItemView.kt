package com.ixvonix.lib

import android.content.Context
import android.widget.LinearLayout

/** The empty row of a list (title, subtitle and a "start now" button). */
class EmptyItemView(context: Context) : LinearLayout(context) {
    /** Told when the row's button is tapped. */
    interface OnButtonClickListener {
        fun onButtonClick()
    }
}
