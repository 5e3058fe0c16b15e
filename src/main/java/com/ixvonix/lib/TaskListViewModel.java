/*
 * Holds a paged task list as LiveData, together with a loading state, and rebuilds or reloads the
 * list on request. The first refresh builds the paged LiveData from the shared config and a data
 * source factory, then observes it for the life of the ViewModel. Later refreshes keep the old
 * list in the state and invalidate its data source.
 */
package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

public final class TaskListViewModel extends ViewModel {
   /**
    * Pages of 100 items, the same size for the first load, with no placeholders for unloaded
    * items.
    */
   public static final PagedList.Config pagedConfig;
   public final TaskDataSourceFactory dataSourceFactory;
   public LiveData liveList;
   public final MutableLiveData loadState;

   public TaskListViewModel() {
      this.loadState = new MutableLiveData<>();
      TaskDataSourceFactory factory = new TaskDataSourceFactory();
      factory.dataSource = new BranchConverter(9);
      this.dataSourceFactory = factory;
      this.refreshTaskList(true);
   }

   public final void refreshTaskList(boolean forceUpdate) {
      com.facebook.appevents.i.c("uk0", "refreshTaskList, forceUpdate: " + forceUpdate);
      MutableLiveData loadState = this.loadState;
      TaskResult current = (TaskResult) loadState.getValue();
      // A refresh asked for while the state is still loading is dropped, not queued.
      if (current != null && current.isLoading()) {
         return;
      }

      MultiCallback callback = new MultiCallback(this, 5);
      LiveData liveData = this.liveList;
      LoadState loading = LoadState.LOADING;
      TaskDataSourceFactory factory = this.dataSourceFactory;
      if (liveData == null) {
         loadState.setValue(new TaskResult(loading, null, null));
         LivePagedListBuilder builder = new LivePagedListBuilder<>(factory, pagedConfig);
         builder.setInitialLoadKey(1);
         LiveData created = builder.build();
         this.liveList = created;
         if (created != null) {
            DispatchingLambda observer = new DispatchingLambda(9, this, callback);
            // observeForever is not tied to a lifecycle, so this observer stays registered until
            // it is removed.
            created.observeForever(new ObserverWrapper(27, observer));
         }
      } else {
         loadState.setValue(new TaskResult(loading, (PagedList) liveData.getValue(), null));
         if (forceUpdate) {
            if (!(factory instanceof TaskDataSourceFactory)) {
               factory = null;
            }
            if (factory != null) {
               // Sets the data source's position back to 1, the same value given as the initial
               // load key, before invalidation.
               factory.dataSource.position = 1;
            }
         }

         // Invalidate the current source so the list reloads.
         LiveData currentList = this.liveList;
         if (currentList != null) {
            PagedList list = (PagedList) currentList.getValue();
            if (list != null) {
               DataSource source = list.getDataSource();
               if (source != null) {
                  // Invalidating makes the LivePagedListBuilder's LiveData ask the factory for a
                  // new data source and emit a fresh PagedList.
                  source.invalidate();
               }
            }
         }
      }
   }

   static {
      PagedList.Config.Builder builder = new PagedList.Config.Builder();
      builder.setPageSize(100);
      builder.setInitialLoadSizeHint(100);
      builder.setEnablePlaceholders(false);
      pagedConfig = builder.build();
   }

   /** Reloads the list from its first page. */
   public final void refresh() {
      refreshTaskList(true);
   }
}
