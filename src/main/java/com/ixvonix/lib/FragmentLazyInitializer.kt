package com.ixvonix.lib

import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.activity.PaintingTaskListActivity

/**
 * The gallery's lazy parts, by kind: 0 the page-duration timer (counts seconds while the gallery
 * is resumed and logs them when it pauses), 1 the playing-time timer, 2 the task card holder of
 * the task list screen (null on any other host), 3 the tab selection listener.
 */
class FragmentLazyInitializer(val fragment: AppFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> DurationTimer(fragment, 0)
            1 -> DurationTimer(fragment, 1)
            2 -> {
                val activity = fragment.activity as? PaintingTaskListActivity ?: return null
                ViewModelProvider(activity).get(TaskCardHolder::class.java)
            }
            else -> LibraryTabSelectedListener(fragment)
        }
    }
}
