/*
 * Builds AdMob ad requests that carry the request agent from config.name and an AdMob
 * network-extras bundle, adding an ad string only when a non-empty one is given.
 */
package com.ixvonix.lib;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public final class AdRequestFactory2 {
    /**
     * Must be set before either method runs, since every builder reads config.name.
     */
    public PrefixedName config;

    public final AdRequest buildRequest(String adString) {
        // An empty ad string yields a request with no ad string set.
        if (adString.isEmpty()) {
            return newRequestBuilder().build();
        }
        return newRequestBuilder().setAdString(adString).build();
    }

    public final AdRequest.Builder newRequestBuilder() {
        return new AdRequest.Builder().setRequestAgent(this.config.name).addNetworkExtrasBundle(AdMobAdapter.class, BundleFactory.bundleOf("query_info_type", "requester_type_5"));
    }
}
