/*
 * One class with several roles, where amount serves both as a count and as a mode selector. As a
 * frequency rule, shouldShowAd decides whether an ad of this type is due, comparing amount with a
 * per-type counter kept in PrefStore. As a reward item it exposes type and amount. As an observer
 * it logs gift-save results when amount is 0 or 1 and country-config results for any other amount.
 * construct throws JsonIoFailure carrying type in both of its branches.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.norsalix.art.request.CountryConfigResponse;

import java.util.List;

public final class FrequencyRewardItem implements ObjectFactory, ResultObserver, RewardItem, io.reactivex.SingleObserver<Object> {
    public String type;
    public int amount;

    public FrequencyRewardItem(String type, int amount) {
        this.amount = amount;
        this.type = type;
    }

    /**
     * Amount 0 returns false and amount 1 returns true, with no counter access. For other amounts
     * the stored count plus one is compared with amount. Example with amount 3: a stored 1 gives
     * 2, which is below 3, so the result is false and, when z is true, 2 is stored. The next call
     * gives 3 and returns true. A true result leaves the stored counter unchanged.
     */
    public boolean shouldShowAd(boolean z) {
        if (amount == 0) {
            Log.v("ShowFrequency", "needToShowAd " + this.type + " false");
            return false;
        }
        if (amount == 1) {
            Log.v("ShowFrequency", "needToShowAd " + this.type + " true");
            return true;
        }
        String str = this.type;
        String str2 = null;
        // A null type yields no key, so the method returns true without reading or writing any
        // counter.
        if (str != null) {
            str2 = "AdSystemShowFrequency" + str;
        }
        if (str2 != null) {
            int n;
            PrefStore appPrefs = PrefStore.instance;
            // Without a PrefStore instance the count starts at 0, and nothing is stored even when
            // z is true.
            if (appPrefs != null) {
                n = AnalyticsLogger.getCount(appPrefs.prefs, str2);
            } else {
                n = 0;
            }
            // This local amount shadows the field. The threshold in the comparison below is
            // this.amount.
            final int amount = n + 1;
            if (amount >= this.amount) {
                Log.v("ShowFrequency", "needToShowAd " + this.type + " true");
                return true;
            }
            // z only controls whether the incremented count is saved. With z false, repeated calls
            // give the same answer and the counter never advances.
            if (z) {
                final PrefStore instance = PrefStore.instance;
                if (instance != null) {
                    AnalyticsLogger.putCount(instance.prefs, amount, str2);
                }
            }
            Log.v("ShowFrequency", "needToShowAd " + this.type + " false");
            return false;
        }
        Log.v("ShowFrequency", "needToShowAd " + this.type + " true");
        return true;
    }

    /**
     * Amount 0 logs a gift save and any other amount logs a push-gift save, each with the value l
     * reported by the save.
     */
    public void onSaved(final long l) {
        switch (this.amount) {
            default: {
                com.facebook.appevents.i.c("PaintingTaskHelper", "savePushGiftAsync id = " + this.type + " onSuccess " + l);
                break;
            }
            case 0: {
                com.facebook.appevents.i.c("PaintingTaskHelper", "saveGiftAsync id = " + this.type + " onSuccess " + l);
                break;
            }
        }
    }

    @Override
    public Object construct() {
        switch (this.amount) {
            default: {
                throw new JsonIoFailure(this.type);
            }
            case 0: {
                throw new JsonIoFailure(this.type);
            }
        }
    }

    @Override
    public int getAmount() {
        return this.amount;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public void onError(final Throwable t) {
        switch (this.amount) {
            default: {
                final List countries = CountryConfigHelper.countries;
                com.facebook.appevents.i.c("ih0", "fetchCountryConfig onError " + t.getMessage());
                break;
            }
            case 1: {
                com.facebook.appevents.i.C("PaintingTaskHelper", "savePushGiftAsync id = " + this.type + " onError " + t);
                break;
            }
            case 0: {
                com.facebook.appevents.i.C("PaintingTaskHelper", "saveGiftAsync id = " + this.type + " onError " + t);
                break;
            }
        }
    }

    @Override
    public void onSubscribe(final ResultCallback3 resultCallback3) {
        switch (this.amount) {
            default: {
                Intrinsics.checkNotNullParameter(resultCallback3, "d");
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(resultCallback3, "d");
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(resultCallback3, "d");
                break;
            }
        }
    }

    @Override
    public void onSuccess(final Object o) {
        // Amounts 0 and 1 expect a Number and forward its long value to onSaved. Other amounts
        // expect a CountryConfigResponse and log it. A result of the other type throws
        // ClassCastException.
        switch (this.amount) {
            default: {
                final CountryConfigResponse countryConfigResponse = (CountryConfigResponse)o;
                Intrinsics.checkNotNullParameter(countryConfigResponse, "countryConfigResponse");
                final List countries = CountryConfigHelper.countries;
                com.facebook.appevents.i.c("ih0", "fetchCountryConfig onSuccess " + countryConfigResponse);
                countryConfigResponse.countries.contains(this.type);
                break;
            }
            case 1: {
                this.onSaved(((Number)o).longValue());
                break;
            }
            case 0: {
                this.onSaved(((Number)o).longValue());
                break;
            }
        }
    }

    /**
     * type stays null here, so shouldShowAd returns true for any amount above 1, and the log
     * messages print null.
     */
    public FrequencyRewardItem(final int amount) {
        this.amount = amount;
    }

    /**
     * Amount 1 makes shouldShowAd return true on every call, and in the observer methods it
     * selects the push-gift branches.
     */
    public FrequencyRewardItem() {
        this.type = "vungle";
        this.amount = 1;
    }

    public FrequencyRewardItem(final int first, final int second) {
    }

    /** The Rx subscription handle; nothing is kept, as with onSubscribe(ResultCallback3). */
    @Override
    public void onSubscribe(final io.reactivex.disposables.Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }
}
