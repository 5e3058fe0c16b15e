package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

/** Shows the collect (long-press) hint on the first picture of a gallery page once it is ready. */
class CollectHintJob(val fragment: PaintingTaskListFragment, val unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showFirstItemGuide()
    }
}

/** The long-press hint counts as shown from the moment it is asked for. */
fun PaintingTaskListFragment.showCollectHint() {
    AnalyticsLogger.putBooleanPref("prefHasShownLongPressHint", true)
}
