package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Polling state of one ad space while the app is in front: whether a reload is posted, how many
 * tries were made (for the backoff), the main-thread handler the reloads are posted to, and the
 * space to reload.
 */
public final class PollingManager {
    public boolean polling;
    public int tryCount;
    public final Lazy handlerLazy = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    public AdLoaderHolder adLoader;
}
