// Stand-in for Smaato's internal class com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.rewarded.viewmodel;

import com.smaato.sdk.rewarded.EventListener;

public final class RewardedAdEventListenerNotifications {
    public static void f(EventListener listener, RewardedAdEventListenerNotifications notifications, Throwable error) {
    }

    public static void j(EventListener listener, com.smaato.sdk.rewarded.RewardedRequestError error) {
    }

    public static void h(RewardedAdEventListenerNotifications notifications, com.smaato.sdk.core.util.fi.Consumer callback) {
    }
}
