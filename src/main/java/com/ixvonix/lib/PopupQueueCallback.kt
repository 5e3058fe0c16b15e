package com.ixvonix.lib

import java.lang.ref.WeakReference

/**
 * Told when a popup queue has shown all its popups. Kind 1: the gallery (held weakly, it may be
 * gone) tries the collect hint, which waits for a screen free of popups.
 */
class PopupQueueCallback(val kind: Int, val owner: WeakReference<AppFragment>) {

    fun onFinished() {
        val fragment = owner.get() ?: return
        if (fragment.isAdded) {
            fragment.tryShowCollectHint()
        }
    }
}
