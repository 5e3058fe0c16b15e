/*
 * View model for one painting task list, identified by taskListKey and by a from string that is
 * checked against "gallery" and "spd". loadTasks and refreshTasks pass the key to ImageLoader, and
 * updateTask forwards a task change to it. refresh, taskList and getListKey wrap these directly,
 * while onTaskClick adds a key fallback. getCollectedTasks and getUploadedTasks each create their
 * LiveData on the first call and fill it once from PaintingRepository on TaskExecutor.executor.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;

public final class TaskListViewModel2 extends AndroidViewModel {

    public final Application appContext;

    public final String from;

    public final String taskListKey;
    public final boolean defaultOption;
    public final boolean extraOption;
    public final Lazy dataSourceLazy;
    public final Lazy taskListLazy;

    public TaskListViewModel2(Application appContext, String taskListKey, String from, boolean extraOption) {
        super(appContext);
        Intrinsics.t(appContext, "appContext");
        Intrinsics.t(taskListKey, "taskListKey");
        Intrinsics.t(from, "from");
        this.appContext = appContext;
        this.taskListKey = taskListKey;
        this.from = from;
        // Always true here, and loadTasks passes it as ImageLoader's second argument.
        this.defaultOption = true;
        this.extraOption = extraOption;
        this.dataSourceLazy = CoroutineLauncher.lazy(DataSource2.DEFAULT_TASK_LIST);
        this.taskListLazy = CoroutineLauncher.lazy(TaskListViewModel::new);
    }

    /**
     * Returns the shared LiveData for key from TaskTracker.recHolders, creating and storing a
     * RecommendTaskResource on the first request, so repeated calls with the same key get the same
     * object.
     */
    public static final MutableLiveData liveDataFor(String key) {
        MutableLiveData mutableLiveData;
        java.util.Map cache = TaskTracker.recHolders;
        RecommendTaskResource holder = (RecommendTaskResource) cache.get(key);
        if (holder != null) {
            mutableLiveData = holder.liveData;
        } else {
            RecommendTaskResource newHolder = new RecommendTaskResource(key);
            cache.put(key, newHolder);
            mutableLiveData = newHolder.liveData;
        }
        return mutableLiveData;
    }

    public final MutableLiveData loadTasks() {
        ImageLoader imageLoader = TaskTracker.imageLoader;
        // The last argument is the result of Intrinsics.j on from and "gallery".
        return ImageLoader.getTaskLiveData(this.taskListKey, this.defaultOption, this.extraOption, Intrinsics.j(this.from, "gallery"));
    }

    public final void refreshTasks() {
        String str = this.from;
        // The list is refreshed only when Intrinsics.j holds for from with "gallery" or with
        // "spd". Otherwise this method does nothing.
        if (Intrinsics.j(str, "gallery") || Intrinsics.j(str, "spd")) {
            ImageLoader imageLoader = TaskTracker.imageLoader;
            ImageLoader.refreshTaskList(this.taskListKey);
        }
    }

    public final void updateTask(String taskId, String taskKey, boolean option) {
        Intrinsics.t(taskId, "taskId");
        Intrinsics.t(taskKey, "taskKey");
        ImageLoader imageLoader = TaskTracker.imageLoader;
        // The third argument is always false here, and option goes in fourth place.
        ImageLoader.updateTask(taskId, taskKey, false, option);
    }

    /** The list screens' names for this model's calls. */
    public final void refresh() {
        refreshTasks();
    }

    public final MutableLiveData taskList() {
        return loadTasks();
    }

    public final String getListKey() {
        return taskListKey;
    }

    /** A tapped task is recorded under the list's key (ugc lists say so). */
    public final void onTaskClick(String taskId, String key, boolean isUgc) {
        // A null key falls back to taskListKey, so onTaskClick("t1", null, true) ends in
        // ImageLoader.updateTask("t1", taskListKey, false, true).
        updateTask(taskId, key == null ? taskListKey : key, isUgc);
    }

    private MutableLiveData collectedTasksData;
    private MutableLiveData uploadedTasksData;

    /** The collected tasks, loaded off the main thread on first use. */
    public final MutableLiveData getCollectedTasks() {
        if (collectedTasksData == null) {
            MutableLiveData data = new MutableLiveData();
            // The field is set before the work is queued, so later calls return this same LiveData
            // and never queue a second load.
            collectedTasksData = data;
            TaskExecutor.executor.execute(() -> {
                java.util.ArrayList<com.norsalix.art.model.PaintingTaskBrief> briefs = new java.util.ArrayList<>();
                for (Object id : PaintingRepository.getCollectedResourceIds(1)) {
                    // Ids with no brief are skipped, so the result can be shorter than the id
                    // list, or empty.
                    com.norsalix.art.model.PaintingTaskBrief brief = PaintingRepository.getPaintingTaskBrief((String) id);
                    if (brief != null) {
                        briefs.add(brief);
                    }
                }
                // postValue can be called from any thread, unlike setValue, which must run on the
                // main thread.
                data.postValue(briefs);
            });
        }
        return collectedTasksData;
    }

    /** The user's own (UGC) tasks, loaded off the main thread on first use. */
    public final MutableLiveData getUploadedTasks() {
        if (uploadedTasksData == null) {
            MutableLiveData data = new MutableLiveData();
            uploadedTasksData = data;
            TaskExecutor.executor.execute(() -> {
                java.util.ArrayList<com.norsalix.art.model.PaintingTaskBrief> briefs = new java.util.ArrayList<>();
                for (Object item : PaintingRepository.getAllPaintingTaskBriefs()) {
                    com.norsalix.art.model.PaintingTaskBrief brief = (com.norsalix.art.model.PaintingTaskBrief) item;
                    // The full brief list is walked on the executor thread, not on the thread that
                    // called this method.
                    if (brief != null && brief.isUgc()) {
                        briefs.add(brief);
                    }
                }
                data.postValue(briefs);
            });
        }
        return uploadedTasksData;
    }
}
