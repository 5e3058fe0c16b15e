package com.ixvonix.lib

/**
 * Counts the user's actions by their code for this run (3: a picture opened from a list); the
 * list screens record each tap on a picture here.
 */
object UserActionTracker {
    private val counts = HashMap<Int, Int>()

    @JvmStatic
    @Synchronized
    fun record(action: Int) {
        counts[action] = (counts[action] ?: 0) + 1
    }

    /** The same as [record], under the name the task list's click listener uses. */
    @JvmStatic
    fun onAction(action: Int) = record(action)
}
