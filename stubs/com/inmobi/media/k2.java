// Stands in for InMobi's internal class com.inmobi.media.k2 (obfuscated name, in no served library): the click
// handler the app's listener calls. The ad SDK is absent, so a click does nothing.
package com.inmobi.media;

import android.view.View;

public final class k2 {
    public static void a(k2 owner, View view) {
    }
}
