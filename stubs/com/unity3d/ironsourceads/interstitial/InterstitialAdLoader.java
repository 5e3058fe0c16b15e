// Stand-in for Unity ironSource Ads' com.unity3d.ironsourceads.interstitial.InterstitialAdLoader: the internal step the
// project's runnable calls. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.unity3d.ironsourceads.interstitial;

import com.ironsource.cm;

public class InterstitialAdLoader {
    public static void b(cm listener) {
    }
}
