/*
 * Reacts to SharedPreferences changes on behalf of one of eight kinds of screen or manager object.
 * The kind given at construction chooses the branch and the type that the stored target is cast
 * to. Each branch filters on the changed key and ignores keys it does not know. Together the
 * branches cover consent data, event store props, painting task settings, the task list theme,
 * settings rows, splash deep links, event unlocks and the free VIP screen. A kind outside 0 to 6
 * is treated as the free VIP fragment. A target of the wrong type fails with ClassCastException
 * when a preference changes.
 */
package com.ixvonix.lib;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.EventStoreActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.norsalix.art.activity.SplashActivity;

import java.util.Locale;

public final class PrefsChangeDispatcher implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Selects the branch: 0 consent manager, 1 event store, 2 painting task, 3 task list, 4
     * settings, 5 splash, 6 event fragment, and any other value free VIP.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; its runtime type must match kind.
     */
    public final Object target;
    public PrefsChangeDispatcher(Object target,
    int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                // Only the TC string and gdprApplies keys update the consent store. Any key, those
                // two included, then triggers onConsentChanged if it is one of the manager's
                // tracked keys.
                ConsentManager consentManager = (ConsentManager) this.target;
                KotlinChecks.checkNotNullParameter(consentManager, "this$0");
                DescriptorHashUtil.logDebug(consentManager, "Received the shared preference changed event");
                String str2 = null;
                boolean j = KotlinChecks.areEqual(str, "IABTCF_TCString");
                ConsentStore consentStore = consentManager.consentStore;
                if (j) {
                    KotlinChecks.checkNotNullExpressionValue(sharedPreferences, "prefs");
                    // getString throws if the stored value is not a String; the error is logged,
                    // and the store is then set to null.
                    try {
                        str2 = sharedPreferences.getString("IABTCF_TCString", null);
                    } catch (Exception e) {
                        AdCallback.log(1, 1, "Error reading the shared pref value", e);
                    }
                    consentStore.setTcString(str2);
                } else if (KotlinChecks.areEqual(str, "IABTCF_gdprApplies")) {
                    KotlinChecks.checkNotNullExpressionValue(sharedPreferences, "prefs");
                    Boolean bool2 = null;
                    // gdprApplies may be stored as a Boolean, an Integer or a String, so it is
                    // normalized. true, the integer 1 and a case-insensitive "True" give TRUE, and
                    // other values of those types, such as the string "1", give FALSE. A missing
                    // key or any other type gives null.
                    if (sharedPreferences.contains("IABTCF_gdprApplies")) {
                        Object obj = sharedPreferences.getAll().get("IABTCF_gdprApplies");
                        if (obj instanceof Boolean) {
                            bool2 = Boolean.valueOf(KotlinChecks.areEqual(Boolean.TRUE, obj));
                        } else if (obj instanceof Integer) {
                            bool2 = (obj instanceof Integer) && 1 == ((Number) obj).intValue();
                        } else if (obj instanceof String) {
                            String lowerCase = ((String) obj).toLowerCase(Locale.ROOT);
                            KotlinChecks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            bool2 = Boolean.valueOf(lowerCase.equals("true"));
                        }
                    }
                    consentStore.gdprApplies = bool2;
                }
                // Runs after the store update, so onConsentChanged is called only once the store
                // holds the new value.
                if (consentManager.trackedKeys.contains(str)) {
                    consentManager.onConsentChanged();
                    return;
                }
                return;
            case 1:
                EventStoreActivity eventStoreActivity = (EventStoreActivity) this.target;
                int i = EventStoreActivity.DEFAULT_VALUE;
                KotlinChecks.checkNotNullParameter(eventStoreActivity, "this$0");
                // A null key, which Android sends when preferences are cleared, ends this branch.
                if (str == null) {
                    return;
                }
                // A hash check picks one of the two prop-count keys and equals confirms it; either
                // key refreshes the props lock.
                int hashCode = str.hashCode();
                if (hashCode != 575745979 ? hashCode == 1607959891 && str.equals("prefIsUnlimitedPropsCount")
                        : str.equals("prefEventsPropsCount")) {
                    eventStoreActivity.refreshPropsLock();
                }
                return;
            case 2:
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) this.target;
                int i2 = PaintingTaskActivity.INITIAL_STATE;
                KotlinChecks.checkNotNullParameter(paintingTaskActivity, "this$0");
                if (str != null) {
                    switch (str) {
                        case "prefAnimEffectThumbnail":
                            PaintingTaskActivity paintingTaskActivity2 = paintingTaskActivity;
                            Boolean bool3 = FeatureFlags.paintAnimEffect;
                            KotlinChecks.checkNotNullExpressionValue(bool3, "paintAnimEffect");
                            // The thumbnail animation is on only if the stored preference is true
                            // and PaintingApplication.isLowDevice is false. The preference
                            // defaults to the paintAnimEffect flag.
                            paintingTaskActivity.setAnimEffectThumbnail(AnalyticsLogger.getBoolean(paintingTaskActivity2, "prefAnimEffectThumbnail", bool3.booleanValue()) && !PaintingApplication.isLowDevice);
                            return;
                        case "prefGlobalBucketCount":
                            // A count of 0, which is also the value when the key is absent, shows
                            // the StringResources.ad text; any other count is shown as a number,
                            // so 3 shows "3". Either way nothing happens if the activity has no
                            // bucket count view.
                            int pref = sharedPreferences.getInt("prefGlobalBucketCount", 0);
                            if (pref == 0) {
                                TextView textView = paintingTaskActivity.getTvBucketRewardCount();
                                if (textView == null) {
                                    return;
                                }
                                textView.setText(paintingTaskActivity.getResources().getString(StringResources.ad));
                                return;
                            }
                            TextView textView2 = paintingTaskActivity.getTvBucketRewardCount();
                            if (textView2 == null) {
                                return;
                            }
                            textView2.setText(String.valueOf(pref));
                            return;
                        case "prefHighlightAreaPattern":
                            // Load the pattern in the background and deliver the result on the main thread
                            PatternSource patternSource = new PatternSource(paintingTaskActivity, 27);
                            ScheduledCompletable scheduledTask = new CallableCompletable(patternSource).subscribeOn(IoSchedulers.io);
                            Scheduler mainScheduler = MainSchedulers.mainThread();
                            new ScheduledCompletable(scheduledTask, mainScheduler, 0).subscribe(new PaintingTaskCallback4(paintingTaskActivity, 1));
                            return;
                        case "prefShowDoubleHints":
                            paintingTaskActivity.initProgress();
                            return;
                        default:
                            return;
                    }
                } else return;
            case 3:
                PaintingTaskListActivity paintingTaskListActivity = (PaintingTaskListActivity) this.target;
                KotlinChecks.checkNotNullParameter(paintingTaskListActivity, "this$0");
                // Only the theme data key matters. The activity is recreated only while
                // needsRecreate is set, and clearing the flag afterwards stops later writes of the
                // same key from recreating it again.
                if (str == null || str.hashCode() != 1382023728 || !str.equals("prefThemeData")) {
                    return;
                }
                SkinManager taskLaunchIntents =
                SkinManager.current;
                if (taskLaunchIntents.getThemeState().needsRecreate) {
                    paintingTaskListActivity.recreate();
                    taskLaunchIntents.getThemeState().needsRecreate = false;
                    return;
                }
                return;
            case 4:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i3 = SettingsActivity.defaultValue;
                KotlinChecks.checkNotNullParameter(settingsActivity, "this$0");
                if (str == null) {
                    return;
                }
                // Each recognized key re-runs the matching setup method on the activity; unknown
                // keys are ignored.
                switch (str) {
                    case "prefAnimEffectThumbnail":
                        settingsActivity.setupEffectAnimation();
                        return;
                    case "prefAutoChangeColor":
                        settingsActivity.setupAutoChangeColor();
                        return;
                    case "prefFinishedVibration":
                        settingsActivity.setupVibration();
                        return;
                    case "prefHighlightAreaPattern":
                        settingsActivity.setupHighlightArea();
                        return;
                    case "prefJigsawShape":
                        boolean jigsawEnabled = FeatureFlags3.enabled;
                        return;
                    case "prefShowCompleteInLibrary":
                        settingsActivity.setupShowComplete();
                        return;
                    case "prefShowStarsAnimation":
                        settingsActivity.setupStars();
                        return;
                    case "prefSoundEffect":
                        settingsActivity.setupSoundEffect();
                        return;
                    default:
                        return;
                }
            case 5:
                SplashActivity splashActivity = (SplashActivity) this.target;
                KotlinChecks.checkNotNullParameter(splashActivity, "this$0");
                Log.d("Google", "Deep link changed key= " + str);
                // Only a change to the deeplink key goes on: its value is parsed as a URI, and the
                // URI's channel and key query parameters drive the rest.
                if (str == null || str.hashCode() != 629233382 || !str.equals("deeplink")) {
                    return;
                }
                String string = sharedPreferences.getString(str, null);
                Uri uri;
                // A removed or absent deeplink value ends the branch here.
                if (string == null || (uri = Uri.parse(string)) == null) {
                    return;
                }
                String queryParameter = uri.getQueryParameter("channel");
                // A missing channel becomes the empty string, so the string work below never
                // receives null.
                if (queryParameter == null) {
                    queryParameter = "";
                }
                String queryParameter2 = uri.getQueryParameter("key");
                String normalize = ChannelUtils.normalize(queryParameter);
                StringBuilder logMessage = WindowUtils.buildMessage("Deep link content= ", string, ", channel = ", queryParameter, " eventKey = ");
                logMessage.append(queryParameter2);
                Log.d("Google", logMessage.toString());
                try {
                    // The channel work runs only for a non-empty normalized channel. It saves the
                    // channel in a coroutine on the main dispatcher, sets two analytics user
                    // properties and passes two bundles to FirebaseAnalytics. Any exception goes
                    // to Crashlytics, so the key handling and openChannel below still run.
                    if (normalize.length() > 0) {
                        kotlinx.coroutines.CoroutineScope launchScope = CoroutineScopes.scopeOf(CoroutineScopes.defaultContext());
                        kotlinx.coroutines.CoroutineDispatcher dispatcherBase = CoroutineDispatchers.primary;
                        CoroutineLauncher.launch(launchScope, CoroutineScopes.mainDispatcher(), 0, new ChannelSaveCoroutine(normalize, null), 2);
                        FirebaseAnalytics.getInstance(AppContext.getContext()).setUserProperty("channel", normalize);
                        FirebaseAnalytics.getInstance(AppContext.getContext()).setUserProperty("google_network", queryParameter);
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(AppContext.getContext());
                        Bundle bundle = new Bundle();
                        bundle.putString("c", normalize);
                        bundle.putString("n", queryParameter);
                        instance.a(bundle, "CHANNEL_google");
                        // Spaces, dots, colons, semicolons and slashes in the raw channel become
                        // underscores, so the channel "a b/c" yields the name
                        // "CHANNEL_a_b_c_google".
                        String replace = new kotlin.text.Regex("[ .:;/]").replace(queryParameter, "_");
                        FirebaseAnalytics instance2 = FirebaseAnalytics.getInstance(AppContext.getContext());
                        instance2.a(new Bundle(), "CHANNEL_" + replace + "_google");
                    }
                } catch (Exception e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                }
                // The event key is written under three preference keys only when the URI carries
                // it; if it is absent, the earlier values stay in place.
                if (queryParameter2 != null) {
                    AnalyticsLogger.setPref(AppContext.getContext(), "prefDefaultTaskListKey", queryParameter2);
                    AnalyticsLogger.setPref(AppContext.getContext(), "fb_list_key", queryParameter2);
                    AnalyticsLogger.setPref(AppContext.getContext(), "prefDisposableDefaultTaskListKey", queryParameter2);
                }
                // Reached even when the channel is empty or the channel work failed.
                ChannelUtils.openChannel(splashActivity, "google", normalize, queryParameter2);
                return;
            case 6:
                EventFragment eventFragment = (EventFragment) this.target;
                String str3 =
                EventFragment.TAG;
                KotlinChecks.checkNotNullParameter(eventFragment, "this$0");
                if (str == null || str.hashCode() != -1626343768 || !str.equals("prefUnLockAllEventsImage")) {
                    return;
                }
                // The buy-coupon float button hides once all event images are unlocked; the event
                // layouts hold none, so the field stays null and nothing changes.
                View buyCouponButton = eventFragment.getBuyCouponFloatButtonIV();
                if (buyCouponButton != null && BillingViewModel2.isUnlockAllEventsImage(buyCouponButton.getContext())) {
                    buyCouponButton.setVisibility(View.GONE);
                }
                return;
            default:
                // Any kind other than 0 to 6 ends up here. The buttons and tips text are refreshed
                // only while the fragment is attached to an activity, because the free VIP info is
                // loaded from that activity.
                FreeVipFragment freeVipFragment = (FreeVipFragment) this.target;
                int i4 = FreeVipFragment.$stable;
                KotlinChecks.checkNotNullParameter(freeVipFragment, "this$0");
                if (str == null || str.hashCode() != 246770286 || !str.equals("prefFreeVip")) {
                    return;
                }
                FragmentActivity activity = freeVipFragment.getActivity();
                if (activity != null) {
                    freeVipFragment.updateButtons();
                    freeVipFragment.bindTipsText(PaintingViewModel.loadFreeVipInfo(activity));
                    return;
                }
                return;
        }
    }
}
