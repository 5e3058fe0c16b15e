/*
 * Builds flag objects for PackageManager queries: 128 is GET_META_DATA for application info, and 0
 * asks for no extra package info.
 */
package com.ixvonix.lib;

import android.content.pm.PackageManager;

public abstract class PackageFlags {
    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(128);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
