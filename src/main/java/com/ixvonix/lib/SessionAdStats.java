/*
 * Holds four per-session ad counters (banner, interstitial, rewarded, native) and gives them
 * value-based equality, hashing and a readable string form.
 */
package com.ixvonix.lib;

public final class SessionAdStats {
    public int banner;
    public int interstitial;
    public int rewarded;
    public int nativeAd;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SessionAdStats)) return false;
        SessionAdStats other = (SessionAdStats) o;
        if (this.banner != other.banner)
            return false;
        if (this.interstitial != other.interstitial)
            return false;
        if (this.rewarded != other.rewarded)
            return false;
        return this.nativeAd == other.nativeAd;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order that equals compares them, using multiplier 31;
        // e.g. all four counters at 1 give 1*31+1=32, 32*31+1=993, 993*31+1=30784.
        int result = Integer.hashCode(this.banner);
        result = result * 31 + Integer.hashCode(this.interstitial);
        result = result * 31 + Integer.hashCode(this.rewarded);
        return result * 31 + Integer.hashCode(this.nativeAd);
    }

    @Override
    public final String toString() {
        int banner = this.banner;
        int interstitial = this.interstitial;
        int rewarded = this.rewarded;
        int nativeAd = this.nativeAd;
        StringBuilder sb = new StringBuilder("SessionAdStats(banner=");
        sb.append(banner);
        sb.append(", interstitial=");
        sb.append(interstitial);
        sb.append(", rewarded=");
        sb.append(rewarded);
        // The label is "native" although the field is nativeAd, so the output reads e.g.
        // SessionAdStats(banner=2, interstitial=0, rewarded=1, native=0).
        sb.append(", native=");
        sb.append(nativeAd);
        sb.append(")");
        return sb.toString();
    }
}
