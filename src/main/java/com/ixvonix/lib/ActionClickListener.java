/*
 * A click handler shared by several unrelated screens, which picks its behaviour from the kind
 * code fixed at construction and reads up to four untyped slots that each kind casts to its own
 * types. Kind 0 applies a player track override, 1 handles a store item click, 2 applies a chosen
 * theme, 3 unlocks a card event, 6 closes the rate-us dialog, and any other value opens a module
 * detail screen from the theme guide dialog. The slot order given to the constructor must match
 * the casts of the chosen kind, or onClick throws ClassCastException. Most branches also log an
 * analytics event next to the action.
 */
package com.ixvonix.lib;

import kotlin.Pair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.norsalix.art.activity.BillingActivity;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.SelectThemeActivity;
import com.norsalix.art.activity.fragment.SkinThemeData;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Read on every click to choose the branch; a value without its own case falls through to the
     * module detail branch.
     */
    public final int kind;
    /**
     * The meaning of these four slots depends on kind; in kind 1, for example, owner is the
     * billing activity, payload the product id, extra a callback and item the merchandise.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final Object item;

    public ActionClickListener(Object     owner,     Object payload, Object     extra, Object     item, int kind) {
    this.kind = kind;
        this.owner     = owner;
        this.payload = payload;
        this.extra     = extra;
        this.item      = item;
    }

    /**
     * The other three slots stay null, which fits kind 6, the only branch that reads owner alone.
     */
    public ActionClickListener(Object owner, int kind) {
        this(owner, null, null, null, kind);
    }

    /**
     * Only kind 1 reads the clicked view, using its tag to tell a paid product from a free item.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SubSettingsAdapter adapter = (SubSettingsAdapter) this.owner;
                Player player = (Player) this.payload;
                TrackGroup trackGroup = (TrackGroup) this.extra;
                TrackInfo trackInfo = (TrackInfo) this.item;
                // getClass dereferences the adapter, so a null owner throws here before the player
                // is touched.
                adapter.getClass();
                Player exoPlayer = player;
                TrackSelectionParameters params = exoPlayer.getTrackSelectionParameters();
                params.getClass();
                // The current parameters are copied into a builder, so only the override and the
                // enable flag change and every other selection setting carries over.
                TrackSelectionParameters.Builder builder = params.buildUpon();
                // Forces the track at trackIndex within this group, and replaces any existing
                // override for the same track type.
                builder.setOverrideForType(new TrackSelectionOverride(trackGroup, trackInfo.trackIndex));
                // Clears any disabled flag for this track type so that the new override can take
                // effect.
                builder.setTrackTypeDisabled(trackInfo.group.getMediaTrackGroup().type, false);
                exoPlayer.setTrackSelectionParameters(builder.build());
                // The adapter gets the chosen track name before the settings popup closes.
                adapter.onTrackSelection(trackInfo.trackName);
                adapter.owner.settingsWindow.dismiss();
                break;
            }
            case 1: {
                BillingActivity activity = (BillingActivity) this.owner;
                String sku = (String) this.payload;
                UnaryFunction callback = (UnaryFunction) this.extra;
                Merchandise merchandise = (Merchandise) this.item;
                String logTag = BillingActivity.TAG;
                Intrinsics.t(activity, "this$0");
                Intrinsics.t(merchandise, "$it");
                Object tag = view.getTag();
                com.facebook.appevents.i.c(BillingActivity.TAG,
                        "onClick merchandise, isPurchasingInProgress: " + activity.purchaseInProgress + ", isPreparingPurchaseInfo: "
                        + activity.hasPremiumAccess() + ", type: " + tag);
                // A PurchaseInfo tag marks a paid product; any other tag is either free
                // merchandise or ignored.
                boolean isSkuItem = tag instanceof PurchaseInfo;
                // Clicks are ignored while a purchase is in progress, and paid products are also
                // ignored when hasPremiumAccess is true; free items still go through with premium
                // access.
                if ((!isSkuItem || !activity.hasPremiumAccess()) && !activity.purchaseInProgress) {
                    // Maps the product id to the label reported with the click
                    String label;
                    if (sku != null) {
                        // remove_ad is the fallback for the two remove-ads ids, which break
                        // without relabelling; for example "5.99usd_removeads" reports
                        // "remove_ad", while an id not listed reports "unknown".
                        label = "remove_ad";
                        switch (sku) {
                            case "1.99usd_week_discount":
                                label = "week";
                                break;
                            case "5.99usd_50hints": {
                                String constantsTag = AnalyticsConstants.TAG;
                                // This id and "6.99_remove_ads" each log an extra button event on
                                // top of the label event logged below.
                                Analytics2.logEvent("button", "Hint x 50", "store_props_onClick");
                                label = "50hints";
                                break;
                            }
                            case "4.99usd_unlimitedhint":
                                label = "unlimitedHints";
                                break;
                            case "9.99usd_unlimitedhints":
                                label = "unlimitedHints";
                                break;
                            case "4.99usd_week":
                                label = "week";
                                break;
                            case "4.99usd_week_discount":
                                label = "week";
                                break;
                            case "5.99usd_month_discount":
                                label = "month";
                                break;
                            case "6.99usd_unlimitedhints_xmas":
                                label = "unlimitedHints";
                                break;
                            case "6.99_remove_ads": {
                                String constantsTag = AnalyticsConstants.TAG;
                                Analytics2.logEvent("button", "Remove all ads", "store_props_onClick");
                                break;
                            }
                            case "89.99usd_year":
                                label = "year";
                                break;
                            case "":
                                label = "month";
                                break;
                            case "59.99usd_year_discount":
                                label = "year";
                                break;
                            case "5.99usd_removeads":
                                break;
                            case "39.99usd_year_xmas":
                                label = "year";
                                break;
                            case "9.99usd_year_discount":
                                label = "year";
                                break;
                            case "1.99usd_12hints":
                                label = "12hints";
                                break;
                            case "3.99usd_unlimitedhints":
                                label = "unlimitedHints";
                                break;
                            case "12.99usd_month":
                                label = "month";
                                break;
                            default:
                                label = "unknown";
                                break;
                        }
                    } else {
                        // A null product id is reported with the label "video".
                        label = "video";
                    }
                    // Every id that maps to unlimitedHints, such as "3.99usd_unlimitedhints", also
                    // logs its own button event.
                    if (Intrinsics.j(label, "unlimitedHints")) {
                        String constantsTag = AnalyticsConstants.TAG;
                        Analytics2.logEvent("button", "Unlimited Hints", "store_props_onClick");
                    }
                    String constantsTag = AnalyticsConstants.TAG;
                    // The label event is logged for every accepted click, paid or free, before any
                    // purchase or reward flow starts.
                    Analytics2.logEvent("btn_text", label, StringHelper.concat(activity.getScreenName(), "_onClick"));
                    if (isSkuItem) {
                        Intrinsics.s(tag, "tag");
                        // Paid products go to notifySkuPurchased together with the callback taken
                        // from extra.
                        activity.notifySkuPurchased((PurchaseInfo) tag, callback);
                    } else if (tag instanceof FreeMerchandise) {
                        // Free items branch on the "ad_hint" policy flag, read with true as the
                        // default.
                        if (AdPolicy.getBoolean(activity, "ad_hint", true)) {
                            BillingViewModel2 billingViewModel = activity.billingViewModel;
                            // An unset view model stops the click by throwing.
                            if (billingViewModel == null) {
                                Intrinsics.R0("mBillingViewModel");
                                throw null;
                            }
                            // When the view model's second flag is set, a toast is shown and no
                            // purchase starts.
                            if (billingViewModel.isSecondFlagSet()) {
                                int toastDuration = ToastSettings.style;
                                ToastUtils.make(activity, StringResources.toast_message_already_unlimited_hints, 0).show();
                            } else if (activity.billingFlow.isLoaded()) {
                                Intrinsics.s(tag, "tag");
                                activity.launchPurchase((FreeMerchandise) tag, false);
                            } else {
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                Intrinsics.s(supportFragmentManager, "supportFragmentManager");
                                boolean dialogShowing = HintStoreDialog.isShowing;
                                HintStoreDialog dialog = HintStoreDialog.newInstance("hint_store");
                                dialog.listener = new HintStoreListener(activity, tag);
                                dialog.show(supportFragmentManager, "hint");
                            }
                        } else {
                            // With the policy flag off the reward is granted at once, without the
                            // launch or dialog path.
                            HintRewardViewModel hintRewardViewModel = activity.sharedViewModel;
                            if (hintRewardViewModel == null) {
                                Intrinsics.R0("hintRewardViewModel");
                                throw null;
                            }
                            // The same rewardCount is added to the view model and passed to
                            // onHintRewarded.
                            int amount = HintRewardManager.rewardCount;
                            hintRewardViewModel.addHints(amount);
                            activity.onHintRewarded(amount);
                            // When started with immediate_result, the activity returns RESULT_OK
                            // (-1) with make_reward and the merchandise, then finishes.
                            if (activity.getIntent().getBooleanExtra("immediate_result", false)) {
                                Intent intent = new Intent();
                                intent.putExtra("make_reward", true);
                                intent.putExtra("merchandise_info", merchandise);
                                activity.setResult(-1, intent);
                                activity.finish();
                            }
                        }
                    }
                }
                break;
            }
            // Card event unlock: owner is the dialog, payload the task id, extra the host activity
            // and item the event info.
            case 3: {
                CardEventUnlockDialog dialog = (CardEventUnlockDialog) this.owner;
                String taskId = (String) this.payload;
                FragmentActivity parentActivity = (FragmentActivity) this.extra;
                CardEventInfo eventInfo = (CardEventInfo) this.item;
                int flag = CardEventUnlockDialog.DEFAULT_STATE;
                Intrinsics.t(dialog, "this$0");
                Intrinsics.t(taskId, "$taskId");
                Intrinsics.t(parentActivity, "$parentActivity");
                Intrinsics.t(eventInfo, "$eventInfo");
                AdManager.class.getClass();
                // With ads disabled or the "unlock" policy off, the listener unlocks the task at
                // once and the dialog closes with no load step.
                if (!AdState.adsEnabled) {
                    CardEventUnlockListener listener = dialog.listener;
                    if (listener != null) {
                        listener.onUnlock(taskId);
                    }
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state.
                    dialog.dismissAllowingStateLoss();
                } else if (!AdPolicy.getBoolean(parentActivity, "unlock", true)) {
                    CardEventUnlockListener listener = dialog.listener;
                    if (listener != null) {
                        listener.onUnlock(taskId);
                    }
                    dialog.dismissAllowingStateLoss();
                } else {
                    FragmentActivity activity = dialog.getActivity();
                    // A dialog with no activity loads nothing, but the analytics event below is
                    // still logged.
                    if (activity != null) {
                        View loadingView = dialog.loading;
                        if (loadingView == null) {
                            Intrinsics.R0("loadingView");
                            throw null;
                        }
                        // 0 is View.VISIBLE; the loading view stays up while the tracker loads
                        // with a callback bound to the dialog and its activity.
                        loadingView.setVisibility(0);
                        CallbackWrapper cb = new CallbackWrapper(6, dialog, activity);
                        dialog.tracker.load(activity, cb);
                    }
                }
                // Logged on every click whichever branch ran, with the task id as cardName and the
                // event id as eventKey.
                String constantsTag = AnalyticsConstants.TAG;
                Bundle bundle = BundleFactory.bundleOf("cardName", taskId);
                bundle.putString("eventKey", eventInfo.getId());
                AnalyticsLogger.logEvent(bundle, "CardEvent_GetImageDialog_onClick");
                break;
            }
            // Theme choice: here owner carries the theme type string, and the activity is in item,
            // not owner.
            case 2: {
                String themeType = (String) this.owner;
                SkinThemeData themeData = (SkinThemeData) this.payload;
                SkinManager skinManager = (SkinManager) this.extra;
                SelectThemeActivity activity = (SelectThemeActivity) this.item;
                Intrinsics.t(themeType, "$themeType");
                Intrinsics.t(themeData, "$themeData");
                Intrinsics.t(skinManager, "$skinManager");
                Intrinsics.t(activity, "this$0");
                // Only a theme that differs from the current one marks the skin manager changed
                // and applies it; picking the same theme again just logs and closes.
                if (!Intrinsics.j(themeType, themeData.skinThemeType)) {
                    skinManager.changed = true;
                    themeData.skinThemeType = themeType;
                    TaskFinishedViewModel viewModel = (TaskFinishedViewModel) activity.themeViewModel.getValue();
                    TaskFinishedViewModel.applyTheme(activity, themeData);
                }
                String constantsTag = AnalyticsConstants.TAG;
                Bundle bundle = BundleKt.bundleOf(new Pair("button", "choose"), new Pair("type", themeType));
                AnalyticsLogger.logEvent(bundle, "Theme_Module_UI_onClick");
                // The activity finishes whether or not the theme changed.
                activity.finish();
                break;
            }
            case 6: {
                // The rate-us dialog's close area: stops the hand animation and closes the dialog.
                RateUsDialogManager manager = (RateUsDialogManager) this.owner;
                manager.cancelAnimation();
                // Nulling the field after dismiss means a second click only cancels the animation
                // again.
                if (manager.dialog != null) {
                    manager.dialog.dismiss();
                    manager.dialog = null;
                }
                break;
            }
            // Every kind without its own case ends here and casts owner to ThemeGuideDialog.
            default: {
                ThemeGuideDialog dialog = (ThemeGuideDialog) this.owner;
                FragmentActivity parentActivity = (FragmentActivity) this.payload;
                String moduleKey = (String) this.extra;
                String themeKey = (String) this.item;
                int flag = ThemeGuideDialog.DEFAULT_FLAG;
                Intrinsics.t(dialog, "this$0");
                Intrinsics.t(parentActivity, "$parentActivity");
                Intrinsics.t(moduleKey, "$moduleKey");
                Intrinsics.t(themeKey, "$themeKey");
                String constantsTag = AnalyticsConstants.TAG;
                CommonUtils.logBundleEvent("themeName", themeKey, "button", "explore", "Theme_GuideDialog_onCreate");
                // The dialog closes before the task is checked, so a missing task still leaves it
                // dismissed but throws before any navigation.
                dialog.dismissAllowingStateLoss();
                Object companion = ModuleDetailActivity.Companion;
                PaintingTaskBrief paintingTask = dialog.taskBrief;
                if (paintingTask == null) {
                    Intrinsics.R0("paintingTask");
                    throw null;
                }
                // The intent is built by newIntent from the activity, the constant 1, the module
                // key and the task.
                startActivitySafely(parentActivity, ModuleDetailLogTag.newIntent(parentActivity, 1, moduleKey, paintingTask));
                break;
            }
        }
    }

    // Logs the launch and reports the intent for ad-click detection before starting it
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is dropped after the log line, so nothing starts and the caller sees no
        // error.
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
