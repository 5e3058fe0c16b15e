package com.ixvonix.lib;

/**
 * Deletes a picture's progress off the main thread and reports whether it went: kind 0 by task id
 * (no task loaded), kind 1 through the task's loader, which also removes the task's files. The
 * stored picture itself is removed too unless it is the user's own upload (removeResource false).
 */
public final class TaskDeleteCallable implements DownloadCallback {
    public final int kind;
    public final Object target;
    public final boolean removeResource;

    public TaskDeleteCallable(int kind, Object target, boolean removeResource) {
        this.kind = kind;
        this.target = target;
        this.removeResource = removeResource;
    }

    @Override
    public void onResult(DownloadResult result) {
        String taskId;
        if (kind == 0) {
            taskId = (String) target;
        } else {
            TaskLoader loader = (TaskLoader) target;
            taskId = loader.taskId;
            loader.deleteTaskFiles();
        }
        PaintingRepository.deleteExecuteState(taskId);
        if (removeResource) {
            PaintingRepository.deleteResource(taskId);
        }
        result.onSuccess(Boolean.TRUE);
    }
}
