package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * One theme, as a result of its ThemeInfo in liveData (MultiCallback kind 17 posts it or the
 * error there).
 */
public interface ThemeResource {
    MutableLiveData getLiveData();
}
