package com.ixvonix.lib

/**
 * A start-up popup step of the gallery. No popup of this step is part of this version, so it
 * always declines and the queue moves on.
 */
class LibraryTaskStartHelper4(val fragment: AppFragment) : PopupQueue.PopupStep {

    override fun show(done: PopupQueue.Done): Boolean = false
}
