// Stand-in for Vungle's com.vungle.ads.internal.platform.AndroidPlatform: a keeps the app set id
// that Play services reported.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class AndroidPlatform {
    private String appSetId;

    public static void a(AndroidPlatform platform, AppSetIdInfo info) {
        platform.appSetId = info == null ? null : info.getId();
    }

    public String getAppSetId() {
        return appSetId;
    }
}
