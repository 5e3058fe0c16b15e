package com.ixvonix.lib

import androidx.fragment.app.FragmentActivity
import com.norsalix.art.activity.BadgeEventActivity
import com.norsalix.art.model.BadgeEventInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads the event poster image and only then dismisses the dialog, so the dialog stays up while
 * loading.
 */
class BadgeEventImageLoader(
    private val activity: FragmentActivity,
    private val badgeEventInfo: BadgeEventInfo,
    private val dialog: BadgeEventDialog,
) : SuspendAction {
    /** The form the launcher is handed (it passes the continuation later). */
    constructor(activity: FragmentActivity, badgeEventInfo: BadgeEventInfo, dialog: BadgeEventDialog, completion: Continuation<*>?) : this(activity, badgeEventInfo, dialog)

    /** Runs [invoke] as the launched coroutine's body; second is the coroutine's continuation. */
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { invoke() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    suspend operator fun invoke() {
        BadgeEventActivity.loadImage(activity, badgeEventInfo.badgeTopImgBright)
        // State-loss tolerant dismiss, since the suspend load may finish after the activity has
        // saved its state.
        dialog.dismissAllowingStateLoss()
    }
}
