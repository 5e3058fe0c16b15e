package com.ixvonix.lib

import android.view.View

/**
 * A cell that only holds a place in a task grid (e.g. while a page loads); it opens nothing, so
 * the adapter sets no click handler on it.
 */
class PlaceholderViewHolder(view: View, listener: PaintingTaskListener2?) : TaskBriefViewHolder(view, listener, 0)
