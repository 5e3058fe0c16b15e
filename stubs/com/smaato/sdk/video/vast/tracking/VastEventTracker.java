// Stand-in for Smaato's internal class com.smaato.sdk.video.vast.tracking.VastEventTracker (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

public final class VastEventTracker {
    public static void b(VastEventTracker tracker, Tracking tracking, PlayerState playerState) {
    }
}
