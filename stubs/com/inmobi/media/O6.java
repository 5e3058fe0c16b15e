// Stands in for InMobi's internal class com.inmobi.media.O6 (obfuscated name, in no served library): the click
// handler the app's listener calls. The ad SDK is absent, so a click does nothing.
package com.inmobi.media;

import android.view.View;

public final class O6 {
    public static void a(O6 owner, View view) {
    }
}
