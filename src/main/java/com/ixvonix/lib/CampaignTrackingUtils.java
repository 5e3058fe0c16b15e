package com.ixvonix.lib;

import android.text.TextUtils;

/**
 * What the app knows of the ad campaign an install came from, as kept in the "misc_prefs"
 * preferences: the campaign value saved from Firebase ("prefFirebasePreviouslyCampaign", such as
 * "fb" or "google_ad_words") and the Google install campaign ("pref_install_campaign").
 */
public final class CampaignTrackingUtils {
    private CampaignTrackingUtils() {
    }

    /** The saved campaign value, or null when none was saved. */
    public static String getFirebasePreviouslyCampaignValue() {
        return AnalyticsLogger.getString("prefFirebasePreviouslyCampaign", null);
    }

    /** True when a Google install campaign was saved for this install. */
    public static boolean isGoogleInstall() {
        return !TextUtils.isEmpty(AnalyticsLogger.getString("pref_install_campaign", null));
    }

    /** The install's media source: the saved campaign value. */
    public static String getMediaSource() {
        return getFirebasePreviouslyCampaignValue();
    }

    /** An install that came from a campaign (not organic). */
    public static boolean isNonOrganic() {
        return isGoogleInstall();
    }
}
