/*
 * Exposes the stored diamond count as observable LiveData, read once from preferences at
 * construction and defaulting to 0 when the key is absent.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

public final class DiamondCountHolder {
    public final MutableLiveData diamondCount = new MutableLiveData<>();

    public DiamondCountHolder() {
        this.diamondCount.setValue(AnalyticsLogger.preferences().getInt("prefDiamondCount", 0));
    }
}
