package com.ixvonix.lib;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

/**
 * A module whose screen has been opened (activated) in this run, kept by TaskTracker, with the paged
 * list its view model shows (ModuleLazyInit).
 */
public final class ModuleState {
    public final String moduleKey;
    /** The module's paged list, or null before a view model has built it. */
    public volatile LiveData<PagedList> list;

    public ModuleState(String moduleKey) {
        this.moduleKey = moduleKey;
    }

    /** Loads the list again from its first page: its current data source is invalidated. */
    public void reload() {
        LiveData<PagedList> live = this.list;
        PagedList current = live == null ? null : live.getValue();
        if (current != null) {
            DataSource source = current.getDataSource();
            source.invalidate();
        }
    }
}
