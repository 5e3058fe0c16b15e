package com.ixvonix.lib

import android.app.Activity

/**
 * A start-up popup step of the gallery. No popup of this step is part of this version, so it
 * always declines and the queue moves on.
 */
class LibraryPagerAdapterHelper3(val activity: Activity, val fragment: AppFragment) : PopupQueue.PopupStep {

    override fun show(done: PopupQueue.Done): Boolean = false
}
