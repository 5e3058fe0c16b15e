/*
 * Routes clicks on recycler rows to the screen that owns each list, choosing the path from the
 * type fixed at construction. Type 0 reads the adapter's clickCallback as a SwitchCallback whose
 * kind says what its first and second objects are: a crash log list, an exhibition carousel, a
 * card-flip grid, or a daily check-in list. Any other type reads the adapter's switchCallback and
 * handles the task list's operator button, either opening a target page or offering a reward. Each
 * path reads the holder's current position at click time and logs an analytics event. The flip
 * path also changes state on the owning DiscoverFragment.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.activity.CrashListActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.ItemSignInfo;
import com.norsalix.art.model.ItemTaskInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RewardsInfo;
import com.norsalix.art.model.SignStatusEnum;
import com.norsalix.art.model.TargetPageEnum;
import com.norsalix.art.model.TaskStatusEnum;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.List;

/**
 * One click listener shared by two kinds of row; type 0 routes through the adapter's
 * clickCallback, any other value through its switchCallback.
 */
public final class RecyclerClickListener implements View.OnClickListener {
    /**
     * Fixed when the listener is built; it alone picks the branch in onClick, with 0 meaning the
     * clickCallback path and every other value the task-list path.
     */
    public final int type;
    /**
     * Only used to read the bound position when a click arrives, so a row that has moved since
     * binding still resolves to its current index.
     */
    public final BaseViewHolder viewHolder;
    /**
     * The callbacks are read from this adapter on each click rather than copied here, so callbacks
     * set after the listener is built still take effect.
     */
    public final BaseItemAdapter adapter;

    /**
     * The third argument becomes type; nothing else about it is checked.
     */
    public RecyclerClickListener(BaseViewHolder viewHolder,
                                 BaseItemAdapter adapter, int i) {
        this.type = i;
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Only the wait-receive branch assigns this; adCardCount starts at 0 so it stays 0 when
        // that branch finds no rewards object.
        int hintCount;
        int adCardCount = 0;
        BaseItemAdapter baseItemAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // Only type 0 has its own branch; every other value takes the task-list path below.
        switch (this.type) {
            case 0:
                // These checks throw if the holder or adapter is null, before any position lookup.
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseItemAdapter, "this$0");
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                // -1 means the holder is no longer bound to an adapter position, such as during
                // removal or before layout, so the click is ignored rather than indexing the list
                // with it.
                if (bindingAdapterPosition != -1) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    ClickCallback clickCallback =
                            baseItemAdapter.clickCallback;
                    if (clickCallback != null) {
                        // The callback is cast to SwitchCallback without a check, so any other
                        // ClickCallback type fails here with ClassCastException.
                        SwitchCallback callback = (SwitchCallback) clickCallback;
                        // Passed on to handleTaskClick in the exhibition and flip branches; the
                        // other branches do not use it.
                        AnimationFactory animationFactory = AnimationFactory.instance;
                        int kind = callback.kind;
                        Object second = callback.second;
                        Object first = callback.first;
                        // kind decides what first and second hold; any kind other than 12, 17 or
                        // 18 is treated as the sign-in list case.
                        switch (kind) {
                            case 12:
                                // For kind 12, first is the adapter holding crash file names and
                                // second is the activity that hosts the dialog.
                                CrashListAdapter itemAdapter = (CrashListAdapter) first;
                                CrashListActivity activity = (CrashListActivity) second;
                                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                                Intrinsics.checkNotNullParameter(activity, "this$1");
                                int detailState = CrashDetailFragment.DEFAULT_STATE;
                                // The crash file name is read from the adapter list by the bound
                                // position and passed to the detail dialog under the
                                // "crashFileName" argument key.
                                String fileName = (String) itemAdapter.items.get(bindingAdapterPosition);
                                Intrinsics.checkNotNullParameter(fileName, "crashFileName");
                                CrashDetailFragment detailFragment = new CrashDetailFragment();
                                Bundle bundle = new Bundle();
                                bundle.putString("crashFileName", fileName);
                                detailFragment.setArguments(bundle);
                                // The activity's own manager is used, so the dialog is tied to
                                // that activity's lifecycle.
                                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                // The tag lets the manager find this dialog again later.
                                detailFragment.show(supportFragmentManager, "CrashDetailDialog");
                                return;
                            case 17:
                                // For kind 17, first is the exhibition adapter and second is the
                                // Discover fragment.
                                ExhibitionAdapter itemAdapter2 = (ExhibitionAdapter) first;
                                DiscoverFragment discover = (DiscoverFragment) second;
                                Intrinsics.checkNotNullParameter(itemAdapter2, "$this_apply");
                                Intrinsics.checkNotNullParameter(discover, "this$0");
                                List items = itemAdapter2.items;
                                // An empty list returns early because the modulo below would
                                // divide by zero.
                                if (items.size() < 1) {
                                    return;
                                }
                                // The position wraps by list size, so a looping list of, say, 3
                                // items maps position 7 to item 1; getOrNull still yields null for
                                // a missing entry.
                                ItemExhibitionInfo info = (ItemExhibitionInfo)
                                        CollectionJoinUtil.getOrNull(bindingAdapterPosition % items.size(), items);
                                if (info != null) {
                                    // An exhibition item without task info does nothing and logs
                                    // no event.
                                    PaintingTaskBrief taskInfo = info.getTaskInfo();
                                    if (taskInfo != null) {
                                        DiscoverBinding binding = discover.binding;
                                        // The binding being null here means the fragment's view is
                                        // not set up; this throws instead of continuing.
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The source label "exhibition" tells the fragment which
                                        // list the task came from.
                                        discover.handleTaskClick(taskInfo, "exhibition", binding.viewRoot, animationFactory);
                                        String tag = AnalyticsConstants.tag;
                                        Bundle bundle2 = new Bundle();
                                        // The card name logged is the task's id.
                                        bundle2.putString("cardName", taskInfo.getId());
                                        AnalyticsLogger.logEventWithParams(bundle2, "Discover_Page_Exhibition_Image_onClick");
                                    }
                                }
                                return;
                            case 18:
                                // For kind 18, first is the flip-card adapter and second is the
                                // Discover fragment.
                                PaintingTaskBriefAdapter itemAdapter3 = (PaintingTaskBriefAdapter) first;
                                DiscoverFragment discover2 = (DiscoverFragment) second;
                                Intrinsics.checkNotNullParameter(itemAdapter3, "$this_apply");
                                Intrinsics.checkNotNullParameter(discover2, "this$0");
                                // Unlike the exhibition branch there is no wrapping here, so the
                                // position must index the list directly.
                                PaintingTaskBrief brief = (PaintingTaskBrief) itemAdapter3.items.get(bindingAdapterPosition);
                                String tag2 = AnalyticsConstants.tag;
                                Bundle bundle3 = new Bundle();
                                bundle3.putString("cardName", brief.getId());
                                // The click is logged before the flipped check, so both flipped
                                // and unflipped cards record this event.
                                AnalyticsLogger.logEventWithParams(bundle3, "Discover_Page_Flop_Image_onClick");
                                // An already flipped card opens its task directly and records its
                                // index so the fragment can refresh that row afterwards.
                                if (brief.getFlipped()) {
                                    discover2.pendingRefreshIndex = bindingAdapterPosition;
                                    DiscoverBinding binding2 = discover2.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    } else {
                                        // The source label "luckyFlop" separates these clicks from
                                        // exhibition clicks.
                                        discover2.handleTaskClick(brief, "luckyFlop", binding2.viewRoot, animationFactory);
                                        return;
                                    }
                                } else {
                                    int discoverState = DiscoverFragment.DEFAULT_STATE;
                                    // A missing LiveData value counts as zero flips left.
                                    Number number = (Long) discover2.getLuckyFlopViewModel().remainingFlips.getValue();
                                    if (number == null) {
                                        number = 0L;
                                    }
                                    // For example, a value of 0 or a negative count shows the
                                    // no-flips-left toast and starts nothing.
                                    if (number.longValue() <= 0) {
                                        ToastUtils.makeText(itemAdapter3.getContext(), StringResources.flip_times_over_tip, 0).show();
                                        return;
                                    } else if (discover2.hasLoaded) {
                                        return;
                                    } else {
                                        // The flag and the selected task are set before the view
                                        // lookup, so they hold even when no shadow view is found.
                                        discover2.hasLoaded = true;
                                        discover2.selectedTask = brief;
                                        // The shadow is looked up inside the clicked view, not the
                                        // whole screen.
                                        View shadowView = view.findViewById(ResourceIds.v_shadow);
                                        if (shadowView != null) {
                                            // The shadow fades from full to 0.3 alpha and back
                                            // again: one repeat in reverse mode, 1000 ms each way,
                                            // 2 s in total.
                                            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
                                            alphaAnimation.setRepeatCount(1);
                                            alphaAnimation.setRepeatMode(2);
                                            alphaAnimation.setDuration(1000L);
                                            // The listener takes over the rest of the flip when
                                            // the animation ends, using the same position, brief
                                            // and shadow view.
                                            alphaAnimation.setAnimationListener(new RewardAnimationListener(discover2, bindingAdapterPosition, brief, shadowView));
                                            shadowView.startAnimation(alphaAnimation);
                                            // The shadow is made visible after the animation
                                            // starts so it shows while it fades.
                                            shadowView.setVisibility(View.VISIBLE);
                                            // This event is logged only when the animation
                                            // actually starts.
                                            AnalyticsLogger.logEvent("Discover_Page_Flop_Card_onClick");
                                            return;
                                        }
                                        // Without a shadow view the flip stays marked as started
                                        // but no animation runs.
                                        return;
                                    }
                                }
                            default:
                                // For the remaining kinds, first is the sign adapter and second is
                                // the task-list dialog.
                                SignAdapter itemAdapter4 = (SignAdapter) first;
                                TaskListDialogFragment taskListDialog = (TaskListDialogFragment) second;
                                Intrinsics.checkNotNullParameter(itemAdapter4, "$this_apply");
                                Intrinsics.checkNotNullParameter(taskListDialog, "this$0");
                                // The sign item is read by raw position, with no wrapping or
                                // bounds check beyond the earlier -1 test.
                                ItemSignInfo info2 = (ItemSignInfo) itemAdapter4.items.get(bindingAdapterPosition);
                                String tag3 = AnalyticsConstants.tag;
                                Bundle bundle4 = new Bundle();
                                // For example, day index 3 is logged as "Day3".
                                StringBuilder dayBuilder = new StringBuilder();
                                dayBuilder.append("Day");
                                dayBuilder.append(info2.getDayIndex());
                                bundle4.putString("date", dayBuilder.toString());
                                AnalyticsLogger.logEventWithParams(bundle4, "TaskList_CheckIn_onClick");
                                // The check-in click is always logged, but a reward is offered
                                // only when the status is SIGN_STATUS_ENABLED.
                                if (info2.getStatus() != SignStatusEnum.SIGN_STATUS_ENABLED.getValue()) {
                                    return;
                                }
                                // Hint and ad counts come straight from the sign item; the
                                // listener gets the item, adapter, position and dialog, with a
                                // last argument of 0 where the task-list path passes 1.
                                TaskListDialogFragment.showRewardDialog(taskListDialog, info2.getHintCount(), info2.getAdCount(),
                                        new TaskRewardListener(info2, itemAdapter4, bindingAdapterPosition, taskListDialog, 0));
                                return;
                        }
                    }
                    return;
                }
                return;
            default:
                // Repeats the type-0 checks, since this path has its own holder position and
                // callback lookup.
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(baseItemAdapter, "this$0");
                // As in the type-0 path, -1 means no bound position and the click is ignored.
                int bindingAdapterPosition2 = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    // This path uses the adapter's switchCallback directly, with first as the task
                    // adapter and second as the task-list dialog.
                    SwitchCallback callback2 =
                            baseItemAdapter.switchCallback;
                    if (callback2 != null) {
                        TaskAdapter itemAdapter5 = (TaskAdapter) callback2.first;
                        TaskListDialogFragment listDialog = (TaskListDialogFragment) callback2.second;
                        Intrinsics.checkNotNullParameter(itemAdapter5, "$this_apply");
                        Intrinsics.checkNotNullParameter(listDialog, "this$0");
                        // The item is read before the view id is checked, so the position is used
                        // even for clicks the branch then ignores.
                        ItemTaskInfo item = (ItemTaskInfo) itemAdapter5.items.get(bindingAdapterPosition2);
                        // Only clicks on the operator button act; clicks elsewhere on the row do
                        // nothing.
                        if (view.getId() == ResourceIds.tv_operator) {
                            // Statuses other than default and wait-receive fall through with no
                            // action and no logging.
                            int status = item.getStatus();
                            if (status == TaskStatusEnum.TASK_STATUS_DEFAULT.getValue()) {
                                String targetPage = item.getTargetPage();
                                // The target page is compared with the daily, category and
                                // recommend values in turn; a value matching none of them,
                                // including null unless an enum value is null, falls to the final
                                // branch.
                                if (Intrinsics.areEqual(targetPage, TargetPageEnum.TARGET_PAGE_DAILY.getValue())) {
                                    boolean flag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                                    Context context = itemAdapter5.getContext();
                                    Intent dailyIntent = IntentFactory.createDailyIntent(context, null, false, 14);
                                    startFragmentActivity(listDialog, dailyIntent);
                                } else if (Intrinsics.areEqual(targetPage, TargetPageEnum.TARGET_PAGE_CATEGORY.getValue())) {
                                    boolean flag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                                    Context context2 = itemAdapter5.getContext();
                                    // The category intent opens the list for the item's own target
                                    // key.
                                    Intent categoryIntent = PaintingTaskListActivity.newIntent(context2, item.getTargetKey());
                                    startFragmentActivity(listDialog, categoryIntent);
                                } else if (Intrinsics.areEqual(targetPage, TargetPageEnum.TARGET_PAGE_RECOMMEND.getValue())) {
                                    boolean flag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                                    Context context3 = itemAdapter5.getContext();
                                    // The sub-page index is always 1 here, so the null check below
                                    // always passes.
                                    Number subpageIndex = 1;
                                    // The recommend target opens the task list on the tab given by
                                    // the ordinal of TAB_INFO_MY_WORK, plus the sub-page extra
                                    // below.
                                    Intent intent = new Intent(context3, PaintingTaskListActivity.class)
                                            .putExtra("key_move_to_page", PaintingTabInfo.TAB_INFO_MY_WORK.ordinal())
                                            .addFlags(335544320);
                                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Painting\u2026t.FLAG_ACTIVITY_NEW_TASK)");
                                    if (subpageIndex != null) {
                                        intent.putExtra("key_move_to_subpage_int", subpageIndex.intValue());
                                    }
                                    startFragmentActivity(listDialog, intent);
                                } else {
                                    boolean flag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                                    Context context4 = itemAdapter5.getContext();
                                    // The fallback opens the task list for the category key from
                                    // the app config rather than from the item.
                                    startFragmentActivity(listDialog, PaintingTaskListActivity.newIntent(context4, AppHelper
                                            .getConfig().getCategoryKey()));
                                }
                                String tag4 = AnalyticsConstants.tag;
                                Bundle bundle5 = new Bundle();
                                // The go-button event is logged after navigation starts and
                                // records the task id.
                                bundle5.putInt("taskID", item.getTaskId());
                                AnalyticsLogger.logEventWithParams(bundle5, "TaskList_GoButton_onClick");
                                // The dialog is dismissed after navigation is started; allowing
                                // state loss keeps this from throwing if state has already been
                                // saved.
                                listDialog.dismissAllowingStateLoss();
                            } else if (status == TaskStatusEnum.TASK_STATUS_WAIT_RECEIVE.getValue()) {
                                RewardsInfo rewards = item.getRewards();
                                if (rewards != null) {
                                    // A null rewards object counts as zero hints and zero ad
                                    // cards.
                                    hintCount = rewards.getHint();
                                } else {
                                    hintCount = 0;
                                }
                                // Rewards are read a second time for the ad card count; with null
                                // rewards adCardCount keeps its starting 0, so for example a
                                // missing rewards object yields a dialog offering 0 hints and 0 ad
                                // cards.
                                RewardsInfo rewards2 = item.getRewards();
                                if (rewards2 != null) {
                                    adCardCount = rewards2.getAdcard();
                                }
                                // The reward dialog is shown before the receive event is logged,
                                // and unlike the go path the task-list dialog is not dismissed
                                // here.
                                TaskListDialogFragment.showRewardDialog(listDialog, hintCount, adCardCount,
                                        new TaskRewardListener(item, itemAdapter5, bindingAdapterPosition2, listDialog, 1));
                                String tag5 = AnalyticsConstants.tag;
                                Bundle bundle6 = new Bundle();
                                bundle6.putInt("taskID", item.getTaskId());
                                AnalyticsLogger.logEventWithParams(bundle6, "TaskList_ReceiveButton_onClick");
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Does nothing for a null intent; otherwise passes the intent to
     * BrandSafetyUtils.detectAdClick and then starts it from the fragment.
     */
    public static void startFragmentActivity(Fragment fragment, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // The intent and a fixed package string are passed to detectAdClick before the launch, so
        // this call comes first for every started intent.
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        // Fragment.startActivity throws IllegalStateException if the fragment is not attached to
        // an activity at this point.
        fragment.startActivity(intent);
    }
}
