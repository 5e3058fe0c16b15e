/*
 * Builds and refreshes a paged LiveData list of painting tasks for one collection type, and
 * reports load state through its own LiveData. The constructor starts the first load. Later
 * refreshes invalidate the current data source, so paging builds a new one. hasTask searches only
 * the pages loaded so far.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.List;

public final class TaskPagingRepository {

    /**
     * Builds each data source for the collection type given to the constructor.
     */
    public final TaskDataSourceFactory dataSourceFactory;

    /**
     * Gets a LOADING TaskResult at the start of each build or invalidation; other states come from
     * the load callback.
     */
    public final MutableLiveData loadState;

    public LiveData livePagedList;
    /**
     * Pages of 50 with no placeholders, so the list holds only the loaded items.
     */
    public static final PagedList.Config pagedConfig;

    static {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPageSize(50);
        builder.setInitialLoadSizeHint(50);
        builder.setEnablePlaceholders(false);
        pagedConfig = builder.build();
    }

    public TaskPagingRepository(int collectionType) {
        this.loadState = new MutableLiveData();
        this.dataSourceFactory = new TaskDataSourceFactory(collectionType);
        // Mask 3 has bit 1 set; on this first call no list exists yet, so the build path runs
        // either way.
        refresh$default(this, 3);
    }

    public static void refresh$default(TaskPagingRepository taskPagingRepository, int mask) {
        boolean interrupt = false;
        // Bit 1 of the mask turns on interrupt; for example, mask 3 gives true and mask 2 gives
        // false.
        if ((mask & 1) != 0) {
            interrupt = true;
        }
        taskPagingRepository.getClass();
        IndexedLambda onLoaded = new IndexedLambda(taskPagingRepository, 18);
        LiveData pagedList = taskPagingRepository.livePagedList;
        LoadState loadState = LoadState.LOADING;
        MutableLiveData loadState2 = taskPagingRepository.loadState;
        // Once a list exists, a call without interrupt does nothing.
        if (pagedList != null) {
            if (interrupt) {
                PagedList pagedList2 = (PagedList) pagedList.getValue();
                // LiveData.setValue must be called on the main thread, so this method must run
                // there.
                loadState2.setValue(new TaskResult(loadState, pagedList2, null));
                LiveData pagedList3 = taskPagingRepository.livePagedList;
                if (pagedList3 != null) {
                    PagedList pagedList4 = (PagedList) pagedList3.getValue();
                    if (pagedList4 != null) {
                        DataSource dataSource = pagedList4.getDataSource();
                        if (dataSource != null) {
                            // Invalidating makes the LivePagedList build a new data source from
                            // the factory and publish a fresh list.
                            dataSource.invalidate();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        loadState2.setValue(new TaskResult(loadState, null, null));
        PagedList.Config config = pagedConfig;
        TaskDataSourceFactory dataSourceFactory = taskPagingRepository.dataSourceFactory;
        LivePagedListBuilder liveData = new LivePagedListBuilder(dataSourceFactory, config);
        // Paging starts at key 1.
        liveData.setInitialLoadKey(1);
        LiveData computableLiveData$_liveData$1 = liveData.build();
        taskPagingRepository.livePagedList = computableLiveData$_liveData$1;
        if (computableLiveData$_liveData$1 != null) {
            DispatchingLambda onReady = new DispatchingLambda(12, taskPagingRepository, onLoaded);
            // observeForever needs no lifecycle owner, so the observer stays registered on the
            // LiveData it was attached to.
            computableLiveData$_liveData$1.observeForever(new ObserverFunctionWrapper(0, onReady));
        }
    }

    public final boolean hasTask(String taskId) {
        NullChecks.checkParameter(taskId, "id");
        // An empty id matches nothing.
        if (taskId.length() == 0) {
            return false;
        }
        LiveData pagedList = this.livePagedList;
        if (pagedList != null) {
            // A list that has not loaded yet returns false, as does any task not in the pages
            // loaded so far.
            List list = (List) pagedList.getValue();
            if (list != null) {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Linear scan that compares ids with a null-tolerant equality check.
                    if (NullChecks.areEqual(((PaintingTaskBrief) it.next()).getId(), taskId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
