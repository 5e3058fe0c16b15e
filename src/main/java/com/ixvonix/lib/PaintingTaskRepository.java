/*
 * Keeps one category's painting task briefs as LiveData of a TaskResult. Loading runs on the io
 * scheduler, and RepositoryObserver receives the result on the main thread. The constructor starts
 * the first load, and reset and clear both go through refresh, which does nothing while a loading
 * result is showing. Before each new load, currentJob is checked and ended with onComplete3 unless
 * shouldRetry reports true.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.List;

public final class PaintingTaskRepository {
    public final MutableLiveData briefsLiveData;
    public ResultCallback3 currentJob;
    public final int category;

    public PaintingTaskRepository(int categoryId) {
        this.category = categoryId;
        MutableLiveData liveData = new MutableLiveData<>();
        this.briefsLiveData = liveData;
        // Assigned before refresh runs, so both fields name the same object when the first loading
        // value is published.
        this.liveData = liveData;
        refresh();
    }

    /**
     * An empty id is never found. Otherwise the full list is scanned in order and matched by id. A
     * missing value, data or list at any level yields false.
     */
    public final boolean containsId(String taskId) {
        Intrinsics.t(taskId, "id");
        if (taskId.length() == 0) {
            return false;
        }
        TaskResult result = (TaskResult) this.briefsLiveData.getValue();
        if (result != null) {
            PaintingTaskBriefList taskList = (PaintingTaskBriefList) result.data;
            if (taskList != null) {
                List<PaintingTaskBrief> fullList = taskList.getFullList();
                if (fullList != null) {
                    for (PaintingTaskBrief brief : fullList) {
                        if (Intrinsics.j(brief.getId(), taskId)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final void refresh() {
        MutableLiveData liveData = this.briefsLiveData;
        TaskResult currentValue = (TaskResult) liveData.getValue();
        // While a load is showing as loading, this call does nothing, and currentJob is left alone
        // too.
        if (currentValue != null && currentValue.isLoading()) {
            return;
        }
        ResultCallback3 job = this.currentJob;
        if (job != null && !job.shouldRetry()) {
            job.onComplete3();
        }
        // setValue must run on the main thread, so refresh must be called there. The loading value
        // also arms the guard above against a second load.
        liveData.setValue(LoadingResult.loading(null));
        RepositoryCallable loader = new RepositoryCallable(this, 4);
        // The callable runs on the io scheduler, and its result is observed on the main thread.
        ObservableSchedule subscribeIo = new CallableSingle(loader, 0).subscribeOn(ConstantsHolder2.ioScheduler);
        Scheduler mainThread = SchedulerFactory.mainThread();
        new ObservableSchedule(subscribeIo, mainThread, 0).subscribe(new RepositoryObserver(this, 10));
    }

    /** The same live data as briefsLiveData, under the name the data sources read. */
    public final MutableLiveData liveData;

    /** Whether the loaded list holds the task. */
    public final boolean hasTask(String taskId) {
        return containsId(taskId);
    }

    /** The list reloads (a task in it changed). */
    public final void reset() {
        refresh();
    }

    /** Drops the running load and loads the list again from the start. */
    public final void clear() {
        ResultCallback3 job = this.currentJob;
        if (job != null && !job.shouldRetry()) {
            job.onComplete3();
        }
        this.currentJob = null;
        // Clearing the value first gets past the loading guard in refresh, so a load still in
        // flight does not block the restart.
        this.briefsLiveData.setValue(null);
        refresh();
    }
}
