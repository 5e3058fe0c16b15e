// Stand-in for InMobi's internal class com.inmobi.media.N0 (in no served library): the animation steps the project's callback calls (obfuscated name).
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.inmobi.media;

public abstract class N0 {
    public static void a(s7 target, android.view.View view, android.animation.ValueAnimator animator) {
    }

    public static void b(s7 target, android.view.View view, android.animation.ValueAnimator animator) {
    }
}
