// Stand-in for the RenlaRix ad SDK's internal class com.renlarix.sdk.vast.VastAdRenderer (in no served library): the static steps the project's runnable posts.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.renlarix.sdk.vast;

public abstract class VastAdRenderer {
    public static void b(VastAdRenderer renderer) {
    }

    public static void e(VastAdRenderer renderer) {
    }

    public static void g(VastAdRenderer renderer) {
    }
}
