package com.ixvonix.lib

import android.app.Activity

/**
 * A start-up popup step of the gallery, queued by the gallery with its activity. No popup of this
 * step is part of this version, so it always declines and the queue moves on.
 */
class LibraryPagerAdapterHelper(val fragment: AppFragment, val activity: Activity, val kind: Int) : PopupQueue.PopupStep {

    constructor(activity: Activity, fragment: AppFragment) : this(fragment, activity, 1)

    override fun show(done: PopupQueue.Done): Boolean = false
}
