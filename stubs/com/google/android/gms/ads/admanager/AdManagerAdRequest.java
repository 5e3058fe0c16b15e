// Stand-in for Google Mobile Ads' com.google.android.gms.ads.admanager.AdManagerAdRequest: the
// request of an Ad Manager ad, built with its Builder.
package com.google.android.gms.ads.admanager;

public class AdManagerAdRequest {
    public static class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
