/*
 * Keeps a coin balance in lazily created LiveData, plus two sets of unlocked task ids and badge
 * ids loaded from persisted string sets. The unlock methods add an id only once, skip empty or
 * already present ids and write the whole set back; a badge unlock also logs an analytics event.
 * Coin changes read the current value, treat a missing value as zero, post the new total and
 * launch a background coroutine that saves it.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.HashSet;

public final class HalloweenViewModel extends ViewModel {
    /**
     * Kotlin Lazy returns the same instance on every getValue, so coinsLiveData and later reads of
     * coinsLazy share one LiveData.
     */
    public final Lazy coinsLazy = CoroutineLauncher.lazyOf(LiveDataInitializer.instance);
    public final HashSet unlockTaskIds;
    public final HashSet badgeIds;
    public final MutableLiveData coinsLiveData;

    public HalloweenViewModel() {
        this.unlockTaskIds = AnalyticsLogger.loadStringSet("prefHalloweenDailyUnlockTaskIdSet");
        this.badgeIds = AnalyticsLogger.loadStringSet("prefHalloweenDailyLightBadgeIdSet");
        this.coinsLiveData = (MutableLiveData) this.coinsLazy.getValue();
    }

    public final void unlockBadge(FragmentActivity context, String unlockId) {
        Intrinsics.t(context, "context");
        Intrinsics.t(unlockId, "unlockId");
        // Empty ids return here, so they never reach the persisted set.
        if (unlockId.length() == 0) return;
        HashSet<String> set = this.badgeIds;
        // A repeated id returns early, so the save and the analytics event happen only once per
        // id.
        if (set.contains(unlockId)) return;
        set.add(unlockId);
        AnalyticsLogger.saveStringSet(context, "prefHalloweenDailyLightBadgeIdSet", set);
        String analyticsTag = AnalyticsConstants.tag;
        AnalyticsLogger.logEvent("Daily_Badge_Obtained");
    }

    public final void addCoins(Activity context, long coins) {
        Intrinsics.t(context, "context");
        Lazy lazyValue2 = this.coinsLazy;
        Number number = (Long) ((MutableLiveData) lazyValue2.getValue()).getValue();
        if (number == null) number = 0L;
        // With no value yet and coins 50, the total is 0 + 50 = 50; no bound is checked, so a
        // negative coins value lowers the balance.
        long total = number.longValue() + coins;
        ((MutableLiveData) lazyValue2.getValue()).postValue(total);
        // The saver gets the computed total rather than rereading the LiveData, so storage
        // receives exactly the number that was posted.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.background, 0, new PumpkinPropsSaver(context, total, null), 2);
    }

    public final void deductCoins(FragmentActivity context) {
        Intrinsics.t(context, "context");
        Lazy lazyValue2 = this.coinsLazy;
        Number number = (Long) ((MutableLiveData) lazyValue2.getValue()).getValue();
        if (number == null) number = 0L;
        // The cost is fixed at 300 and no balance check is made, so a balance of 100 becomes -200.
        long total = number.longValue() - 300L;
        ((MutableLiveData) lazyValue2.getValue()).postValue(total);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), CoroutineDispatchers.background, 0, new PumpkinPropsSaver(context, total, null), 2);
    }

    public final void unlockTask(FragmentActivity context, String unlockId) {
        Intrinsics.t(context, "context");
        Intrinsics.t(unlockId, "unlockId");
        if (unlockId.length() == 0) return;
        HashSet<String> set = this.unlockTaskIds;
        if (set.contains(unlockId)) return;
        set.add(unlockId);
        // Unlike unlockBadge, this does not log an analytics event.
        AnalyticsLogger.saveStringSet(context, "prefHalloweenDailyUnlockTaskIdSet", set);
    }
}
