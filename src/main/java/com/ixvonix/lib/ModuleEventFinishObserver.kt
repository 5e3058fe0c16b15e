package com.ixvonix.lib

import com.norsalix.art.activity.ModuleEventFinishActivity

/**
 * Back on the main thread after the claim: a first claim adds the event's diamonds; either way the
 * next touch closes the screen. On an error the screen stays, and the next touch tries again.
 */
class ModuleEventFinishObserver(private val activity: ModuleEventFinishActivity) : ResultObserver {
    override fun onSubscribe(subscription: ResultCallback3?) {
    }

    override fun onSuccess(value: Any?) {
        if (value == true) {
            activity.diamondViewModel.addDiamonds(activity.diamondCount)
        }
        activity.canExit = true
    }

    override fun onError(error: Throwable?) {
    }
}
