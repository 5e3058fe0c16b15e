// Stand-in for InMobi's internal class com.inmobi.media.e6 (obfuscated name, in no served library): the member the
// project's listener calls. The ad SDK is absent, so the step does nothing.
package com.inmobi.media;

import com.google.android.gms.common.ConnectionResult;

public class e6 {
    public static void a(ConnectionResult result) {
    }
}
