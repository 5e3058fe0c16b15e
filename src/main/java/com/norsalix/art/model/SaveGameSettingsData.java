/*
 * Holds the synced settings (highlight pattern plus four display and feedback flags) and moves
 * them between the save-game JSON and local preferences, which are read and written through
 * AnalyticsLogger under the pref keys. Companion.getLocalData builds a snapshot from those
 * preferences. applyToLocal writes each field back only when it differs from what is stored.
 * mergeLocalData, on login, replaces fields with the stored values. getLocalData, applyToLocal and
 * the no-argument constructor use the same fallback defaults, so a missing preference reads the
 * same in each.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ToastUtils;
import com.norsalix.art.view.SettingsHighlightAreaItem;

import org.jetbrains.annotations.NotNull;

@JsonObject
public final class SaveGameSettingsData extends SaveGameBaseData {

    /**
     * Class-level helpers, reached through the static Companion field.
     */
    public static final class Companion {
        @WorkerThread
        public final void clearLocalData(@NotNull Context context) {
        }

        @WorkerThread
        @NotNull
        public final SaveGameSettingsData getLocalData(@NotNull Context context) {
            int itemDefaultPattern = SettingsHighlightAreaItem.defaultPattern;
            int defaultHighlightAreaPattern = ToastUtils.defaultHighlightPattern();
            // getInt takes the fallback before the key, while getBoolean takes the key first and
            // the fallback last.
            int highlightArea = AnalyticsLogger.getInt(context,
                    defaultHighlightAreaPattern, "prefHighlightAreaPattern");
            boolean vibrateDefault = FeatureFlags.vibrateDefaultValue;
            boolean finishVibration = AnalyticsLogger.getBoolean(context, "prefFinishedVibration", vibrateDefault);
            boolean animEffectDefault = FeatureFlags.paintAnimEffect;
            boolean fillAnimation = AnalyticsLogger.getBoolean(context, "prefAnimEffectThumbnail", animEffectDefault);
            // The double-hints gift and complete-in-library flags count as on until a preference
            // says otherwise.
            boolean defaultShow = true;
            boolean showDoubleHintsGift = AnalyticsLogger.getBoolean(context, "prefShowDoubleHints",
                    defaultShow);
            boolean showCompleteInLibrary = AnalyticsLogger.getBoolean(context, "prefShowCompleteInLibrary",
                    defaultShow);
            // The arguments are positional and their order (highlight, vibration, fill, double
            // hints, complete) differs from the JSON key order, so swapping two booleans would
            // still compile.
            SaveGameSettingsData returnValue = new SaveGameSettingsData(
                    highlightArea,
                    finishVibration,
                    fillAnimation,
                    showDoubleHintsGift,
                    showCompleteInLibrary
            );
            return returnValue;
        }

        private Companion() {

        }

    }


    @NotNull
    public static final Companion Companion = new Companion();

    @JsonField(name = "highlight_area")
    private int highlightArea;

    @JsonField(name = "finish_vibration")
    private boolean finishVibration;

    @JsonField(name = "fill_animation")
    private boolean fillAnimation;

    @JsonField(name = "show_double_hints_gift")
    private boolean showDoubleHintsGift;

    @JsonField(name = "show_complete_in_library")
    private boolean showCompleteInLibrary;

    

    
    /**
     * Stores the values as given; the pattern value is not range-checked.
     */
    public SaveGameSettingsData(int highlightArea, boolean finishVibration, 
        boolean fillAnimation, boolean showDoubleHintsGift, boolean showCompleteInLibrary) {
        this.highlightArea = highlightArea;
        this.finishVibration = finishVibration;
        this.fillAnimation = fillAnimation;
        this.showDoubleHintsGift = showDoubleHintsGift;
        this.showCompleteInLibrary = showCompleteInLibrary;
    }

    /**
     * The JSON mapper creates instances with this constructor, so a key missing from the JSON
     * keeps these defaults. For example, parsing {"fill_animation":false} gives false for fill
     * animation and the default values for the other four fields.
     */
    public SaveGameSettingsData() {
        this(ToastUtils.defaultHighlightPattern(), FeatureFlags.vibrateDefaultValue,
                FeatureFlags.paintAnimEffect, true, true);
    }

    public final int getHighlightArea() {
        return this.highlightArea;
    }

    public final void setHighlightArea(int highlightArea) {
        this.highlightArea = highlightArea;
    }


    public final boolean getFinishVibration() {
        return this.finishVibration;
    }

    public final void setFinishVibration(boolean finishVibration) {
        this.finishVibration = finishVibration;
    }

    public final boolean getFillAnimation() {
        return this.fillAnimation;
    }

    public final void setFillAnimation(boolean fillAnimation) {
        this.fillAnimation = fillAnimation;
    }

    public final boolean getShowDoubleHintsGift() {
        return this.showDoubleHintsGift;
    }

    public final void setShowDoubleHintsGift(boolean showDoubleHintsGift) {
        this.showDoubleHintsGift = showDoubleHintsGift;
    }


    public final boolean getShowCompleteInLibrary() {
        return this.showCompleteInLibrary;
    }

    public final void setShowCompleteInLibrary(boolean showCompleteInLibrary) {
        this.showCompleteInLibrary = showCompleteInLibrary;
    }


    /**
     * For each setting, reads the stored preference with the same fallback the constructor uses
     * and writes only when the values differ. A key that was never stored, with a field equal to
     * its default, is therefore not written and stays unset.
     */
    @Override
    public void applyToLocal(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int itemDefaultPattern = SettingsHighlightAreaItem.defaultPattern;
        int defaultHighlightArea = ToastUtils.defaultHighlightPattern();
        // The fallback comes before the key here, as in the getInt call in getLocalData.
        int storedHighlightArea = AnalyticsLogger.getInt(context, defaultHighlightArea, "prefHighlightAreaPattern");
        int highlightArea = this.highlightArea;
        if (storedHighlightArea != highlightArea) {
            AnalyticsLogger.putInt(context, highlightArea, "prefHighlightAreaPattern");
        }
        // The variable is reused across the blocks; each block first resets it to that key's own
        // default and then reads the stored value.
        boolean stored = FeatureFlags.vibrateDefaultValue;
        stored = AnalyticsLogger.getBoolean(context, "prefFinishedVibration", stored);
        boolean current = this.finishVibration;
        if (stored != current) {
            AnalyticsLogger.putBoolean(context, "prefFinishedVibration", current);
        }

        stored = FeatureFlags.paintAnimEffect;
        stored = AnalyticsLogger.getBoolean(context, "prefAnimEffectThumbnail", stored);
        current = this.fillAnimation;
        if (stored != current) {
            AnalyticsLogger.putBoolean(context, "prefAnimEffectThumbnail", current);
        }

        stored = true;
        stored = AnalyticsLogger.getBoolean(context, "prefShowDoubleHints", stored);
        current = this.showDoubleHintsGift;
        if (stored != current) {
            AnalyticsLogger.putBoolean(context, "prefShowDoubleHints", current);
        }

        boolean defaultShow = true;
        stored = AnalyticsLogger.getBoolean(context, "prefShowCompleteInLibrary", defaultShow);
        current = this.showCompleteInLibrary;
        if (stored != current) {
            AnalyticsLogger.putBoolean(context, "prefShowCompleteInLibrary", current);
        }

    }

    /**
     * Only isLogin has an effect. Each field's current value is the fallback, so a stored
     * preference replaces the incoming value, and a preference that was never set leaves the field
     * as it is. With isLogin false, nothing changes.
     */
    @Override
    public void mergeLocalData(@NotNull Context context, boolean isLogin, boolean isLogout) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (isLogin) {
            this.highlightArea = AnalyticsLogger
                    .getInt(context, this.highlightArea, "prefHighlightAreaPattern");
            this.finishVibration = AnalyticsLogger
                    .getBoolean(context, "prefFinishedVibration", this.finishVibration);
            this.fillAnimation = AnalyticsLogger
                    .getBoolean(context, "prefAnimEffectThumbnail", this.fillAnimation);
            this.showDoubleHintsGift = AnalyticsLogger
                    .getBoolean(context, "prefShowDoubleHints", this.showDoubleHintsGift);
            this.showCompleteInLibrary = AnalyticsLogger
                    .getBoolean(context, "prefShowCompleteInLibrary", this.showCompleteInLibrary);

        }
    }
}
