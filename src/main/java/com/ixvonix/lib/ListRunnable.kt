package com.ixvonix.lib

/**
 * Work the task list posts on its RecyclerView. Kind 0 (after the first layout pass) refreshes the
 * visible items; kind 2 (a second after the first empty result) reloads the list once.
 */
class ListRunnable(private val fragment: PaintingTaskListFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 2) {
            fragment.model.refresh()
        } else {
            fragment.refreshVisibleItems()
        }
    }
}
