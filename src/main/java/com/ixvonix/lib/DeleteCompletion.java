package com.ixvonix.lib;

/**
 * The end of a loaded picture's delete: the picture is no longer processing, a deleted picture's
 * loader is dropped, and the result handler is told whether it was deleted.
 */
public final class DeleteCompletion {
    public final EnabledListener resultHandler;
    public final String taskId;
    public final TaskLoader loader;

    public DeleteCompletion(EnabledListener resultHandler, String taskId, TaskLoader loader) {
        this.resultHandler = resultHandler;
        this.taskId = taskId;
        this.loader = loader;
    }

    public void onResult(Boolean deleted) {
        boolean done = deleted != null && deleted;
        TaskTracker.processingTasks.remove(taskId);
        if (done) {
            TaskTracker.taskResources.remove(taskId);
            loader.release();
        }
        resultHandler.onEnabledChanged(done);
    }
}
