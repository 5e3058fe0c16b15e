/*
 * Fans each background state change out to every BackgroundListener in ListenerStore.listeners,
 * passing the flag unchanged. The loop runs while holding the ListenerStore class monitor, so it
 * is serialized with any other code synchronized on that class.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.util.Clock;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundListenerRegistry implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference listenerRef = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean z2) {
        Clock instance = ListenerStore.clock;

        synchronized (ListenerStore.class) {
            for (BackgroundListener listener : (Collection<BackgroundListener>) ListenerStore.listeners.values()) {
                listener.notifyBackgroundState(z2);
            }
        }
    }
}
