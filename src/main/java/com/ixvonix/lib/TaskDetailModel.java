package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTask;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Model of the task detail dialog: contentLiveDataLazy carries the task of the dialog (as a
 * TaskResult) for its preview and actions, created when first read.
 */
public final class TaskDetailModel extends AndroidViewModel {
    public final String taskId;
    public final Lazy contentLiveDataLazy;
    private PaintingTask task;

    public TaskDetailModel(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
        this.contentLiveDataLazy = LazyKt.lazy(() -> {
            MutableLiveData<TaskResult> data = new MutableLiveData<>();
            // The task is read from its files by id; the id also names the task.
            this.task = new PaintingTask(application, taskId, taskId);
            data.setValue(new TaskResult(LoadState.SUCCESS, this.task, null));
            return data;
        });
    }

    /** The dialog's view is gone: the model lets go of the task it loaded. */
    public final void clear() {
        this.task = null;
    }
}
