/*
 * Value holder for a finish count, a theme name and a new-theme flag, read and written by
 * SkinThemeData$$JsonObjectMapper, with equals, hashCode and toString over all three fields.
 */
package com.norsalix.art.activity.fragment;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Intrinsics;

@JsonObject
public final class SkinThemeData {

    public int finishCount = 0;
    /**
     * Default theme name, kept whenever the JSON has no skin_theme_type key.
     */
    public String skinThemeType = "Mystic Bloom";
    public boolean hasNewTheme = false;

    public SkinThemeData() {
        this(0);
    }

    public SkinThemeData(int flags) {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkinThemeData)) {
            return false;
        }
        SkinThemeData that = (SkinThemeData) other;
        // Equal only when the count, the theme name and the flag all match.
        if (finishCount != that.finishCount) {
            return false;
        }
        if (!Intrinsics.areEqual(skinThemeType, that.skinThemeType)) {
            return false;
        }
        if (hasNewTheme != that.hasNewTheme) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-based combination in field order. skinThemeType must not be null here, because its
        // hashCode is called directly.
        int result = Integer.hashCode(finishCount);
        result = result * 31 + skinThemeType.hashCode();
        result = result * 31 + (hasNewTheme ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SkinThemeData(finishCount=" + finishCount + ", skinThemeType=" + skinThemeType + ", hasNewTheme=" + hasNewTheme + ")";
    }
}
