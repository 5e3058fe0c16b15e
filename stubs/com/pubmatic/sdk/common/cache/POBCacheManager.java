// Stand-in for the PubMatic OpenWrap SDK's com.pubmatic.sdk.common.cache.POBCacheManager: the cache of
// bidder profiles. No profile is fetched here, so c() (store a fetched profile) does nothing.
package com.pubmatic.sdk.common.cache;

import android.content.Context;

public class POBCacheManager {
    public interface ProfileResultListener {
        void onProfileResult(boolean success);
    }

    public static void c(POBCacheManager manager, Context context, boolean success) {
    }
}
