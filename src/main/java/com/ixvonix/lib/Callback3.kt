package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Runs when a section has been painted: the picture counts as changed and the progress bar,
 * its gift icons and the colour groups' progress show the new state.
 */
class Callback3(private val section: Section?, private val activity: PaintingTaskActivity) {
    fun invoke() {
        // The painted section is recorded in the picture, which advances its progress.
        section?.let { activity.paintingTask?.executeSection(it) }
        activity.isTaskChanged = true
        activity.setupProgress()
        activity.refreshGroups()
    }
}
