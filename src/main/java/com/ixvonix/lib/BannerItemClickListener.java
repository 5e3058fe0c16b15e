/*
 * Serves as one click listener for several unrelated views, with the int kind picking a branch in
 * onClick and target and payload cast to the types that branch expects. The branches open a badge
 * quest dialog, pass a painting task brief to an adapter's listener, open a module theme either
 * behind a loaded ad or directly, record a cancelled transfer id in stored preferences, change the
 * activated group in the painting screen, or hand the click to an image ad view. Activity launches
 * go through startActivityTracked, which reports the intent before starting it.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.mvvm.model.imagead.ImageAdContentView;

import java.util.HashSet;

/**
 * Shared click listener whose behaviour is selected by {@link #kind}.
 */
public final class BannerItemClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: kinds 0, 1, 2, 4, 5, 6 and 7 have their own cases, and every
     * other value falls to the default one.
     */
    public final int kind;
    /**
     * Cast per kind, usually to the adapter or holder that owns the clicked view; for kind 6 it is
     * a String id, and for the default case it is the image ad view.
     */
    public final Object target;
    public final Object payload;

    /**
     * Nothing is checked here, so a kind that does not match its target and payload types only
     * fails with ClassCastException on the first click.
     */
    public BannerItemClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                BannerViewHolder bannerHolder = (BannerViewHolder) target;
                BadgeInfo badgeInfo = (BadgeInfo) payload;
                Intrinsics.checkNotNullParameter(bannerHolder, "this$0");
                BannerClickListener2 bannerClickListener = bannerHolder.clickListener;
                // Without a click listener on the holder no dialog opens, yet the analytics event
                // below is still logged.
                if (bannerClickListener != null) {
                    Intrinsics.checkNotNullParameter(badgeInfo, "badgeInfo");
                    final String dialogTag = AnalyticsConstants.tag;
                    final BadgeQuestDialog dialog = BadgeQuestDialog.newBadgeDialog(badgeInfo, true);
                    final FragmentManager supportFragmentManager = bannerClickListener.parentActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "parentActivity.supportFragmentManager");
                    dialog.show(supportFragmentManager, "badge_quest_detail");
                }
                final String analyticsTag = AnalyticsConstants.tag;
                Analytics2.logEvent("from", "category_banner", "BadgeTask_Entry_onClick");
                return;
            case 1:
                // The adapter is cast to HalloweenDailyBadgeAdapter but used only as a
                // PaintingTaskAdapter, so this branch reaches the same listener as kind 2, through
                // onItemSelected rather than onItemAction.
                PaintingTaskAdapter adapter = (HalloweenDailyBadgeAdapter) target;
                PaintingTaskBrief taskBrief = (PaintingTaskBrief) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(taskBrief, "$task");
                PaintingTaskListener2 briefListener = adapter.getListener();
                // With no listener set, the click is dropped silently.
                if (briefListener != null) {
                    briefListener.onItemSelected(taskBrief);
                    return;
                }
                return;
            case 2:
                final PaintingTaskAdapter itemAdapter = (PaintingTaskAdapter) target;
                final PaintingTaskBrief brief = (PaintingTaskBrief) payload;
                final int viewType = Constants2.VALUE;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(brief, "$task");
                final boolean flag = FeatureFlags3.enabled;
                final PaintingTaskListener2 briefListener2 = itemAdapter.getListener();
                if (briefListener2 != null) {
                    // Reports the brief with action code 0 instead of as a selection.
                    briefListener2.onItemAction(0, brief);
                }
                return;
            case 4:
                StringFormatter.throwIfNotNull(target);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            case 5:
                ModuleThemeListAdapter themeAdapter = (ModuleThemeListAdapter) target;
                PaintingTaskBrief item = (PaintingTaskBrief) payload;
                Intrinsics.checkNotNullParameter(themeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ModuleThemeActivityRef moduleThemeActivityRef = themeAdapter.listener;
                if (moduleThemeActivityRef != null) {
                    ModuleThemeActivity activity = moduleThemeActivityRef.activity;
                    // A missing extra becomes the literal key "Null", so both the ad callback and
                    // the detail intent get a non-null string.
                    String moduleKey = activity.getIntent().getStringExtra("extra_module_key");
                    if (moduleKey == null) {
                        moduleKey = "Null";
                    }
                    AdState.class.getClass();
                    // The ad path runs only when ads are enabled, the ad is loaded and the config
                    // allows one now; the SwitchingCallback gets the activity, key and item, and
                    // the early return means this method does not start the detail screen itself
                    // on that path.
                    if (AdState.adsEnabled) {
                        AdManager adManager = activity.adManager;
                        if (adManager.isLoaded() && adManager.config.shouldShowAd(true)) {
                            adManager.show(activity, new SwitchingCallback(3, activity, moduleKey, item));
                            final String analyticsTag2 = AnalyticsConstants.tag;
                            final Bundle bundle2 = new Bundle();
                            bundle2.putString("themeName", item.getId());
                            AnalyticsUtils.logEvent(bundle2, "Explorer_Theme_onClick");
                            return;
                        }
                    }
                    IntentFactory companion = ModuleDetailActivity.Companion;
                    // Opens the detail screen directly, passing the module type extra, or -1 when
                    // it is absent; the theme click is logged with the item id as themeName on
                    // both paths.
                    startActivityTracked(activity,
                            ModuleDetailLogTag.newIntent(activity, activity.getIntent().getIntExtra("extra_module_type", -1), moduleKey, item));
                    final String analyticsTag3 = AnalyticsConstants.tag;
                    final Bundle bundle3 = new Bundle();
                    bundle3.putString("themeName", item.getId());
                    AnalyticsUtils.logEvent(bundle3, "Explorer_Theme_onClick");
                }
                return;
            case 6:
                // Unlike the other kinds, target holds the transfer id and payload holds the view
                // holder.
                String id = (String) target;
                TransferViewHolder viewHolder = (TransferViewHolder) payload;
                int viewType2 = Constants2.VALUE;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // Reads the stored set, adds the id and writes the whole set back; an id already
                // present leaves the set unchanged because it is a HashSet, and the holder's
                // callback, when set, is told to refresh either way.
                HashSet transferCancelMap = AnalyticsUtils.getStringSet(AppContext.get(), "prefTransferCancelList");
                transferCancelMap.add(id);
                AnalyticsUtils.putStringSet(AppContext.get(), "prefTransferCancelList", transferCancelMap);
                PaintingTaskListener2 briefListener3 = viewHolder.callback;
                if (briefListener3 != null) {
                    briefListener3.onRefresh();
                }
                return;
            case 7:
                GroupIdAdapter groupAdapter = (GroupIdAdapter) target;
                Group2 groupItem = (Group2) payload;
                Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
                Intrinsics.checkNotNullParameter(groupItem, "$item");
                ContainerListener containerListener = groupAdapter.clickHandler;
                if (containerListener != null) {
                    final int taskMode = PaintingTaskActivity.INITIAL_STATE;
                    final PaintingTaskActivity activity2 = containerListener.activity;
                    // Clicks are ignored while the painting is locked.
                    if (!activity2.isPaintingLocked()) {
                        final int sectionId = groupItem.id;
                        final PaintingTask task = activity2.paintingTask;
                        boolean groupChanged = true;
                        // The group counts as changed when there is no painting task or its
                        // activated group differs; with no task, setActivatedGroup is skipped, but
                        // the view is still invalidated and the groups refreshed.
                        if (task != null && sectionId == task.getActivatedGroup()) {
                            groupChanged = false;
                        }
                        if (groupChanged) {
                            final PaintingTask task2 = activity2.paintingTask;
                            if (task2 != null) {
                                task2.setActivatedGroup(sectionId);
                            }
                            final View taskView = activity2.taskView;
                            // taskView is a late-initialised property, so reaching this point
                            // before it is set throws instead of redrawing.
                            if (taskView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("taskView");
                                throw null;
                            }
                            taskView.invalidate();
                            activity2.refreshGroups();
                            final View overlay = (View) activity2.overlayView.getValue();
                            // The long-press guide appears only when the overlay is missing or not
                            // visible and the stored flag is false; setCancelable(false) keeps
                            // back presses and outside touches from dismissing it.
                            if (overlay == null || overlay.getVisibility() != View.VISIBLE) {
                                final int dialogLayout = LongPressGuideDialog.layoutId;
                                if (!AnalyticsUtils.getBoolean(activity2, "prefLongPressGuideShown", false)) {
                                    final FragmentManager supportFragmentManager2 = activity2.getSupportFragmentManager();
                                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "this@PaintingTaskActivity.supportFragmentManager");
                                    LongPressGuideDialog guideDialog = new LongPressGuideDialog();
                                    guideDialog.setCancelable(false);
                                    guideDialog.show(supportFragmentManager2, "long_press_guide_dialog");
                                }
                            }
                        }
                    }
                }
                return;
            default:
                // Any kind without its own case, 3 included, treats target as an image ad view and
                // payload as the listener that is passed on with the clicked view.
                final ImageAdContentView adView = (ImageAdContentView) target;
                final Object instance = payload;
                ImageAdContentView.b(adView, (View.OnClickListener) instance, view);
                return;
        }
    }

    // Starts the activity after reporting the intent to SafeDK's brand-safety tracker.
    public static void startActivityTracked(Context context, Intent intent) {
        // The call is logged before the null check, so a null intent is logged but starts nothing.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }
}
