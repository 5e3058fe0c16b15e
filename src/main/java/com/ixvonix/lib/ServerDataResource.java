package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The server's data, as a result in liveData (MultiCallback kind 15 posts it or the error there).
 */
public interface ServerDataResource {
    MutableLiveData getLiveData();
}
