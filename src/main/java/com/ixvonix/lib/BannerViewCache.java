package com.ixvonix.lib;

import android.view.View;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Banner ad views kept across screens, by placement, so a loaded banner is shown again instead of
 * being loaded anew.
 */
public final class BannerViewCache {
    public static final ConcurrentHashMap<String, View> views = new ConcurrentHashMap<>();
    /** The same map, under the name some callers use. */
    public static final ConcurrentHashMap<String, View> cache = views;

    private BannerViewCache() {
    }
}
