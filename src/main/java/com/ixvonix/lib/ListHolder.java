package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The paged task list of one module, as a Resource of its PagedList in moduleList (one holder per
 * module key in TaskTracker); count is the number of tasks the module shows.
 */
public final class ListHolder {
    public final String moduleKey;
    public final int count;
    public final MutableLiveData moduleList = new MutableLiveData();

    public ListHolder(String moduleKey, int count) {
        this.moduleKey = moduleKey;
        this.count = count;
    }
}
