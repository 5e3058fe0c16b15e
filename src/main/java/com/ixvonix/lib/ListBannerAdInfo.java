/*
 * Gson model for one list banner ad, read from the JSON keys type and id, with value equality over
 * both fields.
 */
package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;

public final class ListBannerAdInfo {
    /**
     * Keeps "admob_native_ad" when the JSON has no type key, since Gson leaves the field
     * initializer in place.
     */
    @SerializedName("type")
    @NotNull
    private String adType = "admob_native_ad";

    public final String getAdType() {
        return this.adType;
    }

    @SerializedName("id")
    @NotNull
    private String adId = "";

    public final String getAdId() {
        return this.adId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ListBannerAdInfo)) {
            return false;
        }
        ListBannerAdInfo other = (ListBannerAdInfo) object;
        if (!Checks.areEqual(this.adType, other.adType)) {
            return false;
        }
        if (!Checks.areEqual(this.adId, other.adId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * adType hash + adId hash, so objects equal under equals always share a
        // hash.
        return this.adId.hashCode() + this.adType.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ListBannerAdInfo(adType=" + this.adType + ", adId=" + this.adId + ")";
    }
}
