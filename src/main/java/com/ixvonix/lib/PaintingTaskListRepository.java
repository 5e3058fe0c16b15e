/*
 * Exposes the painting tasks of one task list as paged LiveData built over TaskDataSourceFactory,
 * plus a loadState of Resource values. The constructor runs a forced refresh, which builds the
 * paged list once; each later refreshTaskList keeps that LiveData and invalidates its current data
 * source so paging loads again. Each loaded list reaches loadState through a MultiCallback
 * observing the paged list.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.norsalix.art.model.PaintingTaskBrief;

public final class PaintingTaskListRepository {

    public static final PagedList.Config DEFAULT_CONFIG;

    public final String taskListKey;

    public final TaskDataSourceFactory dataSourceFactory;

    public final MutableLiveData loadState;

    public LiveData pagedList;

    static {
        boolean enabled = FeatureFlags.enabled;
        // Pages of 50 items with a prefetch distance of 25 and no placeholders, so the list holds
        // only loaded rows.
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setPageSize(50);
        builder.setInitialLoadSizeHint(50);
        builder.setPrefetchDistance(25);
        builder.setEnablePlaceholders(false);
        DEFAULT_CONFIG = builder.build();
    }

    public final void refreshTaskList(boolean forceUpdate) {
        com.facebook.appevents.i.c("PaintingTaskListRes", "refreshTaskList, taskListKey: " + this.taskListKey + ", forceUpdate: " + forceUpdate);
        MutableLiveData loadState = this.loadState;
        Resource resource = (Resource) loadState.getValue();
        // A refresh while loadState is loading is ignored, so overlapping calls cannot build or
        // invalidate twice.
        if (resource != null && resource.isLoading()) {
            return;
        }

        MultiCallback async = new MultiCallback(this, 13);
        LiveData pagedList = this.pagedList;
        Status loading = Status.LOADING;
        TaskDataSourceFactory factory = this.dataSourceFactory;
        if (pagedList == null) {
            loadState.setValue(new Resource(loading, null, null));
            LivePagedListBuilder builder = new LivePagedListBuilder<>(factory, DEFAULT_CONFIG);
            // Paging starts at key 1, the same value a forced refresh later writes back into the
            // factory's page state.
            builder.setInitialLoadKey(1);
            LiveData liveData = builder.build();
            this.pagedList = liveData;
            if (liveData != null) {
                // Each paged list built goes to the repository's load state as a success (MultiCallback kind 13).
                liveData.observeForever(loaded -> async.onSuccess(loaded));
            }
        } else {
            // Unlike the first load, this loading state carries the items already loaded.
            loadState.setValue(new Resource(loading, (PagedList) pagedList.getValue(), null));
            if (forceUpdate) {
                // Without force the page position is left unchanged, so the reload starts wherever
                // pageState points.
                factory.pageState.position = 1;
            }

            LiveData current = this.pagedList;
            if (current != null) {
                PagedList list = (PagedList) current.getValue();
                if (list != null) {
                    DataSource datasource = list.getDataSource();
                    if (datasource != null) {
                        // Invalidating makes the paged LiveData create a new data source from the
                        // factory and emit a new list.
                        datasource.invalidate();
                    }
                }
            }
        }
    }

    public final boolean containsTaskId(String id) {
        Checks.checkNotNullParameter(id, "id");
        // An empty id never matches; otherwise only items already in the current paged list are
        // searched, so a task on a page not yet fetched gives false.
        if (id.length() == 0) {
            return false;
        }
        LiveData liveData = this.pagedList;
        if (liveData != null) {
            Iterable pagedList = (PagedList) liveData.getValue();
            if (pagedList != null) {
                for (PaintingTaskBrief task : (Iterable<PaintingTaskBrief>) pagedList) {
                    if (Checks.areEqual(task.getId(), id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public PaintingTaskListRepository(String taskListKey, boolean collected, boolean taskEntry, boolean showComingSoon) {
        Checks.checkNotNullParameter(taskListKey, "taskListKey");
        this.taskListKey = taskListKey;
        this.loadState = new MutableLiveData<>();
        this.dataSourceFactory = new TaskDataSourceFactory(taskListKey, collected, taskEntry, showComingSoon);
        refreshTaskList(true);
    }
}
