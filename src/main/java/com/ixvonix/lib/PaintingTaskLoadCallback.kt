package com.ixvonix.lib

/**
 * Main-thread end of a background save (kind 2) or restart (kind 1) of a painting: the task's
 * status goes back to the value it had before, and the result (false on an error) goes to the
 * save callback.
 */
class PaintingTaskLoadCallback(
    val kind: Int,
    val resource: TaskLoader,
    val previous: Any?,
    val saveCallback: PaintingTaskSaveCallback
) : ResultObserver {

    override fun onSubscribe(subscription: ResultCallback3) {
        resource.resourceJob = subscription
    }

    override fun onSuccess(value: Any?) {
        resource.statusLiveData.setValue(previous)
        saveCallback.accept(value as Boolean?)
    }

    override fun onError(error: Throwable) {
        resource.statusLiveData.setValue(previous)
        ErrorReporter.report(error)
        saveCallback.accept(false)
    }
}
