package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBriefList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The local task list page's model (built by TaskListViewModelFactory): mode is the list the page
 * shows; mode 1 reads secondaryTasks, every other mode reads tasks. The live data is made on first
 * use; secondaryTasks follows the finished pictures' list (TaskTracker.completedTasks).
 */
public final class TaskListModel extends AndroidViewModel {
    public final int mode;
    public final Lazy tasks = LazyKt.lazy(MutableLiveData::new);
    public final Lazy secondaryTasks = LazyKt.lazy(TaskListModel::finishedTasks);
    /** The picture whose unlock ad is under way. */
    public final MutableLiveData<String> taskLiveData = new MutableLiveData<>();

    public TaskListModel(Application application, int mode) {
        super(application);
        this.mode = mode;
    }

    /** The finished pictures each time their list has loaded. */
    static MediatorLiveData finishedTasks() {
        MediatorLiveData finished = new MediatorLiveData<>();
        finished.addSource(TaskTracker.completedTasks.getValue().briefsLiveData, value -> {
            TaskResult result = (TaskResult) value;
            if (result != null && result.data != null) {
                finished.setValue(((PaintingTaskBriefList) result.data).getDisplayList());
            }
        });
        return finished;
    }
}
