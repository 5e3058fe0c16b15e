package com.ixvonix.lib;

import android.content.Context;

/**
 * Acts on the answers of the sync check (Analytics.checkSyncNeeded) once it has run: the cloud
 * save of each data type comes down, or this device's data goes up, and then the callback hears
 * that the check is done. A failed check only ends it.
 */
public final class SyncCheckObserver implements CompletionObserver, SuccessListener {
    public final Context context;
    public final TaskCallback callback;
    public final BooleanHolder2 needDownload;
    public final BooleanHolder2 needUpload;

    public SyncCheckObserver(Context context, TaskCallback callback, BooleanHolder2 needDownload, BooleanHolder2 needUpload) {
        this.context = context;
        this.callback = callback;
        this.needDownload = needDownload;
        this.needUpload = needUpload;
    }

    @Override
    public void onSubscribe(ResultCallback3 subscription) {
    }

    @Override
    public void onComplete() {
        if (needDownload.value) {
            // The cloud copy is taken as it is (not believeLocal), not merged as at log-in.
            for (String type : AppContext.getSyncTypes()) {
                Analytics.sync(context, this, type, false, false);
            }
        } else if (needUpload.value) {
            for (String type : AppContext.getSyncTypes()) {
                Analytics.uploadDataToOnline(context, type);
            }
        }
        finish();
    }

    @Override
    public void onError(Throwable error) {
        com.facebook.appevents.i.c("t44", "checkSyncNeeded failed " + error.getMessage());
        finish();
    }

    /** One data type came down. */
    @Override
    public void onSuccess() {
    }

    /** One data type did not come down; it is fetched again at the next sync. */
    @Override
    public void onFailure(Throwable error) {
        com.facebook.appevents.i.c("t44", "sync failed " + error.getMessage());
    }

    private void finish() {
        if (callback != null) {
            callback.onComplete2();
        }
    }
}
