/*
 * Mirrors twelve preference values in the "misc_prefs" file as one saved-game part. getLocalData
 * reads them all into a fresh object, using false, 0 or null when a key is absent. applyToLocal
 * writes every field back through one editor. mergeLocalData combines a loaded snapshot with a
 * fresh local read when its first flag is set. The preference string sets travel as lists for JSON
 * and become sets again when stored.
 */
package com.norsalix.art.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The saved-game part "type_shared_preference": the one-time flags, timestamps and task id sets
 * that the screens sync under this type after writing them (guides shown, promotions shown, the
 * tasks that already showed their entry ad...), each kept in the preference named after it.
 */
@JsonObject
public final class SaveGameSharedPreferenceData extends SaveGameBaseData {

    /**
     * Holds getLocalData; its private constructor limits it to the single instance created below.
     */
    public static final class Companion {
        private Companion() {
        }

        /** Reads the current preferences into a new object. */
        public final SaveGameSharedPreferenceData getLocalData(Context context) {
            SharedPreferences prefs = prefs(context);
            SaveGameSharedPreferenceData data = new SaveGameSharedPreferenceData();
            data.grantUnlimitedHints = prefs.getBoolean("prefGrantUnlimitedHints", false);
            data.hintGuideShown = prefs.getBoolean("prefHintGuideShown", false);
            data.paintGuideShown = prefs.getBoolean("prefPaintGuideShown", false);
            data.startPaintGuideShown = prefs.getBoolean("prefStartPaintGuideShown", false);
            data.rewardLoadingDialogWhenPaintingShown = prefs.getBoolean("prefRewardLoadingDialogWhenPaintingShown", false);
            data.reportAreNotificationsEnabled = prefs.getBoolean("prefReportAreNotificationsEnabled", false);
            data.unlimitedHintsPromotionDialogShown = prefs.getBoolean("prefUnlimitedHintsPromotionDialogShown", false);
            data.lastChristmasPromotionTimestamp = prefs.getLong("prefLastChristmasPromotionTimestamp", 0L);
            data.appLastLocalPushTimestamp = prefs.getLong("prefAppLastLocalPushTimestamp", 0L);
            data.periodicalHintFillTimestamp = prefs.getLong("prefPeriodicalHintFillTimestamp", 0L);
            // A missing set gives null rather than an empty list, so "absent" and "empty" stay
            // distinct through sync and merge.
            data.taskIdSetShownEnterAd = toList(prefs.getStringSet("prefTaskIdSetShownEnterAd", null));
            data.bonusTaskIdSet = toList(prefs.getStringSet("prefBonusTaskIdSet", null));
            return data;
        }
    }

    public static final Companion Companion = new Companion();

    @JsonField(name = "grant_unlimited_hints")
    private boolean grantUnlimitedHints;
    @JsonField(name = "hint_guide_shown")
    private boolean hintGuideShown;
    @JsonField(name = "paint_guide_shown")
    private boolean paintGuideShown;
    @JsonField(name = "start_paint_guide_shown")
    private boolean startPaintGuideShown;
    @JsonField(name = "reward_loading_dialog_when_painting_shown")
    private boolean rewardLoadingDialogWhenPaintingShown;
    @JsonField(name = "report_are_notifications_enabled")
    private boolean reportAreNotificationsEnabled;
    @JsonField(name = "unlimited_hints_promotion_dialog_shown")
    private boolean unlimitedHintsPromotionDialogShown;
    @JsonField(name = "last_christmas_promotion_timestamp")
    private long lastChristmasPromotionTimestamp;
    @JsonField(name = "app_last_local_push_timestamp")
    private long appLastLocalPushTimestamp;
    @JsonField(name = "periodical_hint_fill_timestamp")
    private long periodicalHintFillTimestamp;
    /**
     * Held as a list for JSON; its order comes from the preference set's iteration and carries no
     * meaning.
     */
    @JsonField(name = "task_id_set_shown_enter_ad")
    private List<String> taskIdSetShownEnterAd;
    @JsonField(name = "bonus_task_id_set")
    private List<String> bonusTaskIdSet;

    public SaveGameSharedPreferenceData() {
    }

    /** The app's preference file, the one AnalyticsLogger reads and writes. */
    private static SharedPreferences prefs(Context context) {
        // Uses the application context when there is one and falls back to the given context when
        // it is null.
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences("misc_prefs", Context.MODE_PRIVATE);
    }

    private static List<String> toList(Set<String> set) {
        // Copies the set, since a string set returned by SharedPreferences must not be modified;
        // callers can then change the list freely.
        return set == null ? null : new ArrayList<>(set);
    }

    /** Writes every value into its preference. */
    @Override
    public void applyToLocal(Context context) {
        // All twelve puts go into one editor, so they are stored together.
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putBoolean("prefGrantUnlimitedHints", grantUnlimitedHints);
        editor.putBoolean("prefHintGuideShown", hintGuideShown);
        editor.putBoolean("prefPaintGuideShown", paintGuideShown);
        editor.putBoolean("prefStartPaintGuideShown", startPaintGuideShown);
        editor.putBoolean("prefRewardLoadingDialogWhenPaintingShown", rewardLoadingDialogWhenPaintingShown);
        editor.putBoolean("prefReportAreNotificationsEnabled", reportAreNotificationsEnabled);
        editor.putBoolean("prefUnlimitedHintsPromotionDialogShown", unlimitedHintsPromotionDialogShown);
        editor.putLong("prefLastChristmasPromotionTimestamp", lastChristmasPromotionTimestamp);
        editor.putLong("prefAppLastLocalPushTimestamp", appLastLocalPushTimestamp);
        editor.putLong("prefPeriodicalHintFillTimestamp", periodicalHintFillTimestamp);
        // Duplicate ids collapse in the HashSet. A null list passes null, which SharedPreferences
        // treats as removing the key.
        editor.putStringSet("prefTaskIdSetShownEnterAd", taskIdSetShownEnterAd == null ? null : new HashSet<>(taskIdSetShownEnterAd));
        editor.putStringSet("prefBonusTaskIdSet", bonusTaskIdSet == null ? null : new HashSet<>(bonusTaskIdSet));
        // apply stores asynchronously and returns at once, without reporting whether the write
        // succeeded.
        editor.apply();
    }

    /**
     * On login the loaded values are merged with the local ones: a flag set on either side stays
     * set, the later timestamp wins and the id sets are joined. Other calls leave it unchanged.
     */
    @Override
    public void mergeLocalData(Context context, boolean isLogin, boolean isLogout) {
        if (!isLogin) {
            return;
        }
        // The local side is read fresh from preferences on each merge, not taken from any earlier
        // snapshot.
        SaveGameSharedPreferenceData local = Companion.getLocalData(context);
        // Flags are ORed, so a flag true on either side stays true and the merge never clears one.
        grantUnlimitedHints = grantUnlimitedHints || local.grantUnlimitedHints;
        hintGuideShown = hintGuideShown || local.hintGuideShown;
        paintGuideShown = paintGuideShown || local.paintGuideShown;
        startPaintGuideShown = startPaintGuideShown || local.startPaintGuideShown;
        rewardLoadingDialogWhenPaintingShown = rewardLoadingDialogWhenPaintingShown || local.rewardLoadingDialogWhenPaintingShown;
        reportAreNotificationsEnabled = reportAreNotificationsEnabled || local.reportAreNotificationsEnabled;
        unlimitedHintsPromotionDialogShown = unlimitedHintsPromotionDialogShown || local.unlimitedHintsPromotionDialogShown;
        // The later timestamp is kept: loaded 100 and local 250 give 250.
        lastChristmasPromotionTimestamp = Math.max(lastChristmasPromotionTimestamp, local.lastChristmasPromotionTimestamp);
        appLastLocalPushTimestamp = Math.max(appLastLocalPushTimestamp, local.appLastLocalPushTimestamp);
        periodicalHintFillTimestamp = Math.max(periodicalHintFillTimestamp, local.periodicalHintFillTimestamp);
        taskIdSetShownEnterAd = join(taskIdSetShownEnterAd, local.taskIdSetShownEnterAd);
        bonusTaskIdSet = join(bonusTaskIdSet, local.bonusTaskIdSet);
    }

    /**
     * When one side is null the other list is returned as is, the same instance and not a copy,
     * and two nulls give null. Otherwise the result is the union without duplicates, in HashSet
     * order. For example, a and b joined with b and c gives a, b and c in some order.
     */
    private static List<String> join(List<String> a, List<String> b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        HashSet<String> all = new HashSet<>(a);
        all.addAll(b);
        return new ArrayList<>(all);
    }

    public boolean getGrantUnlimitedHints() {
        return grantUnlimitedHints;
    }

    public void setGrantUnlimitedHints(boolean grantUnlimitedHints) {
        this.grantUnlimitedHints = grantUnlimitedHints;
    }

    public boolean getHintGuideShown() {
        return hintGuideShown;
    }

    public void setHintGuideShown(boolean hintGuideShown) {
        this.hintGuideShown = hintGuideShown;
    }

    public boolean getPaintGuideShown() {
        return paintGuideShown;
    }

    public void setPaintGuideShown(boolean paintGuideShown) {
        this.paintGuideShown = paintGuideShown;
    }

    public boolean getStartPaintGuideShown() {
        return startPaintGuideShown;
    }

    public void setStartPaintGuideShown(boolean startPaintGuideShown) {
        this.startPaintGuideShown = startPaintGuideShown;
    }

    public boolean getRewardLoadingDialogWhenPaintingShown() {
        return rewardLoadingDialogWhenPaintingShown;
    }

    public void setRewardLoadingDialogWhenPaintingShown(boolean rewardLoadingDialogWhenPaintingShown) {
        this.rewardLoadingDialogWhenPaintingShown = rewardLoadingDialogWhenPaintingShown;
    }

    public boolean getReportAreNotificationsEnabled() {
        return reportAreNotificationsEnabled;
    }

    public void setReportAreNotificationsEnabled(boolean reportAreNotificationsEnabled) {
        this.reportAreNotificationsEnabled = reportAreNotificationsEnabled;
    }

    public boolean getUnlimitedHintsPromotionDialogShown() {
        return unlimitedHintsPromotionDialogShown;
    }

    public void setUnlimitedHintsPromotionDialogShown(boolean unlimitedHintsPromotionDialogShown) {
        this.unlimitedHintsPromotionDialogShown = unlimitedHintsPromotionDialogShown;
    }

    public long getLastChristmasPromotionTimestamp() {
        return lastChristmasPromotionTimestamp;
    }

    public void setLastChristmasPromotionTimestamp(long lastChristmasPromotionTimestamp) {
        this.lastChristmasPromotionTimestamp = lastChristmasPromotionTimestamp;
    }

    public long getAppLastLocalPushTimestamp() {
        return appLastLocalPushTimestamp;
    }

    public void setAppLastLocalPushTimestamp(long appLastLocalPushTimestamp) {
        this.appLastLocalPushTimestamp = appLastLocalPushTimestamp;
    }

    public long getPeriodicalHintFillTimestamp() {
        return periodicalHintFillTimestamp;
    }

    public void setPeriodicalHintFillTimestamp(long periodicalHintFillTimestamp) {
        this.periodicalHintFillTimestamp = periodicalHintFillTimestamp;
    }

    public List<String> getTaskIdSetShownEnterAd() {
        return taskIdSetShownEnterAd;
    }

    public void setTaskIdSetShownEnterAd(List<String> taskIdSetShownEnterAd) {
        this.taskIdSetShownEnterAd = taskIdSetShownEnterAd;
    }

    public List<String> getBonusTaskIdSet() {
        return bonusTaskIdSet;
    }

    public void setBonusTaskIdSet(List<String> bonusTaskIdSet) {
        this.bonusTaskIdSet = bonusTaskIdSet;
    }
}
