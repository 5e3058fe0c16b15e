package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Runs when a section has been painted: the picture counts as changed and the progress bar,
 * its gift icons and the colour groups' progress show the new state.
 */
class Callback3(private val section: Section?, private val activity: PaintingTaskActivity) {
    fun invoke() {
        activity.isTaskChanged = true
        activity.setupProgress()
        activity.refreshGroups()
    }
}
