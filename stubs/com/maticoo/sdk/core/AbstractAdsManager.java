// Stand-in for Maticoo's internal class com.maticoo.sdk.core.AbstractAdsManager (obfuscated name, in no served library): the members
// the project's runnables call. The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.maticoo.sdk.core;

import android.view.View;

public abstract class AbstractAdsManager {
    public static void a(AbstractAdsManager manager, View view) {
    }
}
