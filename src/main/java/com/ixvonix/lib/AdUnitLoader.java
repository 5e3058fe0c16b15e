package com.ixvonix.lib;

/**
 * Loads one ad unit for an {@link AdLoadManager} and keeps its state: 0 loading, 1 loaded, 2
 * failed. Every change of state lets the manager check which ad to report.
 */
public final class AdUnitLoader {
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_LOADED = 1;
    public static final int STATUS_FAILED = 2;

    public final AdUnit unit;
    public final AdLoadManager manager;
    public final String unitName;
    public int status = STATUS_LOADING;
    public Object ad;

    public AdUnitLoader(AdUnit unit, AdLoadManager manager) {
        this.unit = unit;
        this.manager = manager;
        this.unitName = unit.adId;
    }

    /** Starts the unit's load; then is told the outcome after the manager. */
    public void load(AdCallback then) {
        this.status = STATUS_LOADING;
        this.unit.load(AppContext.get(), new AdCallback() {
            @Override
            public void onAdLoaded(Object loaded) {
                ad = loaded;
                status = STATUS_LOADED;
                manager.checkLoadedAd();
                if (then != null) {
                    then.onAdLoaded(loaded);
                }
            }

            @Override
            public void onAdFailed(String error) {
                status = STATUS_FAILED;
                manager.checkLoadedAd();
                if (then != null) {
                    then.onAdFailed(error);
                }
            }
        });
    }
}
