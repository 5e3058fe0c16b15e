package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The daily pictures, as a result in liveData (MultiCallback kind 2 posts the filtered list or
 * the error there).
 */
public interface DailyTaskResource {
    MutableLiveData getLiveData();
}
