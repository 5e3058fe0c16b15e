package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** The app-wide state value that DataSource2 (id 0) hands to its observers; empty until posted. */
public final class AppState {
    public final MutableLiveData liveData = new MutableLiveData();
}
