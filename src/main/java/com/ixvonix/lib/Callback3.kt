package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/**
 * Runs when a section has been painted: the picture counts as changed, a finished colour hands
 * on to the next, and the progress bar, its gift icons and the colour groups' progress show the
 * new state.
 */
class Callback3(private val section: Section?, private val activity: PaintingTaskActivity) {
    fun invoke() {
        // The painted section is recorded in the picture, which advances its progress.
        section?.let { activity.paintingTask?.executeSection(it) }
        // A colour just finished moves the selection on to the nearest colour left (when the
        // auto-change setting is on).
        activity.paintingTask?.checkActivateGroup(true)
        activity.isTaskChanged = true
        activity.setupProgress()
        activity.refreshGroups()
    }
}
