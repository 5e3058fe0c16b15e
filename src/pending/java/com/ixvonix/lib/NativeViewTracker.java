/*
 * Native ad mapper that overrides view tracking. For a view that is neither a zzj nor registered
 * in zze.zza, it does nothing.
 */
package com.ixvonix.lib;

import android.view.View;

import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzj;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class NativeViewTracker extends UnifiedNativeAdMapper {
    @Override
    public final void trackViews(View view, Map map, Map map2) {
        if (view instanceof zzj) {
            zzj adView = (zzj) view;
            throw null;
        }
        if ((zze) zze.zza.get(view) != null) {
            throw null;
        }
    }
}
