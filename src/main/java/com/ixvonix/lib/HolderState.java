package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/** The state kept by LazyStateHolder, read through DataSource2 (id 18); empty until posted. */
public final class HolderState {
    public final MutableLiveData liveData = new MutableLiveData();
}
