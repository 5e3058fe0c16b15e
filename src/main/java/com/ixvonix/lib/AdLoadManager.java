/*
 * Coordinates loading one ad from a list of ad units. startLoading builds one AdUnitLoader per
 * unit, each given this manager, and starts them either one at a time from index 0 or all at once.
 * checkLoadedAd then scans the loaders in list order. It reports through listener either the first
 * loaded ad or, once no loader is loading or loaded, a single onFail. The finished flag, cleared
 * by startLoading, stops later checks once a result is final.
 */
package com.ixvonix.lib;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AdLoadManager {
    public static final String TAG = AdLoadManager.class.getSimpleName();
    public final List adUnits;
    /**
     * Set once a final outcome is reported; while it is true, checkLoadedAd returns at once.
     */
    public boolean finished;
    public final ArrayList loaders;
    /**
     * When true, a loaded ad is reported without setting finished, so a later check can report
     * again.
     */
    public final boolean parallel;
    public AdLoadCallback listener;

    public AdLoadManager(List list, boolean z) {
        Intrinsics.t(list, "adUnitList");
        this.adUnits = list;
        this.parallel = z;
        this.loaders = new ArrayList();
    }

    // Reports the first loaded ad in list order; stops while an earlier one is still loading.
    public final synchronized void checkLoadedAd() {
        if (this.finished) {
            return;
        }
        Log.d(TAG, "--- checkLoadedAd ---");
        Iterator it = this.loaders.iterator();
        while (it.hasNext()) {
            AdUnitLoader loader = (AdUnitLoader) it.next();
            int i = loader.status;
            if (i != 0) {
                if (i == 1) {
                    Log.d(TAG, "STATUS_LOADED onSuccess " + loader.unitName);
                    AdLoadCallback adLoadListener = this.listener;
                    if (adLoadListener != null) {
                        adLoadListener.onLoaded(loader.ad, loader.unit);
                    }
                    if (!this.parallel) {
                        this.finished = true;
                    }
                    return;
                } else if (i == 2) {
                    Log.d(TAG, "STATUS_FAILED " + loader.unitName);
                }
            } else {
                Log.d(TAG, "STATUS_LOADING " + loader.unitName);
                return;
            }
        }
        // Reached when no loader is loading and none has loaded, including when the loader list is
        // empty.
        Log.d(TAG, "onFail");
        this.finished = true;
        AdLoadCallback adLoadListener2 = this.listener;
        if (adLoadListener2 != null) {
            adLoadListener2.onFail();
        }
    }

    public final void startLoading() {
        this.finished = false;
        this.loaders.clear();
        Iterator it = this.adUnits.iterator();
        while (it.hasNext()) {
            this.loaders.add(new AdUnitLoader((AdUnit) it.next(), this));
        }
        // Sequential mode starts only index 0 here, handing that index to a LoadNextCallback;
        // parallel managers always start every loader together.
        if (TypeUtils.sequentialLoad && !this.parallel) {
            loadAt(0);
        } else {
            Iterator it2 = this.loaders.iterator();
            while (it2.hasNext()) {
                ((AdUnitLoader) it2.next()).load(null);
            }
        }
    }

    public final void loadAt(int i) {
        // When getOrNull yields null for the index, nothing is loaded.
        AdUnitLoader loader = (AdUnitLoader) CollectionJoinUtil.getOrNull(i, this.loaders);
        if (loader != null) {
            loader.load(new LoadNextCallback(this, i, 0));
        }
    }
}
