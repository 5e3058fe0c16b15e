package com.ixvonix.lib;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether this user is shown ads. True until billing reports an active subscription or removed
 * ads (VIP), which turns it off; every ad placement checks it before loading or showing an ad,
 * and the registered listeners (banners, lists) hear the current state as they are added, then
 * each change.
 */
public final class AdState {
    public static boolean adsEnabled = true;
    private static final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    private AdState() {
    }

    public static void setAdsEnabled(boolean enabled) {
        if (adsEnabled == enabled) {
            return;
        }
        adsEnabled = enabled;
        for (Listener listener : listeners) {
            listener.onResult(enabled);
        }
    }

    public static void addListener(Listener listener) {
        if (listeners.addIfAbsent(listener)) {
            listener.onResult(adsEnabled);
        }
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    /** Hears whether ads are on when it is added, and when they are turned on or off. */
    public interface Listener {
        void onResult(boolean adsEnabled);
    }

    /** The ads module's companion, touched before its switch is read (as Kotlin code does). */
    public static final AdState Companion = new AdState();
}
