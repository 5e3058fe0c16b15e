package com.ixvonix.lib;

import android.net.Uri;

import java.util.HashMap;
import java.util.HashSet;

public final class AppConfig {
    /** Whether the build runs the scratchcard event (it still needs its date window). */
    public static boolean enableScratchcardEvent = true;
    public static final AppConfig DEFAULT;
    public String key;
    public String label;
    public int count;
    public Integer maxValue;
    public Integer minValue;
    public int mode;
    public Class typeA;
    public Class typeB;
    public int[] ids;
    public String url;
    public String name;
    public Integer duration;
    public Boolean enabled;
    public Integer priority;
    public HashSet tags;
    public Uri uri;
    public HashMap extras;

    public AppConfig() {
    }

    static {
        final AppConfig appConfig = new AppConfig();
        // Placeholder key, so code reading DEFAULT must expect a non-real key.
        appConfig.key = "YOUR_APP_KEY";
        appConfig.label = "";
        appConfig.count = 0;
        appConfig.maxValue = null;
        appConfig.minValue = null;
        appConfig.mode = 0;
        appConfig.typeA = null;
        appConfig.typeB = null;
        appConfig.ids = new int[0];
        appConfig.url = "";
        appConfig.name = "";
        appConfig.duration = null;
        appConfig.enabled = false;
        appConfig.priority = null;
        appConfig.tags = new HashSet<>();
        appConfig.uri = null;
        appConfig.extras = new HashMap<>();
        // Published only after every field is set; the instance stays mutable, so changes to it
        // are seen by all users.
        DEFAULT = appConfig;
    }

    /** The configuration's state code; 0 until a configuration sets it. */
    public static int state;

    /**
     * The configuration groups some features check. This build belongs to none of them, so each
     * check is false and the features take their default branch.
     */
    public static boolean isPrimaryGroup() {
        return false;
    }

    public static boolean isSecondaryGroup() {
        return false;
    }

    public static boolean isTertiaryGroup() {
        return false;
    }

    /** Whether the achievement screens offer a rewarded video (the build switch, like enableScratchcardEvent). */
    public static boolean achievementAdEnabled = true;
}
