package com.ixvonix.lib

import android.graphics.Bitmap
import android.graphics.Point
import android.view.View
import com.norsalix.art.model.PaintingTaskBrief

/**
 * What the task list's rows report to their list (PaintingTaskListFragment): a selected task is
 * opened once its unlock checks pass, an empty list shows the empty state, and a refresh reloads
 * the list. The other row events need nothing from the list.
 */
class TaskListItemListener(private val fragment: PaintingTaskListFragment) : TaskItemListener {
    // A selected task opens through the list's unlock checks (TaskInfoObserver mode 1): finished,
    // free, unlocked or ticket-paid tasks start at once, the others after the unlock ad or the
    // subscription screen.
    override fun onItemSelected(item: PaintingTaskBrief) {
        val activity = fragment.activity as? androidx.appcompat.app.AppCompatActivity ?: return
        val data = PaintingRepository.observeTask(item.id)
        data.observe(activity, TaskInfoObserver(data, activity, item, fragment.presenter, fragment))
    }

    override fun onEmpty() = fragment.showEmptyState(false)

    override fun onRefresh() = fragment.model.refresh()

    override fun onItemLongPress(position: Int, task: PaintingTaskBrief) {}

    override fun onPointTapped(position: Point, task: PaintingTaskBrief) {}

    override fun onItemAction(action: Int, task: PaintingTaskBrief) {}

    override fun onScroll(dx: Float, dy: Float) {}

    override fun onDismiss() {}

    override fun onLoadMore() {}

    override fun onPaintingSaved(
        taskIds: IntArray, savedTask: PaintingTaskBrief, currentScrollPosition: Int,
        dataUpdated: Boolean, bitmap: Bitmap, fromClick: Boolean
    ) {}

    override fun onSwitchView(isLits: Boolean, paintingView: View, listView: View) {}

    override fun onCollectChanged(task: PaintingTaskBrief, collected: Boolean) {}
}
