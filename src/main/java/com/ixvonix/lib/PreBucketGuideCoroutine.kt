/*
 * Turns off the preBucketNeedShowGuide preference, writing false only when it still reads true
 * (true when unset).
 */
package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

class PreBucketGuideCoroutine(private val activity: PaintingTaskActivity) {
    suspend fun run() {
        if (AnalyticsLogger.getBoolean(activity, "preBucketNeedShowGuide", true)) {
            AnalyticsLogger.putBoolean(activity, "preBucketNeedShowGuide", false)
        }
    }
}
