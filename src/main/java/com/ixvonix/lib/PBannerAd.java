package com.ixvonix.lib;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The native banners of a task list as the remote config gives them ("categorylist_nativebanner",
 * "recommendlist_nativebanner"): where new and old users see them, and the ad units to show.
 */
public final class PBannerAd {
    @SerializedName("new_user")
    public Interval newUser;

    @SerializedName("old_user")
    public Interval oldUser;

    @SerializedName("ads")
    public List<Ad> ads;

    /** Rows before the first banner and between the others. */
    public static final class Interval {
        @SerializedName("first_interval")
        public int firstInterval;

        @SerializedName("others_interval")
        public int othersInterval;
    }

    /** One ad unit: its network type (such as "admob_native_ad") and unit id. */
    public static final class Ad {
        @SerializedName("type")
        public String type;

        @SerializedName("id")
        public String id;
    }

    /** The banners are on while the config names at least one ad unit. */
    public boolean isEnabled() {
        return ads != null && !ads.isEmpty();
    }

    /** The rows' interval that applies: the old users' one, else the new users'. */
    private Interval interval() {
        return oldUser != null ? oldUser : newUser;
    }

    /** Rows before the first banner of a task list; 0 when the config gives none. */
    public int getInitialOffset() {
        Interval interval = interval();
        return interval != null ? interval.firstInterval : 0;
    }

    /** Rows between two banners further down; 0 when the config gives none. */
    public int getPageStep() {
        Interval interval = interval();
        return interval != null ? interval.othersInterval : 0;
    }
}
