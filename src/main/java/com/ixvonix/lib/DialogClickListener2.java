/*
 * Single click listener reused across many screens and SDK views. The clickType fixed at
 * construction picks one action, and owner is cast to the type that action needs, so a mismatched
 * pair throws ClassCastException on the first click. Cases 0 and 7 to 10 forward owner and the
 * clicked view to static helpers. Case 1 moves the load-more state to 2, and cases 4 to 6 change
 * the player's track settings and close its settings popup. The remaining cases close activities
 * or dialog fragments, several logging an analytics event; case 22 opens the event store through
 * startActivityWithBrandSafety.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.inmobi.media.O6;
import com.maticoo.sdk.core.imp.banner.BannerImp;
import com.paintColor.calendarview.weiget.CalendarView;
import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.activity.EventStoreActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.activity.ThemeRewardActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class DialogClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 27 each select a dedicated action; any other value, negatives included, runs the
     * default branch, which expects a CheckInGiftDialog.
     */
    public final int clickType;
    /**
     * Typed as Object because the required type depends on clickType.
     */
    public final Object owner;

    public DialogClickListener2(Object owner, int clickType) {
        this.clickType = clickType;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.clickType;
        if (clickType == 0) {
            // owner must be a MaxNativeAd; it goes with the clicked view to the static
            // MaxNativeAdView.b.
            MaxNativeAdView.b((MaxNativeAd) owner, view);
            return;
        }
        if (clickType == 1) {
            final LoadMoreModule holder = (LoadMoreModule) owner;
            // Kotlin-style null check on owner under the name this$0, repeated in most cases
            // below.
            KotlinIntrinsics.checkParameterNotNull(holder, "this$0");
            int originState = holder.loadMoreStatus;
            final LoadMoreAdapter adapter = holder.adapter;
            // Only load-more statuses 3 and 1 react to a click; any other status, including 2
            // itself, leaves the click ignored.
            if (originState == 3) {
                if (originState != 2) {
                    holder.loadMoreStatus = 2;
                    adapter.getClass();
                    // data.size() is the position just past the last data item, so with 20 items,
                    // row 20 is rebound to show status 2.
                    adapter.notifyItemChanged(adapter.data.size());
                    holder.loadMoreStatus = 2;
                    final View view2 = adapter.attachedView;
                    if (view2 != null) {
                        // Posting defers the IndexedRunnable built with code 17 to a later pass of
                        // the view's message queue rather than running it inside this click; with
                        // no attached view, only the state and row change.
                        view2.post(new IndexedRunnable(holder, 17));
                    }
                }
            } else if (originState == 1 && originState != 2) {
                holder.loadMoreStatus = 2;
                adapter.getClass();
                adapter.notifyItemChanged(adapter.data.size());
                holder.loadMoreStatus = 2;
                final View view3 = adapter.attachedView;
                if (view3 != null) {
                    view3.post(new IndexedRunnable(holder, 17));
                }
                return;
            }
            return;
        }
        // Shared fallback text: case 13 filters with it when the input field has no text, and case
        // 16 logs it when the intent has no theme id.
        String textValue = "";
        // Cases 2 and 3 return before the switch; each only calls cancel() or g() on owner.
        if (clickType == 2) {
            final com.facebook.internal.a1 dialog = (com.facebook.internal.a1) owner;
            int dialogConstant = com.facebook.internal.a1.n;
            KotlinIntrinsics.checkParameterNotNull(dialog, "this$0");
            dialog.cancel();
            return;
        }
        if (clickType == 3) {
            final DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) owner;
            int dialogConstant = DeviceAuthDialog.m_3;
            KotlinIntrinsics.checkParameterNotNull(deviceAuthDialog, "this$0");
            deviceAuthDialog.g();
            return;
        }

        switch (clickType) {
            case 4: {
                final AudioTrackAdapter audioTrackAdapter = (AudioTrackAdapter) owner;
                final PlayerControlPanel panel = audioTrackAdapter.panel;
                final Player player = panel.player;
                // With no player attached, the click does nothing and the popup stays open.
                if (player == null) {
                    return;
                }
                final TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                final Player player2 = panel.player;
                int sdkLevel = Util2.SDK_INT;
                parameters.getClass();
                // buildUpon copies the current parameters, so only the two changes below differ
                // from what the player already uses.
                final TrackSelectionParameters.Builder builder = parameters.buildUpon();
                // Clearing overrides and re-enabling track type 1 hands that type back to
                // automatic selection, matching the auto label written below.
                builder.clearOverridesOfType(1);
                builder.setTrackTypeDisabled(1, false);
                final TrackSelectionParameters newParameters = builder.build();
                player2.setTrackSelectionParameters(newParameters);
                final String autoText = panel.getResources().getString(ExoStrings.exo_track_selection_auto);
                // Row 1 of the settings list, the row from which case 5 opens the audio options,
                // now shows the auto text.
                panel.settingsAdapter.subtexts[1] = autoText;
                panel.settingsWindow.dismiss();
                return;
            }
            case 5: {
                final SettingViewHolder settingViewHolder = (SettingViewHolder) owner;
                int viewType = SettingViewHolder.DEFAULT_VIEW_TYPE;
                int position = settingViewHolder.getAdapterPosition();
                final PlayerControlPanel panel = settingViewHolder.adapter;
                final View anchor = panel.settingsButton;
                // Settings rows map by adapter position: 0 opens the playback options list and 1
                // the audio options list. Any other position, including RecyclerView's NO_POSITION
                // (-1) for an unbound holder, just closes the popup.
                if (position == 0) {
                    // Dereferences the anchor first, so a missing settings button fails here
                    // before any popup is shown.
                    anchor.getClass();
                    panel.showSettingsWindow(panel.playbackOptionsAdapter, anchor);
                    return;
                } else if (position == 1) {
                    anchor.getClass();
                    panel.showSettingsWindow(panel.audioOptionsAdapter, anchor);
                    return;
                } else {
                    panel.settingsWindow.dismiss();
                    return;
                }
            }
            case 6: {
                final TextTrackAdapter textTrackAdapter = (TextTrackAdapter) owner;
                final PlayerControlPanel panel = textTrackAdapter.panel;
                final Player player = panel.player;
                if (player == null) {
                    return;
                }
                final TrackSelectionParameters parameters = player.getTrackSelectionParameters();
                final Player player2 = panel.player;
                parameters.getClass();
                final TrackSelectionParameters.Builder builder = parameters.buildUpon();
                // Clears text track overrides (type 3) and sets the ignored text selection flags
                // to -3, a mask with every bit set except the 2 bit; unlike case 4, no settings
                // row label is changed.
                builder.clearOverridesOfType(3);
                builder.setIgnoredTextSelectionFlags(-3);
                final TrackSelectionParameters newParameters = builder.build();
                player2.setTrackSelectionParameters(newParameters);
                panel.settingsWindow.dismiss();
                return;
            }
            case 7:
                // Cases 7 to 10 forward owner, cast to the matching SDK type, and the clicked view
                // to a static helper of that type.
                O6.a((O6) owner, view);
                return;
            case 8:
                com.inmobi.media.k2.a((com.inmobi.media.k2) owner, view);
                return;
            case 9:
                com.inmobi.media.o8.a((com.inmobi.media.o8) owner, view);
                return;
            case 10:
                BannerImp.d((BannerImp) owner, view);
                return;
            case 11: {
                final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g privacyView =
                        (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g) owner;
                int viewConstant = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.g.e;
                KotlinIntrinsics.checkParameterNotNull(privacyView, "this$0");
                // Passes a fixed page address string to the a method of the view's b field.
                privacyView.b.a("https://cdn-f.adsmoloco.com/moloco-cdn/privacy.html");
                return;
            }
            case 12: {
                final CategoryDetailActivity categoryDetailActivity = (CategoryDetailActivity) owner;
                CategoryDetailCompanion companion = CategoryDetailActivity.Companion;
                KotlinIntrinsics.checkParameterNotNull(categoryDetailActivity, "this$0");
                categoryDetailActivity.onBackPressed();
                return;
            }
            case 13: {
                final EventReportActivity eventReportActivity = (EventReportActivity) owner;
                Lazy lazyValue2 = EventReportActivity.events;
                KotlinIntrinsics.checkParameterNotNull(eventReportActivity, "this$0");
                ((List) EventReportActivity.events.getValue()).clear();
                AppCompatEditText input = eventReportActivity.etInput;
                if (input == null) {
                    // A never-assigned etInput is an error; throw null makes sure execution cannot
                    // continue past it even if the helper returns.
                    KotlinIntrinsics.throwUninitializedProperty("etInput");
                    throw null;
                }
                Editable text = input.getText();
                // A null Editable leaves textValue at its fallback, so the list is refreshed with
                // that instead.
                if (text != null) {
                    String inputText = text.toString();
                    if (inputText != null) {
                        textValue = inputText;
                    }
                }
                eventReportActivity.updateEventList(textValue);
                return;
            }
            case 14: {
                final ModuleThemeActivity moduleThemeActivity = (ModuleThemeActivity) owner;
                int defaultValue = ModuleThemeActivity.oaInterstitialDefault;
                KotlinIntrinsics.checkParameterNotNull(moduleThemeActivity, "this$0");
                moduleThemeActivity.finish();
                return;
            }
            case 15: {
                final ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) owner;
                IntentFactory moduleDetailLogTag = ThemeDetailActivity.Companion;
                KotlinIntrinsics.checkParameterNotNull(themeDetailActivity, "this$0");
                themeDetailActivity.finish();
                return;
            }
            case 16: {
                final ThemeRewardActivity themeRewardActivity = (ThemeRewardActivity) owner;
                IntentFactory intentFactory = ThemeRewardActivity.Companion;
                KotlinIntrinsics.checkParameterNotNull(themeRewardActivity, "this$0");
                // finish() only schedules the activity to close, so its intent is still readable
                // for the analytics bundle below.
                themeRewardActivity.finish();
                String tag = AnalyticsConstants.TAG;
                final Bundle bundle = new Bundle();
                String themeId = themeRewardActivity.getIntent().getStringExtra("extra_theme_id");
                // A missing extra_theme_id is logged as the fallback textValue rather than null.
                bundle.putString("themeKey", themeId != null ? themeId : textValue);
                AnalyticsUtils.logEventWithParams(bundle, "Theme_GiftDialog_Button_onClick");
                return;
            }
            case 17: {
                final AdTicketGuideDialog closeableDialog = (AdTicketGuideDialog) owner;
                int type = AdTicketGuideDialog.defaultValue;
                KotlinIntrinsics.checkParameterNotNull(closeableDialog, "this$0");
                closeableDialog.dismissAllowingStateLoss();
                return;
            }
            case 18: {
                final BadgeQuestRewardFragment badgeQuestRewardFragment = (BadgeQuestRewardFragment) owner;
                int type = BadgeQuestRewardFragment.TYPE_HINT;
                KotlinIntrinsics.checkParameterNotNull(badgeQuestRewardFragment, "this$0");
                badgeQuestRewardFragment.dismissAllowingStateLoss();
                return;
            }
            case 19: {
                // The owner is a CalendarView used as a ViewPager; this case logs a Page click and
                // then steps back one page.
                ViewPager viewPager = (CalendarView) owner;
                boolean shown = CalendarGuideHolder.hasShown;
                String tag = AnalyticsConstants.TAG;
                final Bundle bundle = new Bundle();
                bundle.putString("button", "Page");
                AnalyticsUtils.logEventWithParams(bundle, "Daily_Calendar_GuideDialog_onClick");
                // From page 3 the target is 2, reached with smooth scrolling; on page 0 the target
                // is -1, and the pager stays put.
                int currentItem = viewPager.getCurrentItem() - 1;
                if (currentItem >= 0) {
                    viewPager.setCurrentItem(currentItem, true);
                }
                return;
            }
            case 20: {
                final CalendarGuideHolder calendarGuideHolder = (CalendarGuideHolder) owner;
                boolean shown = CalendarGuideHolder.hasShown;
                KotlinIntrinsics.checkParameterNotNull(calendarGuideHolder, "this$0");
                String tag = AnalyticsConstants.TAG;
                final Bundle bundle = new Bundle();
                bundle.putString("button", "Close");
                AnalyticsUtils.logEventWithParams(bundle, "Daily_Calendar_GuideDialog_onClick");
                calendarGuideHolder.dismissAllowingStateLoss();
                return;
            }
            case 21: {
                final EventFragmentHolder eventFragmentHolder = (EventFragmentHolder) owner;
                int style = Constants2.DEFAULT;
                // Unlike the checked cases, a null owner is tolerated here and the click does
                // nothing.
                if (eventFragmentHolder != null) {
                    eventFragmentHolder.fragment.dismissAllowingStateLoss();
                }
                return;
            }
            case 22: {
                final EventAdapter eventAdapter = (EventAdapter) owner;
                KotlinIntrinsics.checkParameterNotNull(eventAdapter, "this$0");
                final PuzzleEventController controller = eventAdapter.listener;
                controller.getClass();
                // The intent is built with the fragment's context but started from
                // controller.context through startActivityWithBrandSafety.
                final Intent intent = new Intent(controller.fragment.getContext(), EventStoreActivity.class);
                startActivityWithBrandSafety(controller.context, intent);
                return;
            }
            case 23: {
                final ModuleCategoryHost moduleCategoryHost = (ModuleCategoryHost) owner;
                int type = Constants2.DEFAULT;
                KotlinIntrinsics.checkParameterNotNull(moduleCategoryHost, "this$0");
                SmartRefreshLayout smartRefreshLayout = moduleCategoryHost.swipeLayout;
                if (smartRefreshLayout == null) {
                    // Same guard as etInput: an unassigned swipeLayout throws instead of
                    // refreshing.
                    KotlinIntrinsics.throwUninitializedProperty("swipeLayout");
                    throw null;
                }
                smartRefreshLayout.autoRefresh();
                return;
            }
            case 24: {
                final VipFragment vipFragment = (VipFragment) owner;
                int type = VipFragment.DEFAULT_TYPE;
                KotlinIntrinsics.checkParameterNotNull(vipFragment, "this$0");
                vipFragment.dismissAllowingStateLoss();
                return;
            }
            case 25: {
                final DailyBadgeDialog badgeDialog = (DailyBadgeDialog) owner;
                int type = DailyBadgeDialog.REQUEST_STYLE;
                KotlinIntrinsics.checkParameterNotNull(badgeDialog, "this$0");
                LifecycleCallbacks lifecycleCallbacks = badgeDialog.viewModel;
                // viewModel gets onStop() only when present; logging and dismissal happen either
                // way.
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onStop();
                }
                String tag = AnalyticsConstants.TAG;
                AnalyticsUtils.logEvent("Daily_BadgeDialog_onClick");
                badgeDialog.dismissAllowingStateLoss();
                return;
            }
            case 26: {
                final AnimEffectDialog animEffectDialog = (AnimEffectDialog) owner;
                int type = AnimEffectDialog.STABILITY;
                KotlinIntrinsics.checkParameterNotNull(animEffectDialog, "this$0");
                animEffectDialog.dismissAllowingStateLoss();
                return;
            }
            case 27: {
                final RacingEventDialogFragment racingEventDialogFragment = (RacingEventDialogFragment) owner;
                int mode = RacingEventDialogFragment.defaultMode;
                KotlinIntrinsics.checkParameterNotNull(racingEventDialogFragment, "this$0");
                // With all tasks finished, the button launches the recommendation block and logs
                // color; otherwise it only logs continue. Both paths then dismiss.
                if (racingEventDialogFragment.finishedAllTasks) {
                    DialogHandle dialogHandle = racingEventDialogFragment.viewModel;
                    if (dialogHandle != null) {
                        TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity = dialogHandle.activity;
                        // Launched in the owning activity's lifecycle scope rather than the
                        // dialog's, so it is not bound to this dialog, which is dismissed right
                        // after.
                        CoroutineLauncher.launch(
                                LifecycleOwnerKt.getLifecycleScope(taskFinishedWithRecommendListActivity),
                                Defaults3.tertiaryDefault, 0,
                                new OpenRecommendTaskBlock(taskFinishedWithRecommendListActivity, null), 2
                        );
                    }
                    String tag = AnalyticsConstants.TAG;
                    Analytics2.logParam("button", "color", "RacingEvent_GiftDialog_onClick");
                } else {
                    String tag = AnalyticsConstants.TAG;
                    Analytics2.logParam("button", "continue", "RacingEvent_UnlockDialog_onClick");
                }
                racingEventDialogFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                final CheckInGiftDialog checkInGiftDialog = (CheckInGiftDialog) owner;
                int type = CheckInGiftDialog.DEFAULT_REWARD_TYPE;
                KotlinIntrinsics.checkParameterNotNull(checkInGiftDialog, "this$0");
                // Dismisses before logging, so the event is sent even though the dialog is already
                // closing.
                checkInGiftDialog.dismissAllowingStateLoss();
                String tag = AnalyticsConstants.TAG;
                AnalyticsUtils.logEvent("Bonus_DailyDialog_onClick");
                return;
            }
        }
    }

    /**
     * Starts intent from context after reporting it to BrandSafetyUtils.detectAdClick. The log
     * line is written first, even for a null intent, which then returns without starting anything.
     */
    public static void startActivityWithBrandSafety(
            Context context, Intent intent) {
        Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V"
        );
        if (intent == null) {
            return;
        }
        // Reported before startActivity, so the report has already run if the launch throws.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
