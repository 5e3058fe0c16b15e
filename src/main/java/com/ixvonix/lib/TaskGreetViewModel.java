package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTask;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Task of the finish-greeting screen: previewData carries the finished task (as a TaskResult) for
 * its preview, created when first read.
 */
public final class TaskGreetViewModel extends AndroidViewModel {
    public final String taskId;
    public final Lazy previewData;

    public TaskGreetViewModel(Application application, String taskId) {
        super(application);
        this.taskId = taskId;
        this.previewData = LazyKt.lazy(() -> {
            MutableLiveData<TaskResult> data = new MutableLiveData<>();
            // The finished image is read from the task's files by id; the id also names the task.
            PaintingTask task = new PaintingTask(application, taskId, taskId);
            data.setValue(new TaskResult(LoadState.SUCCESS, task, null));
            return data;
        });
    }
}
