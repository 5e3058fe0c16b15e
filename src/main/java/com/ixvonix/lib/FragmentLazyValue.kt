package com.ixvonix.lib

import androidx.lifecycle.ViewModelProvider
import com.norsalix.art.activity.PaintingTaskListActivity

/**
 * Lazily made values of the task list. Kind 23: the main screen's first-task guide, only when the
 * list is hosted by the main screen and the hint guide is enabled; otherwise null.
 */
class FragmentLazyValue(private val fragment: PaintingTaskListFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (kind != 23) throw IllegalArgumentException("No FragmentLazyValue kind $kind")
        val activity = fragment.requireActivity()
        if (activity !is PaintingTaskListActivity || !FeatureHelper.isHintGuideEnabled(activity)) return null
        return ViewModelProvider(activity).get(TaskGuideViewModel::class.java)
    }
}
