/*
 * Drives per-second work for an AppFragment through Android's CountDownTimer, with the mode chosen
 * at construction. Mode 0 counts elapsed seconds in the fragment's saved tab index and, in
 * onFinish, logs that count with the current task key as a "library_page_duration" event and
 * resets it. Every other mode does nothing on ticks; when it finishes, it shows the fragment's
 * loaded playingTimeTrackerField or, if that isn't loaded, shows a load-failure toast.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

public final class DurationTimer
extends CountDownTimer {
    public final int mode;
    public final AppFragment owner;

    public DurationTimer(AppFragment appFragment, int n) {
        // Mode 1 finishes after 5000 ms; any other mode gets Long.MAX_VALUE, so it keeps ticking
        // every 1000 ms until cancelled.
        super(n != 1 ? Long.MAX_VALUE : 5000L, 1000L);
        this.mode = n;
        this.owner = appFragment;
    }

    @Override
    public final void onFinish() {
        int n = this.mode;
        AppFragment appFragment = this.owner;
        // Case 0 is empty and falls out of the switch into the analytics block; any other mode,
        // including 1, takes default and returns.
        switch (n) {
            default: {
                if (appFragment.playingTimeTrackerField.isLoaded()) {
                    FragmentActivity activity = appFragment.getActivity();
                    if (activity == null) return;
                    CallbackWrapper callbackWrapper = new CallbackWrapper(9, appFragment, activity);
                    appFragment.playingTimeTrackerField.show(activity, callbackWrapper);
                    return;
                }
                Context context = appFragment.getActivity();
                if (context == null) return;
                int flags = Constants2.flags;
                String string = context.getResources().getString(StringIds.load_ad_fail);
                NullChecks.checkValue(string, "it.resources.getString(R.string.load_ad_fail)");
                ToastUtils.makeToast(context, string, 0, 0).show();
                return;
            }
            case 0: 
        }
        String source = AnalyticsConstants.source;
        Bundle bundle = new Bundle();
        // After 7 ticks in mode 0 the counter is 7, so "total" is "7".
        bundle.putString("total", String.valueOf(appFragment.getSavedTabIndex()));
        bundle.putString("cardName", appFragment.getCurrentTaskKey());
        AnalyticsLogger.logEvent(bundle, "library_page_duration");
        appFragment.setSavedTabIndex(0);
    }

    @Override
    public final void onTick(long l) {
        // Only mode 0 increments the counter; other modes ignore ticks.
        switch (this.mode) {
            default: {
                return;
            }
            case 0: 
        }
        AppFragment appFragment = this.owner;
        appFragment.setSavedTabIndex(appFragment.getSavedTabIndex() + 1);
    }
}
