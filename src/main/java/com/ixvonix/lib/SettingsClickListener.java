/*
 * One click listener class serves many settings controls, and the action fixed at construction
 * selects what onClick does. The branches go back through the back-press dispatcher, show dialogs
 * on the activity's support FragmentManager, start activities through safedkStartActivity, and log
 * events. Each branch first checks activity through RuntimeChecks.requireNotNullParam. Action
 * values with no case, including 12, reach the default branch, which shows an AnimEffectDialog.
 */
package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.AddWidgetActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.SettingsActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 11 and 13 have their own branches; any other value takes the default.
     */
    public final int action;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        switch (action) {
            case 0: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                // Cases 0 and 3 behave the same: the dispatcher runs any enabled back callbacks
                // before its fallback, instead of simply finishing the activity.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 1: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                int dialogFlags = LogoutDialog.INIT_VALUE;
                // Without a logged-in account or an active activity, this click does nothing. The
                // listener is attached before show so that it is in place whenever the dialog
                // reacts.
                if (AccountState.isLoggedIn() && ActivityState.isActive(activity)) {
                    LogoutDialog dialog = LogOutDialogFactory.create("settings");
                    dialog.listener = new SettingsLogoutListener(activity);
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    RuntimeChecks.requireNotNullValue(supportFragmentManager, "supportFragmentManager");
                    dialog.show(supportFragmentManager, "log_out");
                }
                break;
            }
            case 2: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                int widgetFlags = AddWidgetActivity.Companion;
                // The AddWidgetActivity launch comes before the event is logged.
                safedkStartActivity(activity, new Intent(activity, AddWidgetActivity.class));
                String tag = AnalyticsConstants.TAG;
                AnalyticsLogger.logEvent("Settings_AddWidget_onClick");
                if (!AnalyticsLogger.getBooleanPref(activity, "prefIsFirstClickAddWidget", false)) {
                    AnalyticsLogger.putBooleanPref(activity, "prefIsFirstClickAddWidget", false);
                }
                break;
            }
            case 3: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            case 4: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                boolean billingEnabled = FeatureFlags3.enabled;
                int billingFlags = Constants2.flags;
                // If createIntent yields null, safedkStartActivity returns without starting
                // anything, but the event below is still logged.
                safedkStartActivity(activity, TaskLaunchIntents.createIntent(activity, false, null, null, "settings", 56));
                String tag = AnalyticsConstants.TAG;
                EventTracker.logWithParam("btn_text", "removeads", "Settings_onClick");
                break;
            }
            case 5: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                VipFragment dialog = new VipFragment();
                // Not cancelable, so back presses and outside taps do not dismiss it; it closes
                // only through its own controls.
                dialog.setCancelable(false);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                RuntimeChecks.requireNotNullValue(supportFragmentManager, "supportFragmentManager");
                dialog.show(supportFragmentManager, "remain_coupons");
                break;
            }
            case 6: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                SettingsClearCacheDialog dialog = new SettingsClearCacheDialog();
                dialog.setCancelable(false);
                // This dialog receives a SettingsLogoutListener through its viewBinding field, the
                // same listener type that the logout dialog gets.
                dialog.viewBinding = new SettingsLogoutListener(activity);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                RuntimeChecks.requireNotNullValue(supportFragmentManager, "supportFragmentManager");
                dialog.show(supportFragmentManager, "clear_cache_dialog");
                String tag = AnalyticsConstants.TAG;
                EventTracker.logWithParam("btn_text", "clear cache", "Settings_onClick");
                break;
            }
            case 7: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                RateUsDialogManager rateManager = RateUsDialogManager.instance;
                // The entry source is set on the shared instance before showDialog, so the value 3
                // remains for later users until something changes it.
                rateManager.entrySource = 3;
                rateManager.showDialog(activity);
                String tag = AnalyticsConstants.TAG;
                EventTracker.logWithParam("btn_text", "rate us", "Settings_onClick");
                break;
            }
            case 8: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                safedkStartActivity(activity, new Intent(activity, FeedbackActivity.class));
                String tag = AnalyticsConstants.TAG;
                EventTracker.logWithParam("btn_text", "contact us", "Settings_onClick");
                break;
            }
            case 9: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                // ActivityNotFoundException means no installed app handles the VIEW intent; the
                // user gets a toast instead, and any other exception propagates.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://docs.example/paint_color_privacy.html"));
                    safedkStartActivity(activity, intent);
                } catch (ActivityNotFoundException e) {
                    int toastFlags = Constants2.flags;
                    ToastUtils.makeText(activity, StringResources.toast_message_no_browser, 0).show();
                }
                break;
            }
            case 10: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://docs.example/paint_color_terms.html"));
                    safedkStartActivity(activity, intent);
                } catch (ActivityNotFoundException e) {
                    int toastFlags = Constants2.flags;
                    ToastUtils.makeText(activity, StringResources.toast_message_no_browser, 0).show();
                }
                break;
            }
            case 11: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                // Opens the developer screen after ten taps
                if (v != null && 10 <= ++activity.devClickCount) {
                    DevSettingsCompanion companion = DevSettings.Companion;
                    // DeveloperActivity opens only when the instance's threshold() is at most
                    // I(activity).
                    if (DevSettingsCompanion.getInstance(activity).threshold() <= com.moloco.sdk.internal.publisher.i0.I(activity)) {
                        safedkStartActivity(activity, DeveloperActivity.Companion.createIntent(activity));
                    }
                }
                break;
            }
            case 13: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                HighlightAreaController dialog = new HighlightAreaController();
                Bundle bundle = new Bundle();
                // The dialog here and the one in the default branch share the callback handler and
                // the tag "settings_dialog".
                bundle.putInt("show_gray", 0);
                dialog.setArguments(bundle);
                dialog.setCancelable(false);
                dialog.listener = activity.callbackHandler;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                RuntimeChecks.requireNotNullValue(supportFragmentManager, "supportFragmentManager");
                dialog.show(supportFragmentManager, "settings_dialog");
                String tag = AnalyticsConstants.TAG;
                AnalyticsLogger.logEvent("SetWindow_Highlight_onClick");
                break;
            }
            default: {
                int flags = SettingsActivity.defaultValue;
                RuntimeChecks.requireNotNullParam(activity, "this$0");
                AnimEffectDialog dialog = new AnimEffectDialog();
                dialog.setCancelable(false);
                dialog.listener = activity.callbackHandler;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                RuntimeChecks.requireNotNullValue(supportFragmentManager, "supportFragmentManager");
                dialog.show(supportFragmentManager, "settings_dialog");
                break;
            }
        }
    }

    /**
     * Logs the call, returns on a null intent, passes the intent to detectAdClick, then starts it.
     * Every caller here passes the activity, so a plain startActivity is enough.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
