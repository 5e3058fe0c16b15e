// Stand-in for the Smaato SDK's internal com.smaato.sdk.richmedia.mraid.bridge.MraidJsBridge (in no served library):
// the member the project's consumer calls. No MRAID ad runs here, so the step does nothing.
package com.smaato.sdk.richmedia.mraid.bridge;

import android.net.Uri;

public class MraidJsBridge {
    public static void a(MraidJsBridge bridge, Uri uri, boolean flag, String value) {
    }
}
