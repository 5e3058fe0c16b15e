/*
 * Returns the SDK extension version for API level S. SdkExtensions exists only from API 30.
 */
package com.ixvonix.lib;

import android.os.Build;
import android.os.ext.SdkExtensions;

public abstract class ExtensionVersion {
    public static int getVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
