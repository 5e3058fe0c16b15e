/*
 * Watches a task list load result. Once the target task appears in a successful page, it either
 * launches a push image coroutine, for one particular list key, or shows a non-cancelable push
 * preview dialog, and then stops observing. If a successful page lacks the task, it reloads the
 * list's data source, unless the page size equals the size recorded at the previous miss, in which
 * case it reports an error instead. An error result also removes the observer, and results of any
 * other status wait for the next update. The PreloadCounter is shared state that remembers the
 * page size from one update to the next.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;

public final class PushPreviewObserver implements Observer {
    /**
     * Page size recorded at the last miss; two misses in a row at the same size switch from
     * reloading to reporting.
     */
    public final PreloadCounter counter;
    public final String listKey;
    public final String taskId;
    public final TaskListViewModel2 viewModel;
    public final FragmentActivity activity;
    public final TaskListContainerFragment fragment;
    public final LiveData liveData;
    public PushPreviewObserver(PreloadCounter preloadCounter, String listKey, String taskId, TaskListViewModel2 taskListViewModel, FragmentActivity fragmentActivity, TaskListContainerFragment taskListContainerFragment, MutableLiveData mutableLiveData) {
        this.counter = preloadCounter;
        this.listKey = listKey;
        this.taskId = taskId;
        this.viewModel = taskListViewModel;
        this.activity = fragmentActivity;
        this.fragment = taskListContainerFragment;
        this.liveData = mutableLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2;
        TaskResult taskResult = (TaskResult) obj;
        KotlinChecks.checkNotNullParameter(taskResult, "value");
        int i = TaskListContainerFragment.defaultTabIndex;
        PagedList pagedList = (PagedList) taskResult.data;
        com.facebook.appevents.i.c("wd3", "onChange, status: " + taskResult.status + ", message: " + taskResult.message + ", data: " + (pagedList != null ? Integer.valueOf(pagedList.size()) : null));
        if (taskResult.isSuccess()) {
            String str = this.taskId;
            if (pagedList != null) {
                // Linear search for the first brief whose id equals taskId; a null page counts as
                // not found.
                Iterator it = ((Iterable) ExternalSingleton.toIterable(pagedList)).iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj2 = it.next();
                        if (KotlinChecks.areEqual(((PaintingTaskBrief) obj2).getId(), str)) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
            } else {
                obj2 = null;
            }
            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) obj2;
            if (paintingTaskBrief == null) {
                PreloadCounter preloadCounter = this.counter;
                // A miss at the same size as the previous one reports a RuntimeException naming
                // listKey, taskId and size instead of reloading. Misses at sizes 40 then 40
                // report, while 40 then 60 reload again.
                if (pagedList != null && preloadCounter.count == pagedList.size()) {
                    int size = pagedList.size();
                    DescriptorHashUtil.report(new RuntimeException(WindowUtils.buildMessage("Push preview window, task is null: listKey=", this.listKey, ", taskId=", str, ", size=").append(size).toString()));
                } else {
                    // A null page keeps the old count.
                    preloadCounter.count = pagedList != null ? pagedList.size() : preloadCounter.count;
                    TaskListViewModel2 taskListViewModel2 = this.viewModel;
                    taskListViewModel2.getClass();
                    TrackerConfig trackerConfig = TaskTracker.config;
                    String taskListKey = taskListViewModel2.taskListKey;
                    KotlinChecks.checkNotNullParameter(taskListKey, "taskListKey");
                    // The source is looked up by the view model's own task list key, not by
                    // listKey. A missing source, page list or data source skips the reload without
                    // any report.
                    TaskListSource taskListSource = (TaskListSource) TaskTracker.sources.get(taskListKey);
                    if (taskListSource != null) {
                        taskListSource.state.stats.reloadCount++;
                        LiveData pagedListData = taskListSource.pagedList;
                        if (pagedListData != null) {
                            PagedList list = (PagedList) pagedListData.getValue();
                            if (list != null) {
                                DataSource dataSource = list.getDataSource();
                                if (dataSource != null) {
                                    // Force the list to reload so the pushed task can appear
                                    dataSource.invalidate();
                                }
                            }
                        }
                    }
                }
            } else {
                String str2 = this.listKey;
                // This list key takes the coroutine path instead of the dialog, and only while the
                // fragment is added and has an activity. The observer is still removed when the
                // coroutine is not launched.
                if (KotlinChecks.areEqual(str2, "ra3KHGX2fm")) {
                    TaskListContainerFragment taskListContainerFragment = this.fragment;
                    if (taskListContainerFragment.isAdded()) {
                        FragmentActivity activity = taskListContainerFragment.getActivity();
                        if (activity != null) {
                            CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineScopes.defaultContext()), CoroutineDispatchers.tertiary, 0, new PushImageCoroutine(str, activity, taskListContainerFragment, null), 2);
                        }
                    }
                } else {
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    KotlinChecks.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
                    PushPreviewDialog pushPreviewDialog = new PushPreviewDialog();
                    pushPreviewDialog.setCancelable(false);
                    // The task id and preview go in the dialog's arguments, which Android keeps
                    // when the dialog is recreated; taskManager is set directly on the instance
                    // and is not kept.
                    Bundle bundle = new Bundle();
                    bundle.putString("extra_task_id", paintingTaskBrief.getId());
                    bundle.putString("extra_task_preview", paintingTaskBrief.getPreview(false, true));
                    pushPreviewDialog.setArguments(bundle);
                    pushPreviewDialog.taskManager = new SourcedText(this.fragment, str);
                    pushPreviewDialog.show(supportFragmentManager, "push_preview");
                }
                // Removed after the first hit, so the dialog or coroutine is started only once.
                this.liveData.removeObserver(this);
            }
        } else if (taskResult.isError()) {
            // A result that is neither success nor error keeps the observer attached.
            this.liveData.removeObserver(this);
        }
    }
}
