package com.ixvonix.lib

import com.norsalix.art.model.PaintingTaskBrief

/** A tapped task row of the task list opens the task (with the row's daily key, if any). */
class TaskItemCallback(private val fragment: PaintingTaskListFragment) : PaintingTaskAdapter.OnTaskClickListener {
    override fun onTaskClick(position: Int, brief: PaintingTaskBrief, themeKey: String?) {
        fragment.startTask(brief, themeKey)
    }
}
