package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Model of the task detail dialog: contentLiveDataLazy carries the task of the dialog (as a
 * TaskResult) for its preview and actions, created when first read.
 */
public final class TaskDetailModel extends AndroidViewModel {
    public final String taskId;
    public final Lazy contentLiveDataLazy;

    public TaskDetailModel(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
        // The task's loader (kept by id, as the painting screen's) reads its files and stored
        // progress in the background: loading, then the task.
        this.contentLiveDataLazy = LazyKt.lazy(() -> ImageLoader.getPaintingTaskLiveData(application, taskId));
    }

    /** The dialog's view is gone: the task stays with its loader, which the painting screen shares. */
    public final void clear() {
    }
}
