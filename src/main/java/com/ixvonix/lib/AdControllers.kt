package com.ixvonix.lib

/**
 * The ad spaces a task list keeps while it is shown: the primary one is the rewarded ad that
 * unlocks a locked task, the secondary one the event space. The list pauses, resumes and destroys
 * both with itself.
 */
object AdControllers {
    @JvmStatic
    fun createPrimary(): AdManager = TrackerHelper.obtainAdManager()

    @JvmStatic
    fun createSecondary(): AdManager = TrackerHelper.getAdManager()
}
