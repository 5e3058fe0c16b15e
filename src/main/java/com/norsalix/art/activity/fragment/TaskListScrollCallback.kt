package com.norsalix.art.activity.fragment

/** Told whenever a task list scrolls (e.g. to hide a floating button of the host screen). */
interface TaskListScrollCallback {
    fun onScrolled()
}
