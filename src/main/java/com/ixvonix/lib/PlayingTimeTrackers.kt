package com.ixvonix.lib

import android.app.Activity
import android.os.SystemClock

/** Builds the gallery's playing-time tracker. */
object PlayingTimeTrackers {
    /** The time spent on the gallery in this process, in milliseconds, summed over all trackers. */
    @JvmStatic
    var totalMillis = 0L

    @JvmStatic
    fun create(): PlayingTimeTracker = PlayingTimeTracker()
}

/** Counts the time the gallery is on screen: from resume to pause, until it is released. */
class PlayingTimeTracker {
    private var resumedAt = -1L
    private var released = false

    fun resume(activity: Activity) {
        if (!released && resumedAt < 0L) {
            resumedAt = SystemClock.elapsedRealtime()
        }
    }

    fun pause() {
        if (resumedAt >= 0L) {
            PlayingTimeTrackers.totalMillis += SystemClock.elapsedRealtime() - resumedAt
            resumedAt = -1L
        }
    }

    fun release() {
        pause()
        released = true
    }
}
