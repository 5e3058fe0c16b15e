// Stand-in for Smaato's internal class com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.interstitial.viewmodel;

import com.smaato.sdk.interstitial.EventListener;

public final class EventListenerNotifications {
    public static void g(EventListener listener, EventListenerNotifications notifications, Throwable error) {
    }

    public static void e(EventListener listener, EventListenerNotifications notifications, Throwable error) {
    }

    public static void l(EventListener listener, EventListenerNotifications notifications, Throwable error) {
    }
}
