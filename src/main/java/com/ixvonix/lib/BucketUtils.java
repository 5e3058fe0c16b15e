package com.ixvonix.lib;

import android.content.Context;

/**
 * Whether the bucket tool (fill a whole colour at once) is on for the picture being painted: the
 * tool must be offered at all, and then either every picture gets it or this picture has already
 * used it.
 */
public final class BucketUtils {
    private BucketUtils() {
    }

    public static boolean isEnabled(Context context, boolean alreadyUseBucket) {
        return FeatureFlags.enableBucket && (FeatureFlags.enableGlobalBucket || alreadyUseBucket);
    }

    /** Same as {@link #isEnabled}. */
    public static boolean isBucketActive(Context context, boolean alreadyUseBucket) {
        return isEnabled(context, alreadyUseBucket);
    }
}
