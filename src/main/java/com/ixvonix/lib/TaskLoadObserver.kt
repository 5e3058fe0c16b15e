package com.ixvonix.lib

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.norsalix.art.activity.fragment.RankingFragment
import com.norsalix.art.model.PaintingTaskBrief

/**
 * Opens a ranking picture once TaskFileLoader has readied it (once: it stops observing then). The
 * list is told the picture is loaded, and the picture opens with the picked ranking's key, so the
 * click is recorded under that ranking.
 */
class TaskLoadObserver(
    private val data: LiveData<Boolean>,
    private val activity: Activity,
    private val task: PaintingTaskBrief,
    private val listener: PaintingTaskAdapter.OnTaskClickListener,
    private val fragment: RankingFragment
) : Observer<Boolean> {
    override fun onChanged(ready: Boolean?) {
        data.removeObserver(this)
        if (ready != true || activity.isFinishing) {
            return
        }
        listener.onTaskLoaded(task, false)
        val position = fragment.rankingContentAdapter.items.indexOf(task)
        fragment.openTask(position, task, fragment.getRankingKey())
    }
}
