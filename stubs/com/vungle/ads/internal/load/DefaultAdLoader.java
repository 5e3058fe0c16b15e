// Stand-in for Vungle's internal class com.vungle.ads.internal.load.DefaultAdLoader (in no served library): the loader type the project's runnable passes on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.vungle.ads.internal.load;

public class DefaultAdLoader {
}
