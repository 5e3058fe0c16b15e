package com.ixvonix.lib;

/**
 * The look of a native banner ad from the remote config: its layout version (type), the colour
 * of the divider above it and the shape of its button ("rect" or "circle").
 */
public final class NativeAdStyle {
    public int type = 1;
    public boolean smallSize;
    public String dividerColor = "#E5E5E5";
    public String buttonShape = "rect";

    public int getType() {
        return type;
    }

    public String getDividerColor() {
        return dividerColor;
    }

    public String getButtonShape() {
        return buttonShape;
    }

    /** The layout of the ad content for the version; unknown versions use the first one. */
    public int getLayoutResId() {
        switch (type) {
            case 2:
                return LayoutRes.detail_ad_view_ad_admob_v2;
            case 3:
                return LayoutRes.detail_ad_view_ad_admob_merc;
            case 4:
                return LayoutRes.detail_ad_view_ad_admob_v4;
            case 5:
                return LayoutRes.detail_ad_view_ad_admob_v5;
            case 6:
                return LayoutRes.detail_ad_view_ad_admob_v6;
            case 7:
                return LayoutRes.detail_ad_view_ad_admob_v7;
            default:
                return smallSize ? LayoutRes.detail_ad_view_ad_admob_v1_small : LayoutRes.detail_ad_view_ad_admob_v1;
        }
    }
}
