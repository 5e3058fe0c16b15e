/*
 * Reads the preBucketNeedShowGuide flag, with true as the fallback, then calls showBucketGuide
 * with it on the main thread.
 */
package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaintingTaskActivity.loadBucketGuide() {
    val showGuide = AnalyticsLogger.getBoolean(this, "preBucketNeedShowGuide", true)
    withContext(Dispatchers.Main) {
        showBucketGuide(showGuide)
    }
}
