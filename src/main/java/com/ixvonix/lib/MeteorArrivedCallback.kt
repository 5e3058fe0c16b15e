package com.ixvonix.lib

import com.norsalix.art.activity.PaintingTaskActivity

/** A bucket meteor has reached its section: the section is painted. */
class MeteorArrivedCallback(
    private val activity: PaintingTaskActivity,
    private val section: Section,
) : () -> Unit {
    override fun invoke() {
        activity.taskController?.updateSection(section, activity.sectionPaintCallback, true)
    }
}
