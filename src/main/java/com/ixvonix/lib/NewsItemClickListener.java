/*
 * Handles a tap on a news list item by switching on an action code fixed at construction, so one
 * listener class serves every kind of news post. Each branch reaches the hosting NewsFragment
 * through the adapter's listener, then opens an event, a task, a web page, a badge quest, a
 * reference screen, the task list or a reward dialog. Items whose id is "invalid_id" are ignored
 * entirely. Every other tap ends by logging a "Newspage_post_onClick" analytics event keyed by the
 * item id, whether or not the action ran. Three static helpers at the bottom wrap the
 * startActivity calls with logging and an ad-click check.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.NewsReward;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public final class NewsItemClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 event, 1 painting task, 2 URL, 3 badge quest, 4 task
     * launch, 5 reference key, 6 task list. Any other value, including a negative one, runs the
     * reward claim.
     */
    public final int             actionType;
    public final NewsInfo        item;
    /**
     * Its listener field must hold a NewsClickListener, because every branch casts it to that
     * type; any other listener type throws ClassCastException on click.
     */
    public final NewsListAdapter presenter;

    public NewsItemClickListener(NewsInfo item, NewsListAdapter presenter, int actionType) {
        this.actionType = actionType;
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once. Each case ends in return, so no case falls through
        // into the next.
        int             actionType = this.actionType;
        NewsListAdapter presenter = this.presenter;
        NewsInfo        item = this.item;
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Placeholder items whose id is "invalid_id" do nothing and are not logged; the
                // same guard opens every case.
                if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
                    String referenceKey = item.getReferenceKey();
                    NewsClickListener listener = (NewsClickListener) presenter.listener;
                    // The discarded getClass() call throws NullPointerException when the adapter
                    // has no listener, before the fragment is read.
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(referenceKey, "eventId");
                    NewsFragment fragment = listener.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    // When the fragment has no activity, the navigation is skipped but control
                    // still falls through to the analytics log below.
                    if (activity != null) {
                        // With the event tab turned off in the app config, the user only gets a
                        // toast and no screen opens.
                        if (!AppHelper.initConfig(activity).isEventTabShown()) {
                            int defaultValue = Constants2.defaultValue;
                            ToastUtils.makeText(activity, StringResources.news_reward_close_event_tips, 0).show();
                        } else {
                            EventLockViewModel viewModel = (EventLockViewModel) fragment.eventLockViewModel.getValue();
                            // When unlockEventIfEligible returns true, the user sees the unlock
                            // toast instead of the event screen, so a tap that unlocks does not
                            // also navigate.
                            if (EventLockViewModel.unlockEventIfEligible(activity)) {
                                int defaultValue = Constants2.defaultValue;
                                ToastUtils.makeText(activity, StringResources.news_reward_unlock_event_tips, 0).show();
                            } else {
                                boolean flag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                                // Opens the event screen with source "news_page" and the item's
                                // reference key as the event id.
                                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,
                                        IntentFactory.createEventIntent(activity, "news_page", referenceKey));
                            }
                        }
                    }

                    // The log runs after the action attempt, so it records the tap even when no
                    // activity was available or nothing opened.
                    String tag = AnalyticsTags.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("PostKey", item.getId());
                    AnalyticsLogger.logEvent(bundle, "Newspage_post_onClick");
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
                    // A post without a painting task brief skips straight to the analytics log.
                    PaintingTaskBrief task = item.getPaintingTaskBrief();
                    if (task != null) {
                        NewsClickListener listener = (NewsClickListener) presenter.listener;
                        listener.getClass();
                        ExecuteStatus executeStatus = task.getExecuteStatus();
                        ExecuteStatus doneStatus = ExecuteStatus.Done;
                        NewsFragment fragment = listener.fragment;
                        // A task whose status is Done opens a detail dialog; any other status
                        // launches a task screen instead.
                        if (executeStatus == doneStatus) {
                            String taskId = task.getId();
                            // visibleNewsIds acts as an in-progress set: when the task id is
                            // already in it, the tap is only logged as in processing and nothing
                            // opens.
                            if (fragment.visibleNewsIds.contains(taskId)) {
                                LogHelper.logConcat("Task ", taskId, " is in processing.", NewsFragment.TAG);
                            } else {
                                FragmentActivity parentActivity = fragment.getActivity();
                                if (parentActivity != null) {
                                    int constant = TaskDetailDialog.DEFAULT_VALUE;
                                    // The dialog is built from the task id alone, with null as the
                                    // first argument. Because setCancelable(false) follows, back
                                    // presses and outside touches do not dismiss it.
                                    TaskDetailDialog dialog = TaskDetailDialogFactory.newPaintingFragment(null, taskId);
                                    dialog.setCancelable(false);
                                    FragmentManager fragmentManager = parentActivity.getSupportFragmentManager();
                                    // The dialog is hosted by the parent activity's
                                    // FragmentManager, not the fragment's child manager, so it is
                                    // tied to the activity.
                                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentActivity.supportFragmentManager");
                                    dialog.show(fragmentManager, "task_detail_dialog");
                                }
                            }
                        } else {
                            String tag = NewsFragment.TAG;
                            // Unlike the Done branch, this path checks the activity before the
                            // in-progress set, so a fragment without an activity skips even the
                            // in-progress log.
                            FragmentActivity parentActivity = fragment.getActivity();
                            if (parentActivity != null) {
                                String taskId = task.getId();
                                if (fragment.visibleNewsIds.contains(taskId)) {
                                    LogHelper.logConcat("Task ", taskId, " is in processing.", "NewsFragment");
                                } else {
                                    // Jigsaw tasks launch the jigsaw screen instead of the normal
                                    // task intent; the click log below is still reached for them.
                                    if (task.isJigsaw()) {
                                        String jigsawId = task.getId();
                                        task.getJigsawIsLandscape();
                                        // The jigsaw launch passes only the task id and source
                                        // "module_detail"; the "from" extra of the normal path is
                                        // not added.
                                        JigsawLauncher.launch(parentActivity, jigsawId, "module_detail");
                                    } else {
                                        boolean flag = FeatureFlags3.enabled;
                                        int constant = PaintingTaskActivity.INITIAL_STATE;
                                        // The normal task intent carries source "module_detail"
                                        // plus a "from" extra of "news_page", and the fragment
                                        // starts it rather than the activity.
                                        Intent intent = ModuleDetailLogTag.createTaskIntent(parentActivity, task, "module_detail");
                                        intent.putExtra("from", "news_page");
                                        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent);
                                    }
                                }
                            }
                        }
                    }

                    String tag = AnalyticsTags.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("PostKey", item.getId());
                    AnalyticsLogger.logEvent(bundle, "Newspage_post_onClick");
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
                    String url = item.getUrl();
                    NewsClickListener listener = (NewsClickListener) presenter.listener;
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(url, "url");
                    NewsFragment fragment = listener.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    // Without an activity there is no browser launch and no onItemActionStarted
                    // call; only the log follows.
                    if (activity != null) {
                        String tag = NewsFragment.TAG;
                        // onItemActionStarted runs before the launch attempt, so it fires even
                        // when no app can handle the URL.
                        fragment.onItemActionStarted();
                        try {
                            // If no installed app resolves this ACTION_VIEW intent, startActivity
                            // throws ActivityNotFoundException. The catch below prints the trace
                            // and shows the no-browser toast instead of letting the app crash.
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(url));
                            safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                            int defaultValue = Constants2.defaultValue;
                            ToastUtils.makeText(activity, StringResources.toast_message_no_browser, 0).show();
                        }
                    }

                    String tag = AnalyticsTags.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("PostKey", item.getId());
                    AnalyticsLogger.logEvent(bundle, "Newspage_post_onClick");
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
                    String referenceKey = item.getReferenceKey();
                    NewsClickListener listener = (NewsClickListener) presenter.listener;
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(referenceKey, "badgeId");
                    // With enableBadgeQuest off, the tap has no visible effect, yet the analytics
                    // event is still logged.
                    if (FeatureFlags.enableBadgeQuest) {
                        FragmentActivity activity = listener.fragment.getActivity();
                        if (activity != null) {
                            String dialogTag = BadgeQuestDialog.TAG;
                            // The item's reference key serves as the badge id for the quest
                            // dialog, which is shown with tag "news_page".
                            BaseDialogFragment dialog = BadgeQuestDialog.newInstance(referenceKey);
                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentActivity.supportFragmentManager");
                            dialog.show(fragmentManager, "news_page");
                        }
                    }

                    String tag = AnalyticsTags.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("PostKey", item.getId());
                    AnalyticsLogger.logEvent(bundle, "Newspage_post_onClick");
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
                    Fragment fragment = ((NewsClickListener) presenter.listener).fragment;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        int constant = Constants2.defaultValue;
                        // The activity is used only as the context for building the
                        // TaskLaunchIntents intent with source "news_page"; the fragment starts
                        // it.
                        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment,
                                TaskLaunchIntents.createIntent(activity, false, null, null, "news_page", 56));
                    }

                    String tag = AnalyticsTags.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("PostKey", item.getId());
                    AnalyticsLogger.logEvent(bundle, "Newspage_post_onClick");
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
                    String referenceKey = item.getReferenceKey();
                    NewsClickListener listener = (NewsClickListener) presenter.listener;
                    listener.getClass();
                    Intrinsics.checkNotNullParameter(referenceKey, "key");
                    FragmentActivity activity = listener.fragment.getActivity();
                    if (activity != null) {
                        boolean flag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                        // The activity both builds the reference-key intent through IntentFactory
                        // and starts it, through the Context wrapper.
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity,
                                IntentFactory.createReferenceIntent(activity, referenceKey, null, 12));
                    }

                    String tag = AnalyticsTags.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("PostKey", item.getId());
                    AnalyticsLogger.logEvent(bundle, "Newspage_post_onClick");
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
                    NewsClickListener listener = (NewsClickListener) presenter.listener;
                    listener.getClass();
                    boolean flag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                    Fragment fragment = listener.fragment;
                    // requireContext() throws IllegalStateException when the fragment is not
                    // attached. Unlike the other cases, a detached fragment is therefore not
                    // skipped quietly.
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment,
                            IntentFactory.createListIntent(context, null, false, 14));

                    String tag = AnalyticsTags.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("PostKey", item.getId());
                    AnalyticsLogger.logEvent(bundle, "Newspage_post_onClick");
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                if (!Intrinsics.areEqual(item.getId(), "invalid_id")) {
                    NewsClickListener listener = (NewsClickListener) presenter.listener;
                    listener.getClass();
                    NewsFragment fragment = listener.fragment;
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        // A reward already marked as collected only shows a toast. A missing
                        // reward counts as not collected and goes on to the claim path.
                        NewsReward reward = item.getReward();
                        if (reward != null && reward.isAlreadyGet()) {
                            int defaultValue = Constants2.defaultValue;
                            ToastUtils.makeText(activity, StringResources.news_reward_already_get_tips, 0).show();
                        } else {
                            String tag = NewsFragment.TAG;
                            // This is called before the age check, so it also runs for expired
                            // posts that end with the invalid-reward toast.
                            fragment.onItemActionStarted();
                            long date = item.getDate();
                            // item.getDate() is compared in seconds: currentTimeMillis()/1000
                            // turns the current time into seconds, and 86400 is one day. A post
                            // dated 3600 s ago can be claimed, while one dated 90000 s ago gets
                            // the invalid-reward toast; exactly 86400 s still passes because the
                            // test is <=.
                            if (System.currentTimeMillis() / 1000 - date <= 86400L) {
                                NewsReward claimedReward = item.getReward();
                                if (claimedReward != null) {
                                    // The reward is marked as collected on the item itself before
                                    // any dialog appears, so a later tap on the same item hits the
                                    // already-got toast.
                                    claimedReward.setAlreadyGet(true);
                                }

                                // getNewsAdapter() may return null; then the id is not recorded,
                                // but the dialog below still shows.
                                NewsListAdapter adapter = fragment.getNewsAdapter();
                                if (adapter != null) {
                                    String id = item.getId();
                                    Intrinsics.checkNotNullParameter(id, "id");
                                    // Records the id in the adapter's lazily created rewardIds
                                    // list; the contains check keeps each id in it at most once.
                                    Lazy rewardIds = adapter.rewardIds;
                                    if (!((ArrayList) rewardIds.getValue()).contains(id)) {
                                        ((ArrayList) rewardIds.getValue()).add(id);
                                    }
                                }

                                NewsReward shownReward = item.getReward();
                                if (shownReward != null) {
                                    // The reward type picks the dialog: 0 builds the props dialog
                                    // here, 1 the reward dialog, 2 the card reward dialog and 3
                                    // the props dialog from the factory. Any other type marks the
                                    // reward collected but shows nothing.
                                    int type = shownReward.getType();
                                    if (type != 0) {
                                        if (type != 1) {
                                            if (type != 2) {
                                                if (type == 3) {
                                                    int dialogType = RewardPropsDialog.DEFAULT_TYPE;
                                                    BaseDialogFragment dialog = IntentFactory.createRewardPropsDialog(shownReward.getValue());
                                                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                                    Intrinsics.checkNotNullExpressionValue(fragmentManager,
                                                            "parentActivity.supportFragmentManager");
                                                    dialog.show(fragmentManager, "news_page");
                                                }
                                            } else {
                                                int dialogType = RewardPropsDialog.DEFAULT_TYPE;
                                                // Card rewards are tied to the currently active card
                                                // event; with no active event, or an event whose id
                                                // is null, an empty id is passed.
                                                CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
                                                String eventId;
                                                if (activateEvent == null || (eventId = activateEvent.getId()) == null) {
                                                    eventId = "";
                                                }
                                                BaseDialogFragment dialog = IntentFactory.createCardRewardDialog(shownReward.getValue(), eventId);
                                                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                                Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentActivity.supportFragmentManager");
                                                dialog.show(fragmentManager, "news_page");
                                            }
                                        } else {
                                            int dialogType = RewardPropsDialog.DEFAULT_TYPE;
                                            BaseDialogFragment dialog = IntentFactory.createRewardDialog(shownReward.getValue());
                                            FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentActivity.supportFragmentManager");
                                            dialog.show(fragmentManager, "news_page");
                                        }
                                    } else {
                                        int dialogType = RewardPropsDialog.DEFAULT_TYPE;
                                        int value = shownReward.getValue();
                                        // Type 0 builds the props dialog by hand, with argument
                                        // "type" set to 0 and "count" set to the reward value, and
                                        // makes it non-cancelable.
                                        RewardPropsDialog dialog = new RewardPropsDialog();
                                        dialog.setCancelable(false);
                                        Bundle arguments = new Bundle();
                                        arguments.putInt("type", 0);
                                        arguments.putInt("count", value);
                                        dialog.setArguments(arguments);
                                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                                        Intrinsics.checkNotNullExpressionValue(fragmentManager, "parentActivity.supportFragmentManager");
                                        dialog.show(fragmentManager, "news_page");
                                    }
                                }
                            } else {
                                int defaultValue = Constants2.defaultValue;
                                // An expired post only shows this toast; its reward is neither
                                // marked nor recorded.
                                ToastUtils.makeText(activity, StringResources.invalid_reward_tips, 0).show();
                            }
                        }
                    }

                    String tag = AnalyticsTags.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putString("PostKey", item.getId());
                    AnalyticsLogger.logEvent(bundle, "Newspage_post_onClick");
                }
                return;
        }
    }

    /**
     * onClick calls these three wrappers, one per receiver type, instead of calling startActivity
     * itself. Each one logs the call, returns silently on a null intent, runs
     * BrandSafetyUtils.detectAdClick on the intent and then starts it.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        // Exceptions from startActivity, such as ActivityNotFoundException, pass through to the
        // caller, which is how the catch in case 2 receives them.
        activity.startActivity(intent);
    }

    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    /**
     * The fragment variant goes through Fragment.startActivity, which throws IllegalStateException
     * when the fragment is not attached to a host.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        fragment.startActivity(intent);
    }

}
