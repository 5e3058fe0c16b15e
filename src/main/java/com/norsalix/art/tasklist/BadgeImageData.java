/*
 * Holds the two optional image references of a badge guide, mapped to the JSON names "guide_gif"
 * and "guide_img" for both Gson and LoganSquare. Equality, hashing and toString use both fields
 * and treat null as an ordinary value.
 */
package com.norsalix.art.tasklist;

import com.google.gson.annotations.SerializedName;
import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;

import org.jetbrains.annotations.Nullable;

@JsonObject
public final class BadgeImageData {
    @SerializedName("guide_gif")
    @JsonField(name = {"guide_gif"})
    @Nullable
    private String guideGif = null;
    @SerializedName("guide_img")
    @JsonField(name = {"guide_img"})
    @Nullable
    private String guideImg = null;

    public final String getGuideGif() {
        return this.guideGif;
    }

    public final String getGuideImg() {
        return this.guideImg;
    }

    public final void setGuideGif(String str) {
        this.guideGif = str;
    }

    public final void setGuideImg(String str) {
        this.guideImg = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeImageData)) {
            return false;
        }
        BadgeImageData badgeImageData = (BadgeImageData) obj;
        // Two instances are equal when both fields match, with two nulls counting as a match.
        return Intrinsics.areEqual(this.guideImg, badgeImageData.guideImg) && Intrinsics.areEqual(this.guideGif, badgeImageData.guideGif);
    }

    @Override
    public final int hashCode() {
        // Combines guideImg, then guideGif, as 31*h(img)+h(gif), with null counting as 0. For
        // example, img null and gif "a" give 0*31+97 = 97, and this covers the same fields equals
        // compares.
        String str = this.guideImg;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.guideGif;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        String str = this.guideImg;
        String str2 = this.guideGif;
        return "BadgeImageData(guideImg=" + str + ", guideGif=" + str2 + ")";
    }
}
