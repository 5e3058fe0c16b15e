package com.ixvonix.lib

/**
 * Hands the outcome of a save (kind 2) or a restart (kind 1) of a painting to the screen's
 * callback: success with the kind, or a failure naming what did not work.
 */
class TaskSaveResultAction(val viewModel: PaintingTaskViewModel2?, val callback: Any?, val kind: Int) {

    fun onResult(result: Boolean) {
        // The painting screen's save callbacks (its exit and its finished picture) take the
        // outcome as a flag.
        if (callback is EnabledListener) {
            callback.onEnabledChanged(result)
            return
        }
        val target = callback as? ResultCallback9 ?: return
        if (result) {
            target.onSuccess(kind)
        } else {
            target.onFailure(RuntimeException(if (kind == 1) "Fail to restart task" else "Fail to save task"))
        }
    }
}
