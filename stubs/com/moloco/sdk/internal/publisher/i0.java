// Stand-in for the Moloco SDK's internal device helper com.moloco.sdk.internal.publisher.i0 (called members only).
package com.moloco.sdk.internal.publisher;

import android.content.Context;

public final class i0 {

    /** True on tablet-sized screens: the smallest width is at least 600dp. */
    public static boolean L(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The app's own version code, or 0 when the package manager does not know it. */
    @SuppressWarnings("deprecation")
    public static int I(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
