/*
 * A countdown whose mode picks its behaviour and whose target holds the object it acts on. Modes 1
 * to 4 poll on each tick until an unlock ad can be shown for a resumed screen. When time runs out
 * they show a failure toast if none became ready. Mode 0 only fetches an ad unit at the end, and
 * other modes launch a background reset coroutine on every tick. Each constructor sets mode,
 * target and context together, and the casts in both callbacks depend on that pairing.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ThemeDetailActivity;

public final class UnlockCountDownTimer2 extends CountDownTimer {
    /**
     * Must be an Activity for modes 1 to 4, because onFinish casts it to show the toast.
     */
    public final Context context;
    /**
     * Its type must match mode: AdUnit for 0, ModuleDetailActivity for 1, ThemeDetailActivity for
     * 2, DailyFragment for 3 and DailyBadgeFragment for 4. Other modes do not read it.
     */
    public final Object target;

    @Override
    public void onTick(long millisUntilFinished) {
        // Each branch that shows the ad calls cancel(), which stops further ticks and the onFinish
        // call.
        switch (this.mode) {
            case 0 -> {
            }
            case 1 -> { // ModuleDetailActivity
                ModuleDetailActivity act = (ModuleDetailActivity) this.target;
                // The ad is shown only while the screen is resumed.
                if (act.isResumed && AdUnlockManager.canShow("unlock")) {
                    com.facebook.appevents.g.G();
                    AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    act.setLoadingAdVisible(false);
                    cancel();
                }
            }
            case 2 -> {  // ThemeDetailActivity
                ThemeDetailActivity act = (ThemeDetailActivity) this.target;
                if (act.isResumed && AdUnlockManager.canShow("unlock")) {
                    com.facebook.appevents.g.G();
                    AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    act.setLoadingAdVisible(false);
                    cancel();
                }
            }
            case 3 -> {// DailyFragment
                DailyFragment frag = (DailyFragment) this.target;
                // Unlike the other screens, mode 3 also requires the fragment to be attached to an
                // activity.
                if (frag.getActivity() != null && frag.isResumed() && AdUnlockManager.canShow("unlock")) {
                    com.facebook.appevents.g.G();
                    AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    DailyFragment.setLoadingAdVisible(frag, false);
                    cancel();
                }
            }
            case 4 -> { // DailyBadgeFragment
                DailyBadgeFragment frag = (DailyBadgeFragment) this.target;
                if (frag.isResumed() && AdUnlockManager.canShow("unlock")) {
                    com.facebook.appevents.g.G();
                    AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    frag.setLoadingVisible(false);
                    cancel();
                }
            }
            // Reached by mode 5 and by any mode above 4. Every tick launches a new
            // DailyResetCoroutine on the background dispatcher, so the mode-5 constructor launches
            // one per second.
            default -> {
                var scope = CoroutineScopes.create();
                var dispatcher = CoroutineDispatchers.background;
                java.util.Objects.requireNonNull(this.context);
                CoroutineLauncher.launch(scope, dispatcher, 0, new DailyResetCoroutine(this.context, null), 2);
            }
        }
    }

    @Override
    public void onFinish() {
        // In modes 1 to 4, the finish work runs only if the screen is resumed; otherwise nothing
        // happens and the loading indicator stays as it was.
        switch (this.mode) {
            case 0 -> {
                // Mode 0 is the only mode that acts on finish rather than on ticks.
                try {
                    ((AdUnit) this.target).fetch(this.context);
                } catch (IllegalArgumentException e) {
                    // The exception is only reported when ad debugging is on (TypeUtils.logger); otherwise it is
                    // swallowed silently.
                    if (TypeUtils.logger != null) {
                        AdSystemLogger.report(e);
                    }
                }
            }

            case 1 -> { // ModuleDetailActivity
                ModuleDetailActivity act = (ModuleDetailActivity) this.target;
                if (act.isResumed) {
                    act.setLoadingAdVisible(false);
                    // If the ad became ready during the last interval it is shown; if not, the
                    // user gets the unlock-failure toast and an "Ad is not ready" error event is
                    // logged.
                    if (AdUnlockManager.canShow("unlock")) {
                        com.facebook.appevents.g.G();
                        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");

                    } else {
                        ToastUtils.makeText((Activity) context, StringResources.toast_message_unlock_fail, Toast.LENGTH_SHORT).show();
                        Analytics2.logEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
            }
            case 2 -> { // ThemeDetailActivity
                ThemeDetailActivity act = (ThemeDetailActivity) this.target;
                if (act.isResumed) {
                    act.setLoadingAdVisible(false);
                    if (AdUnlockManager.canShow("unlock")) {
                        com.facebook.appevents.g.G();
                        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    } else {
                        ToastUtils.makeText((Activity) context, StringResources.toast_message_unlock_fail, Toast.LENGTH_SHORT).show();
                        Analytics2.logEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
            }
            case 3 -> { // DailyFragment
                DailyFragment frag = (DailyFragment) this.target;
                if (frag.isResumed()) {
                    DailyFragment.setLoadingAdVisible(frag, false);
                    if (AdUnlockManager.canShow("unlock")) {
                        com.facebook.appevents.g.G();
                        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");

                    } else {
                        ToastUtils.makeText((Activity) context, StringResources.toast_message_unlock_fail, Toast.LENGTH_SHORT).show();
                        Analytics2.logEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
            }
            case 4 -> { // DailyBadgeFragment
                DailyBadgeFragment frag = (DailyBadgeFragment) this.target;
                if (frag.isResumed()) {
                    frag.setLoadingVisible(false);
                    if (AdUnlockManager.canShow("unlock")) {
                        com.facebook.appevents.g.G();
                        AnalyticsLogger.logEvent("RewardVideo_SpecialCard_show");
                    } else {
                        ToastUtils.makeText((Activity) context, StringResources.toast_message_unlock_fail, Toast.LENGTH_SHORT).show();
                        Analytics2.logEvent("type", "Ad is not ready", "ErrorMessage_onCreate");
                    }
                    cancel();
                }
            }
            // Mode 5 and any other unlisted mode do nothing on finish.
            default -> {
            }
        }
    }

    public final int mode;

    /**
     * General form: the caller picks the durations and the mode, and the activity becomes the
     * context.
     */
    public UnlockCountDownTimer2(Object target, Activity activity,
                                 long millisInFuture, long countDownInterval, int mode) {
        super(millisInFuture, countDownInterval);
        this.mode = mode;
        this.target = target;
        this.context = activity;
    }

    /**
     * Mode 0 uses a tick interval equal to the whole duration and ignores ticks, so its only
     * effect is the fetch millisInFuture after start().
     */
    public UnlockCountDownTimer2(long millisInFuture, AdUnit adUnit, Context context) {
        super(millisInFuture, millisInFuture);
        this.mode = 0;
        this.target = adUnit;
        this.context = context;
    }

    /**
     * Mode 5 ticks every 1000 ms and uses Long.MAX_VALUE as its duration.
     */
    public UnlockCountDownTimer2(Context context) {
        super(Long.MAX_VALUE, 1000L);
        this.mode = 5;
        this.target = null;
        this.context = context;
    }

    /**
     * Mode 4 polls every 700 ms over a 7000 ms window, which is 7000 / 700 = 10 intervals, before
     * onFinish gives up.
     */
    public UnlockCountDownTimer2(DailyBadgeFragment fragment,
                                 FragmentActivity activity) {
        super(7000L, 700L);
        this.mode = 4;
        this.target = fragment;
        this.context = activity;
    }
}
