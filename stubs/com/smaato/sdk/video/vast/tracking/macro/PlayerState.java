// Stand-in for Smaato's internal class com.smaato.sdk.video.vast.tracking.macro.PlayerState (in no served library): the player state type the project's runnable passes on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.video.vast.tracking.macro;

public class PlayerState {
}
