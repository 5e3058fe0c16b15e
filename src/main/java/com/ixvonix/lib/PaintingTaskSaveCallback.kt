package com.ixvonix.lib

import com.norsalix.art.model.PaintingTask

/**
 * Ends a save or restart of a painting: the task stops counting as in processing, a task released
 * on completion leaves the cache and frees its resources, the lists showing a saved task reload it,
 * and the result goes on to the action.
 */
class PaintingTaskSaveCallback(
    val taskId: String,
    val release: Boolean,
    val resource: TaskLoader,
    val renderer: PaintingCanvasRenderer?,
    val action: TaskSaveResultAction
) {
    /** A save of [paintingTask]; [releaseByComplete] when the picture was finished. */
    constructor(
        paintingTask: PaintingTask,
        releaseByComplete: Boolean,
        resource: TaskLoader,
        renderer: PaintingCanvasRenderer?,
        action: TaskSaveResultAction
    ) : this(paintingTask.id, releaseByComplete, resource, renderer, action)

    /** A restart of the task [id]; [release] drops its cached resources afterwards. */
    constructor(id: String, action: TaskSaveResultAction, taskId: String, release: Boolean, resource: TaskLoader) :
        this(id, release, resource, null, action)

    fun accept(result: Boolean?) {
        TaskTracker.processingTasks.remove(taskId)
        if (release) {
            TaskTracker.taskResources.remove(taskId)
            resource.release()
        }
        if (result == true) {
            // Each loaded task list that holds the task reloads it, as TaskDetailDialog has them do
            // when it closes, so its tile shows the stored state and the saved preview.
            TaskTracker.refreshListsHolding(TaskTracker.taskListCache, taskId)
        }
        action.onResult(result == true)
    }
}
