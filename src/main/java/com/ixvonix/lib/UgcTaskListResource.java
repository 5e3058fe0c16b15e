package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The paged list of the user-made pictures, as a result in liveData (MultiCallback kind 18 posts
 * the loaded page or the error there).
 */
public interface UgcTaskListResource {
    MutableLiveData getLiveData();
}
