// Stand-in for Meta Audience Network's com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory: the
// failed init result the project's runnable hands to the init listener.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.AudienceNetworkAds;

public final class DynamicLoaderFactory {
    private DynamicLoaderFactory() {
    }

    /** An init result that reports failure, with the error's text as its message. */
    public static AudienceNetworkAds.InitResult createErrorInitResult(final Throwable error) {
        return new AudienceNetworkAds.InitResult() {
            @Override
            public boolean isSuccess() {
                return false;
            }

            @Override
            public String getMessage() {
                return "Audience Network could not start: " + error;
            }
        };
    }
}
