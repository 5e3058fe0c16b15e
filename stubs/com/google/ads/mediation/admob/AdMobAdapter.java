// Stand-in for Google Mobile Ads' com.google.ads.mediation.admob.AdMobAdapter: only named as the key of a network
// extras bundle (no member is called).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
