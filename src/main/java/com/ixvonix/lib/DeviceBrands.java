/*
 * Reports whether the device manufacturer, lower-cased with English rules, is exactly "lge" or
 * "samsung".
 */
package com.ixvonix.lib;

import android.os.Build;

import java.util.Locale;

public abstract class DeviceBrands {
    public static boolean isLgOrSamsung() {
        String str = Build.MANUFACTURER;
        return str.toLowerCase(Locale.ENGLISH).equals("lge") || str.toLowerCase(Locale.ENGLISH).equals("samsung");
    }
}
