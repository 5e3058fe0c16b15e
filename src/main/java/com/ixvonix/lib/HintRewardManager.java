/*
 * Keeps hint counts in preferences through AnalyticsLogger and publishes them through LiveData.
 * grantRewardHints adds to the stored reward count and posts the new total. fillPeriodicalHints
 * grants the configured per-fill amount at most once per day, and routes it through
 * grantRewardHints. setPeriodicalHints updates the stored periodic settings, then tries a fill.
 * The unlimited-hints flag lives in its own preference and its own LiveData.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.TimeUnit;

public abstract class HintRewardManager {
	public static final Lazy defaultHintCountLazy = CoroutineLauncher.lazy(ScheduleConfig.defaultHintCount);
	public static final int hintLimit = 5;
	public static final int hintMax = 8;
	public static final int rewardStep = 1;
	public static final int rewardCount = 1;
	public static final Lazy hintStoreLazy = CoroutineLauncher.lazy(ScheduleConfig.hintCounter);
	public static final Lazy periodicHintStoreLazy = CoroutineLauncher.lazy(ScheduleConfig.periodicHintConfig);
	public static final MutableLiveData unlimitedHintLiveData;


	static {
		boolean z = FeatureFlags3.enabled;
		unlimitedHintLiveData = new MutableLiveData();
		// postValue delivers on the main thread later, so observers attached right after class
		// load still receive the stored flag.
		unlimitedHintLiveData.postValue(AnalyticsLogger.getBoolean("prefGrantUnlimitedHints", false));
	}

	/**
	 * Reads the stored reward count, using defaultHintCount when the key is absent, then adds
	 * count, saves the result and posts it. Example: stored 3, count 2 gives 5, which is both
	 * written and posted.
	 */
	public static void grantRewardHints(int count) {
		// Zero or negative counts change nothing, which makes a fill that is not due, granting 0,
		// a no-op.
		if (count <= 0) {
			return;
		}
		HintCounter hintCounter = (HintCounter) hintStoreLazy.getValue();
		if (count > 0) {
			int defaultCount = defaultHintCount();
			int total = AnalyticsLogger.getPrefs().getInt("prefRewardHintCount", defaultCount) + count;
			AnalyticsLogger.putInt(total, "prefRewardHintCount");
			hintCounter.rewardHintCount.postValue(total);
		}
	}

	public static void fillPeriodicalHints() {
		int hintCount;
		((PeriodicHintConfig) periodicHintStoreLazy.getValue()).getClass();
		long now = System.currentTimeMillis();
		// refill at most once a day
		if (PeriodicHintConfig.config.getEnable() && now - PeriodicHintConfig.config.getLastFillTime() > TimeUnit.DAYS.toMillis(1)) {
			// The fill time is recorded in the config and in preferences before the hints are
			// granted, so a repeat call straight after sees a fresh timestamp and grants 0.
			PeriodicHintConfig.config.setLastFillTime(now);
			AnalyticsLogger.putLong("prefPeriodicalHintFillTimestamp", now);
			hintCount = PeriodicHintConfig.config.getCountPerTime();
		} else {
			hintCount = 0;
		}
		grantRewardHints(hintCount);
	}

	public static int defaultHintCount() {
		return ((Number) defaultHintCountLazy.getValue()).intValue();
	}

	public static void setUnlimitedHints(Context context, boolean unlimited) {
		Intrinsics.checkNotNullParameter(context, "context");
		// Only a real change is written and uploaded. The value is posted every time, so observers
		// see it even when the preference already matched.
		if (AnalyticsLogger.readBoolean(context, "prefGrantUnlimitedHints", false) != unlimited) {
			AnalyticsLogger.writeBoolean(context, "prefGrantUnlimitedHints", unlimited);
			Analytics.uploadWithDeviceCheck(context, "type_shared_preference");
		}
		unlimitedHintLiveData.postValue(unlimited);
	}

	public static void setPeriodicalHints(int count, boolean enabled) {
		((PeriodicHintConfig) periodicHintStoreLazy.getValue()).getClass();
		// Settings are rewritten and refreshed only when the enabled state flips. Disabling stores
		// a count of 0 whatever count was passed.
		if (enabled != AnalyticsLogger.getBoolean("prefPeriodicalHintEnable", false)) {
			AnalyticsLogger.putBoolean("prefPeriodicalHintEnable", enabled);
			AnalyticsLogger.putInt(!enabled ? 0 : count, "prefPeriodicalHintCount");
			PeriodicHintConfig.refresh();
		}
		// Runs even when nothing changed, so enabling with a stale fill time grants hints at once.
		fillPeriodicalHints();
	}
}
