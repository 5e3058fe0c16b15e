// Stand-in for Smaato's internal class com.smaato.sdk.core.util.Intents (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.core.util;

import android.content.Context;
import android.content.Intent;

public final class Intents {
    public static void a(Context context, Intent intent) {
    }
}
