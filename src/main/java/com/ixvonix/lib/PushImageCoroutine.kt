package com.ixvonix.lib

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Opens a pushed picture (the push window's colour button, or a push of the list that opens its
 * image at once): the task is looked up off the main thread, then its painting screen is started
 * from the fragment while it is still added. An unknown task id opens nothing.
 */
class PushImageCoroutine(
    val taskId: String,
    val activity: FragmentActivity,
    val fragment: Fragment,
    completion: Continuation<*>?
) : SuspendAction {
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    suspend fun run() {
        val brief = ImageLoader.findBriefById(taskId) ?: PaintingRepository.getPaintingTaskBrief(taskId) ?: return
        withContext(Dispatchers.Main) {
            if (fragment.isAdded) {
                fragment.startActivity(ModuleDetailLogTag.createTaskIntent(activity, brief, "push"))
            }
        }
    }
}
