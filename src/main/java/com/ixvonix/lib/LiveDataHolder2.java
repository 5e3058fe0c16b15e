/*
 * Holds a MutableLiveData that starts at 0.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder2 {
    public final MutableLiveData liveData;

    public LiveDataHolder2() {
        liveData = new MutableLiveData();
        // setValue must run on the main thread, so construct this holder there.
        liveData.setValue(0);
    }
}
