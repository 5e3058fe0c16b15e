package com.ixvonix.lib

import android.app.Activity
import android.view.View

/**
 * The close button of a detail screen: closes the screen. kind tells the screens apart (5: the
 * daily detail screen); every kind closes its activity.
 */
class CloseClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
