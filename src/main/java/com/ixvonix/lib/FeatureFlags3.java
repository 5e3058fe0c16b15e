package com.ixvonix.lib;

/**
 * Build-time feature switches read as plain static booleans. Many callers read a flag only so
 * that this class is loaded before they go on; the switches that steer behaviour say so below.
 */
public abstract class FeatureFlags3 {
    /** Read by callers before they go on; no behaviour hangs on their value. */
    public static boolean enabled = true;
    public static boolean ENABLED = true;
    public static boolean isEnabled = true;
    public static boolean alwaysTrue = true;
    public static boolean flagA = true;
    public static boolean guideFlag = true;
    public static boolean InlineViewSetFontFromAttr = true;
    public static boolean debug = false;

    /** Ads: banner impressions are tracked, interstitial and rewarded ads are on. */
    public static boolean bannerTracking = true;
    public static boolean interstitialEnabled = true;
    public static boolean rewardAdFlag = true;
    public static boolean secondRewardAdSupported = true;
    public static boolean myWorkBannerSupported = true;
    public static boolean admobReplaceSupported = true;

    /** Ad visibility may come from remote config. */
    public static boolean remoteConfigEnabled = true;

    /** Events stay locked until a task is finished on old Android versions. */
    public static boolean taskLockFlag = true;

    /** Badges use their view model in the local task list. */
    public static boolean enableBadgeViewModel = true;

    /** Lite / compact layout: off, the full layout is used. */
    public static boolean isLiteMode = false;
    public static boolean compactMode = false;
    /** Banners: the ad list keeps its configured order, and refresh is not limited to natives. */
    public static boolean reorderAdList = false;
    public static boolean nativeRefreshOnly = false;
}
