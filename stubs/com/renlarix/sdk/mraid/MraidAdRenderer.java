// Stand-in for the RenlaRix ad SDK's com.renlarix.sdk.mraid.MraidAdRenderer (in no served library): the static steps the project's runnable posts.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.renlarix.sdk.mraid;

public abstract class MraidAdRenderer {
    public static void c(MraidAdRenderer renderer) {
    }

    public static void d(MraidAdRenderer renderer) {
    }

    public static void h(MraidAdRenderer renderer) {
    }

    public static void l(MraidAdRenderer renderer) {
    }
}
