package com.ixvonix.lib;

import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The user's diamonds: the count lives in preferences ("prefDiamondCount") and is published
 * through the shared DiamondCountHolder, built on first use.
 */
public abstract class DiamondFormatter {

    public static final Lazy holder = LazyKt.lazy(DiamondCountHolder::new);

    /** Adds count diamonds (a purchase or a reward); zero or negative amounts are ignored. */
    public static void addDiamonds(int count) {
        if (count <= 0) {
            return;
        }
        setDiamonds(AnalyticsLogger.preferences().getInt("prefDiamondCount", 0) + count);
    }

    /** Stores and publishes a new count; a negative count is ignored. */
    public static void setDiamonds(int count) {
        if (count < 0) {
            return;
        }
        DiamondCountHolder diamondHolder = (DiamondCountHolder) holder.getValue();
        AnalyticsLogger.putInt(count, "prefDiamondCount");
        if (Looper.myLooper() == Looper.getMainLooper()) {
            diamondHolder.diamondCount.setValue(count);
        } else {
            diamondHolder.diamondCount.postValue(count);
        }
    }
}
