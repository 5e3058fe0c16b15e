// Stand-in for AppLovin's internal class com.applovin.impl.adview.l (obfuscated name, in no served library): the members the
// project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.applovin.impl.adview;

public class l {
}
