package com.ixvonix.lib

import android.content.Context
import android.widget.Toast
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity
import com.norsalix.art.model.PaintingTaskBrief
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The diamond confirm of a recommended picture on the finished page: when the balance covers the
 * price the picture is recorded as unlocked by diamonds and opens; otherwise the insufficient
 * diamonds toast shows.
 */
class DiamondUnlockPresenter(
    val activity: TaskFinishedWithRecommendListActivity,
    val price: Int,
    val handle: DialogHandle,
    val task: PaintingTaskBrief,
    val context: Context
) : VoidCallback {
    override fun onComplete() {
        val diamonds = activity.diamondViewModel
        if (diamonds != null && diamonds.consume(price)) {
            CoroutineScope(Dispatchers.IO).launch {
                EventViewModel.insertUnlockTask(task.id, "diamond")
                withContext(Dispatchers.Main) {
                    handle.openTask(task)
                }
            }
        } else {
            ToastUtils.makeText(context, StringResources.diamond_insufficient, Toast.LENGTH_LONG).show()
        }
    }
}
