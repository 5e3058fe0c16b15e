// Stand-in for Maticoo's internal download helper com.maticoo.sdk.video.manager.DownloadUtil (in no served library):
// the cache key of a data request. The ad SDK is absent, so a() gives no key.
package com.maticoo.sdk.video.manager;

import com.maticoo.sdk.video.exo.upstream.q;

public final class DownloadUtil {
    private DownloadUtil() {
    }

    public static String a(q spec) {
        return null;
    }
}
