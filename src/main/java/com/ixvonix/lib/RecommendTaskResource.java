package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The pictures recommended after one task, as a TaskResult of their RecTaskBriefList in liveData
 * (one holder per key in TaskTracker, the key being the task's id); the server's list is asked for
 * as soon as the holder is built (DispatchingCallback2 kind 5) and posted there (MultiCallback).
 */
public final class RecommendTaskResource {
    public final String key;
    public final MutableLiveData liveData = new MutableLiveData();

    public RecommendTaskResource(String key) {
        this.key = key;
        load();
    }

    /** Asks the server for the recommendations off the main thread, with the recommend list's native banner slots. */
    public final void load() {
        PBannerAd adSlotConfig = RemoteConfigManager2.getInstance(null).getRecommendListAdBanner();
        int firstAdPosition = adSlotConfig != null ? adSlotConfig.getInitialOffset() : 0;
        int adInterval = adSlotConfig != null ? adSlotConfig.getPageStep() : 0;
        FinishedImageListener2 request = new FinishedImageListener2(this.key, adSlotConfig, firstAdPosition, adInterval);
        ObservableSchedule single = new CallableSingle(new DispatchingCallback2(request, 5), 0).subscribeOn(ConstantsHolder2.ioScheduler);
        new ObservableSchedule(single, SchedulerFactory.mainThread(), 0).subscribe(new MultiCallback(this, 14));
    }
}
