package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The local task list page's model (built by TaskListViewModelFactory): mode is the list the page
 * shows; mode 1 reads secondaryTasks, every other mode reads tasks. The live data is made on first
 * use.
 */
public final class TaskListModel extends AndroidViewModel {
    public final int mode;
    public final Lazy tasks = LazyKt.lazy(MutableLiveData::new);
    public final Lazy secondaryTasks = LazyKt.lazy(MutableLiveData::new);

    public TaskListModel(Application application, int mode) {
        super(application);
        this.mode = mode;
    }
}
