package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.model.PaintingTaskBrief

/**
 * The task a deep link moves the featured list to ("key_move_to_task_key"): read off the main
 * thread and posted as a one-row list; no key, or an unknown task, gives an empty list.
 */
class DeepLinkTaskSource(private val taskKey: String?) {
    val tasks: MutableLiveData<List<PaintingTaskBrief>>? = MutableLiveData()

    init {
        TaskExecutor.executor.execute {
            val brief = taskKey?.let { PaintingRepository.getPaintingTaskBrief(it) }
            tasks?.postValue(if (brief != null) listOf(brief) else emptyList())
        }
    }
}
