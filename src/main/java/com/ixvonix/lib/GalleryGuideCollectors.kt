@file:JvmName("GalleryGuideCollectors")

package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

/*
 * The gallery list's first-task guide waits for three things: the list loaded, the view ready and
 * the first row's image ready. One collector per flag re-runs the check when its flag changes.
 */

/** Re-checks the guide whenever the list's loaded flag changes. */
fun GalleryFlowCollector(fragment: PaintingTaskListFragment): suspend CoroutineScope.() -> Unit = {
    fragment.listLoaded.collect { fragment.showFirstItemGuide() }
}

/** Re-checks the guide whenever the view's ready flag changes. */
fun GalleryStateCollector(fragment: PaintingTaskListFragment): suspend CoroutineScope.() -> Unit = {
    fragment.viewReady.collect { fragment.showFirstItemGuide() }
}

/** Re-checks the guide whenever the first row's image-ready flag changes. */
fun GalleryGuideCollector(fragment: PaintingTaskListFragment): suspend CoroutineScope.() -> Unit = {
    val adapter = fragment.recyclerView?.adapter as? PaintingTaskAdapter
    adapter?.firstItemReady?.collect { fragment.showFirstItemGuide() }
}

/** Shows the guide over the first task row (run on the main thread). */
fun FirstItemGuideBlock(fragment: PaintingTaskListFragment, holder: TaskViewHolder): suspend CoroutineScope.() -> Unit = {
    fragment.taskGuideViewModel?.show(holder.itemView)
}
