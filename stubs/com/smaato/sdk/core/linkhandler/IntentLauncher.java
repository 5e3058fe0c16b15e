// Stand-in for Smaato's internal class com.smaato.sdk.core.linkhandler.IntentLauncher (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.core.linkhandler;

import android.content.Intent;

public final class IntentLauncher {
    public static void a(IntentLauncher launcher, Intent intent) {
    }
}
