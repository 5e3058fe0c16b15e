/*
 * Consumer that forwards each accepted string, together with a map fixed at construction, to a
 * static helper of the Smaato banner, interstitial or rewarded CSM loader. kind chooses the
 * helper: 0 for banner, 1 for interstitial, and any other value for rewarded.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.model.csm.BannerCsmAdLoader;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;

import java.util.HashMap;
import java.util.Map;

public final class MapConsumer implements Consumer {
    public final int kind;
    /**
     * The map is stored without copying, so every accept call passes that same instance to the
     * helper.
     */
    public final Map map;

    public MapConsumer(int i, HashMap hashMap) {
        this.kind = i;
        this.map = hashMap;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // The accepted object must be a String; anything else throws ClassCastException.
                String str = (String) obj;
                Map map = this.map;
                BannerCsmAdLoader.a(str, map);
                return;
            case 1:
                String str2 = (String) obj;
                Map map2 = this.map;
                InterstitialCsmAdLoader.a(str2, map2);
                return;
            default:
                String str3 = (String) obj;
                Map map3 = this.map;
                RewardedCsmAdLoader.b(str3, map3);
                return;
        }
    }
}
