/*
 * Runs one named ad space over a list of AdUnit objects: it loads them, says whether any is ready,
 * picks one to show and passes screen lifecycle events on. Whether every unit's canLoad() is true
 * picks the strategy for both load and show. In that case loading takes the by-cost branch and
 * showing picks the loaded unit with the highest cost; otherwise the plain branch is used and the
 * first loaded unit in list order is shown. When cooldownSeconds is set, each load builds a
 * CountDownTimer that release and notifyDestroyed cancel. notifyResumed starts polling on the
 * PollingManager's Handler, and notifyPaused and notifyDestroyed stop it.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Ref;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AdManager implements AdProvider {
    public final String spaceName;
    /**
     * The units of the space, cast to AdUnit wherever they are used; replace them through setAds
     * so the old units get released.
     */
    public List ads;
    /**
     * Its type is set to spaceName in the constructor; show asks it shouldShowAd, and
     * reportShowFrequency builds a preference key from that type.
     */
    public final FrequencyRewardItem config;
    /**
     * Seconds for the timer built in load; null means load builds no timer.
     */
    public Integer cooldownSeconds;
    /**
     * When its enabled flag is set, show measures the time since the shared BooleanHolder.counter
     * against AdSettings.adCooldownTime.
     */
    public final BooleanHolder cooldownState;
    public CountDownTimer cooldownTimer;
    /**
     * Owns the Handler used for polling; its polling flag keeps notifyResumed from posting a
     * second PollingRunnable.
     */
    public final PollingManager delayedHandler;
    /**
     * True from notifyResumed until the next notifyPaused or notifyDestroyed.
     */
    public boolean resumed;

    public AdManager(String str, List list, FrequencyRewardItem frequencyRewardItem, Integer num, BooleanHolder booleanHolder) {
        this.spaceName = str;
        this.ads = list;
        this.config = frequencyRewardItem;
        this.cooldownSeconds = num;
        this.cooldownState = booleanHolder;
        // Gives the config this space's name, which reportShowFrequency needs to build its key.
        frequencyRewardItem.type = str;
        PollingManager handlerHolder = new PollingManager();
        // Gives the poller a reference back to this space.
        handlerHolder.adLoader = new AdLoaderHolder(this);
        this.delayedHandler = handlerHolder;
    }

    /**
     * True when the list is empty or every unit's canLoad() returns true; a single false makes it
     * false. load and show use it to choose between the by-cost handling and plain list order.
     */
    public final boolean areAllCapped() {
        Iterable iterable = (Iterable) this.ads;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!((AdUnit) it.next()).canLoad()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean isLoaded() {
        // True as soon as one unit reports loaded, and false for an empty list; the result is
        // logged only when a logger exists.
        Iterable iterable = (Iterable) this.ads;
        boolean z = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (((AdUnit) it.next()).isLoaded()) {
                    z = true;
                    break;
                }
            }
        }
        if (TypeUtils.logger != null) {
            AdSystemLogger.logMessage("AdSpace(" + this.spaceName + ") isLoaded=" + z);
        }
        return z;
    }

    /**
     * Unlike notifyPaused, this also resets the poll try count and cancels the cooldown timer, so
     * a later resume starts polling again from zero tries.
     */
    public final void notifyDestroyed() {
        if (TypeUtils.logger != null) {
            AdSystemLogger.logMessage("AdSpace(" + this.spaceName + ") notifyDestroyed");
        }
        this.resumed = false;
        PollingManager handlerHolder = this.delayedHandler;
        // Clearing the flag lets a later notifyResumed post a new PollingRunnable; the Handler
        // call below drops every pending message and callback.
        handlerHolder.polling = false;
        handlerHolder.tryCount = 0;
        ((Handler) handlerHolder.handlerLazy.getValue()).removeCallbacksAndMessages((Object) null);
        CountDownTimer countDownTimer = this.cooldownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Stops polling but keeps tryCount and the cooldown timer, so a later resume carries on from
     * where it stopped.
     */
    public final void notifyPaused() {
        if (TypeUtils.logger != null) {
            AdSystemLogger.logMessage("AdSpace(" + this.spaceName + ") notifyPaused");
        }
        this.resumed = false;
        PollingManager handlerHolder = this.delayedHandler;
        handlerHolder.polling = false;
        ((Handler) handlerHolder.handlerLazy.getValue()).removeCallbacksAndMessages((Object) null);
    }

    /**
     * Builds the key "AdSystemShowFrequency" plus config.type and passes it with 0 to
     * AnalyticsUtils.saveInt, which restarts the stored show frequency. Nothing is written when
     * the type or the logger is null. For a space named "home" the key is
     * "AdSystemShowFrequencyhome".
     */
    public final void reportShowFrequency() {
        FrequencyRewardItem frequencyRewardItem = this.config;
        String str = null;
        String str2 = frequencyRewardItem.type;
        if (str2 != null) {
            str = "AdSystemShowFrequency" + str2;
        }
        if (str != null) {
            AdSystemLogger adSystemLogger = TypeUtils.logger;
            if (adSystemLogger != null) {
                AnalyticsUtils.saveInt(adSystemLogger.application, 0, str);
            }
        }
    }

    public final void setAds(List list) {
        // Only a list that differs by Checks.areEqual replaces the current one. release() must run
        // first, while this.ads still holds the old units, because it cancels the timer and
        // releases the units in that field.
        if (!Checks.areEqual(list, this.ads)) {
            release();
            this.ads = list;
        }
    }

    @Override
    public final void load(Context context, AdCallback adCallback) {
        Checks.checkNotNullParameter(context, "context");
        AdSystemLogger adSystemLogger = TypeUtils.logger;
        String str = this.spaceName;
        if (adSystemLogger != null) {
            AdSystemLogger.logMessage("AdSpace(" + str + ") load");
        }
        // Same test as in show: by-cost loading when every unit can load, otherwise the plain
        // branch.
        if (areAllCapped()) {
            List list = this.ads;
            AdSystemLogger adSystemLogger2 = TypeUtils.logger;
            if (adSystemLogger2 != null) {
                AdSystemLogger.logMessage("AdSpace(" + str + ") loadInternalByCost");
            }
            // Fresh state for each call, handed to both the timer and the listener below, so both
            // work on the same objects.
            SerializableDouble serializableDouble = new SerializableDouble();
            Ref.ObjectRef accumulator = new Ref.ObjectRef();
            BooleanHolder2 booleanHolder2 = new BooleanHolder2();
            Integer num = this.cooldownSeconds;
            // The duration and the tick interval are both cooldownSeconds in milliseconds,
            // computed as long: 30 gives 30000 ms for each. The new timer replaces the field that
            // release and notifyDestroyed cancel.
            if (num != null) {
                this.cooldownTimer = new CardEventCountdownTimer(this, booleanHolder2, accumulator, adCallback, num.intValue() * 1000L, num.intValue() * 1000L);
            }
            AdLoadManager adLoadManager = new AdLoadManager(list, true);
            // The listener is attached before startLoading, which can report results through it.
            adLoadManager.listener = new AdLoadListener3(this, context, serializableDouble, accumulator, booleanHolder2, adCallback);
            adLoadManager.startLoading();
            return;
        }
        List list2 = this.ads;
        if (TypeUtils.logger != null) {
            AdSystemLogger.logMessage("AdSpace(" + str + ") loadInternal");
        }
        BooleanHolder2 booleanHolder22 = new BooleanHolder2();
        Integer num2 = this.cooldownSeconds;
        // Same timer rule as the by-cost branch; booleanHolder22 is shared with the
        // SimpleAdLoadListener below.
        if (num2 != null) {
            this.cooldownTimer = new UnlockCountDownTimer(this, booleanHolder22, adCallback, num2.intValue() * 1000L, num2.intValue() * 1000L, 0);
        }
        AdLoadManager adLoadManager2 = new AdLoadManager(list2, false);
        adLoadManager2.listener = new SimpleAdLoadListener(this, context, booleanHolder22, adCallback);
        adLoadManager2.startLoading();
    }

    public final void notifyResumed(Context context) {
        Checks.checkNotNullParameter(context, "context");
        if (TypeUtils.logger != null) {
            AdSystemLogger.logMessage("AdSpace(" + this.spaceName + ") notifyResumed");
        }
        this.resumed = true;
        PollingManager handlerHolder = this.delayedHandler;
        handlerHolder.getClass();
        // Posts only when polling is enabled in AdSettings and no loop is running, so repeated
        // resumes never start parallel polling loops.
        if (AdSettings.adPollingEnabled && !handlerHolder.polling) {
            handlerHolder.polling = true;
            ((Handler) handlerHolder.handlerLazy.getValue()).post(new PollingRunnable(handlerHolder, context));
        }
    }

    @Override
    public final void show(Activity activity, AdCallback adCallback) {
        boolean z;
        AdProvider selectedAd;
        Checks.checkNotNullParameter(activity, "activity");
        List list = this.ads;
        if (this.cooldownState.enabled) {
            // Whole seconds since BooleanHolder.counter, compared with AdSettings.adCooldownTime:
            // if the counter was set 20 s ago and the cooldown is 30, then 20 < 30 and no ad is
            // shown.
            if ((System.currentTimeMillis() - BooleanHolder.counter) / 1000 >= AdSettings.adCooldownTime) {
                z = true;
            } else {
                z = false;
            }
            if (!z && TypeUtils.logger != null) {
                AnalyticsUtils.logEvent("ad_not_shown_due_to_cooldown");
            }
            // A blocked show still reports onRewarded(1, null) and then onAdClosed, so the caller
            // carries on as if an ad had finished.
            if (!z) {
                if (adCallback != null) {
                    adCallback.onRewarded(1, (String) null);
                }
                if (adCallback != null) {
                    adCallback.onAdClosed();
                    return;
                }
                return;
            }
        }
        // When the frequency config refuses, the caller gets the same reward and close calls.
        if (!this.config.shouldShowAd(true)) {
            if (adCallback != null) {
                adCallback.onRewarded(1, (String) null);
            }
            if (adCallback != null) {
                adCallback.onAdClosed();
            }
        } else {
            if (areAllCapped()) {
                // pick the loaded ad with the highest cost
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    if (((AdUnit) next).isLoaded()) {
                        arrayList.add(next);
                    }
                }
                Iterator it = arrayList.iterator();
                AdUnit adUnit = null;
                if (it.hasNext()) {
                    adUnit = (AdUnit) it.next();
                    double cost = adUnit.cost;
                    while (it.hasNext()) {
                        AdUnit adUnit2 = (AdUnit) it.next();
                        double cost2 = adUnit2.cost;
                        // The best unit is replaced only by a strictly higher cost, so a tie keeps
                        // the earlier unit: loaded costs 0.5, 1.2, 1.2 select the second.
                        if (Double.compare(cost, cost2) < 0) {
                            adUnit = adUnit2;
                            cost = cost2;
                        }
                    }
                }
                selectedAd = adUnit;
            } else {
                // List order decides here: the first loaded unit wins.
                Object firstLoaded = null;
                Iterator it2 = ((Iterable) list).iterator();
                while (it2.hasNext()) {
                    Object candidate = it2.next();
                    if (((AdUnit) candidate).isLoaded()) {
                        firstLoaded = candidate;
                        break;
                    }
                }
                selectedAd = (AdUnit) firstLoaded;
            }
            AdSystemLogger adSystemLogger = TypeUtils.logger;
            String str = this.spaceName;
            if (adSystemLogger != null) {
                AdSystemLogger.logMessage("AdSpace(" + str + ") showInternal ad=" + selectedAd);
            }
            // If no unit is loaded, nothing is shown and adCallback gets no call from this method.
            if (selectedAd != null) {
                // SwitchingCallback wraps the caller's callback together with this space and the
                // chosen unit.
                selectedAd.show(activity, new SwitchingCallback(0, adCallback, this, selectedAd));
            }
            // Logged after every show attempt that passed the checks, even when no unit was found.
            if (TypeUtils.logger != null) {
                AdSystemLogger.logSpaceState(str, 4, null);
            }
        }
    }

    @Override
    public final void release() {
        // The timer is cancelled first and the field keeps the old list, so setAds assigns the new
        // list after this.
        CountDownTimer countDownTimer = this.cooldownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        for (AdUnit adUnit : (List<AdUnit>) this.ads) {
            adUnit.release();
        }
    }

    /**
     * Shows this space's ad and lets the callback carry on afterwards; when no ad of the space is
     * loaded, the callback is told at once that it failed, so its follow-up still runs.
     */
    public final void runAfterAd(Activity activity, AdCallback adCallback) {
        if (isLoaded()) {
            show(activity, adCallback);
        } else if (adCallback != null) {
            adCallback.onAdFailed("no ad loaded");
        }
    }

    /** The list screens' names for the lifecycle calls. */
    public final void destroy() {
        notifyDestroyed();
    }

    public final void pause() {
        notifyPaused();
    }

    public final void resume(Context context) {
        notifyResumed(context);
    }

    /** The event page's name: the space itself answers whether an ad is ready. */
    public final AdManager getAdLoader() {
        return this;
    }

    /** Whether an ad of the space is loaded (the argument is the caller's "show now" flag). */
    public final boolean isReady(boolean showNow) {
        // The showNow argument is ignored; the answer comes from isLoaded() alone.
        return isLoaded();
    }

    /** The search screen's ad slots, above and below its list. */
    private static final AdPlacement SEARCH_TOP_SLOT = new AdPlacement("search_top");
    private static final AdPlacement SEARCH_BOTTOM_SLOT = new AdPlacement("search_bottom");

    /**
     * Each call returns the same instance, created once for the class; bottomSlot works the same
     * way.
     */
    public static AdPlacement topSlot() {
        return SEARCH_TOP_SLOT;
    }

    public static AdPlacement bottomSlot() {
        return SEARCH_BOTTOM_SLOT;
    }

    /** Loads an ad of this space for the callback (the constellations screen's name for load). */
    public final void loadAd(Context context, AdCallback adCallback) {
        load(context, adCallback);
    }

    /**
     * An ad ticket was spent instead of showing this space's ad: one ticket is taken (unlimited
     * tickets are not counted down) and the show frequency restarts as after a shown ad.
     */
    public final void onTicketUsed() {
        // The flag is compared with Boolean.TRUE, so a null LiveData value counts as limited
        // tickets.
        if (!Boolean.TRUE.equals(AdTicketManager.unlimitedTicketLiveData.getValue())) {
            int tickets = AnalyticsUtils.prefs().getInt("prefAdTicketCount", 0);
            // A count of 0 stays 0; a count of 3 becomes 2 through setAdTickets.
            if (tickets > 0) {
                AdTicketManager.setAdTickets(tickets - 1);
            }
        }
        // Runs whether or not a ticket was taken.
        reportShowFrequency();
    }

    /**
     * Shows this space's ad right away when one is loaded; otherwise loads one and shows it as
     * soon as it arrives. The callback hears every step; a failed load ends the flow there.
     */
    public final void loadAndShow(final Activity activity, final AdCallback adCallback) {
        if (isLoaded()) {
            show(activity, adCallback);
            return;
        }
        // The activity serves as the Context for load. adCallback must not be null on this path,
        // because the inner callback calls it without a check.
        load(activity, new AdCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                adCallback.onAdLoaded(ad);
                // The caller hears onAdLoaded before show runs with the same callback.
                show(activity, adCallback);
            }

            @Override
            public void onAdFailed(String error) {
                adCallback.onAdFailed(error);
            }
        });
    }
}
