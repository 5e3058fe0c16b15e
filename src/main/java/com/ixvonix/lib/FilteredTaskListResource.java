package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * A task list filtered by the user's choice, as a result in liveData (MultiCallback kind 12 posts
 * the filtered list or the error there).
 */
public interface FilteredTaskListResource {
    MutableLiveData getLiveData();
}
