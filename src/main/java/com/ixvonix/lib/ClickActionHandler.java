/*
 * Shared click listener that routes each click by kind to one screen action, reading its three
 * stored objects with the casts that branch expects. Kind 0 forwards to u1.X. Kinds 1, 2, 3, 4, 5,
 * 6 and 8 handle the badge gift and quest dialogs, event recommendations, a painting preview
 * toggle, a Halloween daily badge item, month selection in a daily list and news likes. Every
 * other kind handles a search result click. Creators must pair each kind with objects of the
 * matching types, because a mismatch only shows up as a ClassCastException at click time.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick, and the meaning and type of first, second and third depend
     * entirely on this value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickActionHandler(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the u1 object, the Activity, the k instance and the clicked view
                // straight to u1.X.
                com.applovin.impl.u1.X((com.applovin.impl.u1) this.first, (Activity) this.second, (com.applovin.impl.sdk.k) this.third, view);
                return;
            case 1:
                BadgeEventDialog badgeEventDialog = (BadgeEventDialog) this.first;
                BadgeEventInfo badgeEventInfo = (BadgeEventInfo) this.second;
                String eventId = (String) this.third;
                int badgeEventNone = BadgeEventDialog.DEFAULT_VALUE;
                // These checks throw at once, with the captured names, if a creator stored null in
                // any of the three objects.
                Intrinsics.checkNotNullParameter(badgeEventDialog, "this$0");
                Intrinsics.checkNotNullParameter(badgeEventInfo, "$eventInfo");
                Intrinsics.checkNotNullParameter(eventId, "$id");
                FragmentActivity activity = badgeEventDialog.getActivity();
                // Once the dialog is detached and getActivity() returns null, the click does
                // nothing, not even logging.
                if (activity != null) {
                    BadgeEventGuideCallback binding = badgeEventDialog.guideCallback;
                    // The guide callback is optional; when it is set, it records a "guide" event
                    // for its own id before the image load starts.
                    if (binding != null) {
                        boolean listFlag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                        binding.owner.track(binding.id, "guide");
                    }
                    // The loader runs in the activity's lifecycle scope, so it is cancelled if
                    // that activity is destroyed.
                    CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new BadgeEventImageLoader(activity, badgeEventInfo, badgeEventDialog, null), 3);
                    String giftTag = AnalyticsConstants.TAG;
                    // Logs the go button, with the event id stored under eventKey.
                    CommonUtils.logBundleEvent("button", "go", "eventKey", eventId, "BadgeEvent_GiftDialog_onClick");
                }
                return;
            case 2:
                FragmentActivity parentActivity = (FragmentActivity) this.first;
                BadgeQuestDialog badgeQuestDialog = (BadgeQuestDialog) this.second;
                String badgeId = (String) this.third;
                String questDialogTag = BadgeQuestDialog.TAG;
                Intrinsics.checkNotNullParameter(parentActivity, "$parentActivity");
                Intrinsics.checkNotNullParameter(badgeQuestDialog, "this$0");
                Intrinsics.checkNotNullParameter(badgeId, "$badgeId");
                boolean taskListFlag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                // The intent is tagged with key_from = badge_quest and the dialog's badgeInfo, so
                // the opened screen receives its source and its badge.
                Intent intent = IntentFactory.newIntent(parentActivity, NavigationFlags.BADGE_QUEST, null, 12);
                intent.putExtra("key_from", "badge_quest");
                intent.putExtra("badge_info", badgeQuestDialog.badgeInfo);
                // The activity is started before dismissal, while the fragment is still attached;
                // Fragment.startActivity throws if the fragment has no host activity.
                safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(badgeQuestDialog, intent);
                // dismissAllowingStateLoss does not throw if the host has already saved its state;
                // the cost is that the dismissal may not be kept across a restore.
                badgeQuestDialog.dismissAllowingStateLoss();
                TaskClickListener questListener = badgeQuestDialog.actionListener;
                if (questListener != null) {
                    TaskClickListener taskClickListener = (TaskClickListener) questListener;
                    int listenerKind = taskClickListener.kind;
                    Fragment listenerFragment = taskClickListener.fragment;
                    // Both host fragments close their owning activity
                    switch (listenerKind) {
                        // Kind 0 means the listener's fragment is a BadgeQuestListFragment, and
                        // any other kind is treated as FragmentStarterB. In both cases a null
                        // controller or tabListener just skips the finish.
                        case 0: {
                            FragmentStarterAState host = ((BadgeQuestListFragment) listenerFragment).questListController;
                            if (host != null) {
                                BadgeQuestActivityHolder finisher = host.adapter.tabListener;
                                if (finisher != null) {
                                    finisher.activity.finish();
                                }
                            }
                            break;
                        }
                        default: {
                            FragmentStarterAState host = ((FragmentStarterB) listenerFragment).controller;
                            if (host != null) {
                                BadgeQuestActivityHolder finisher = host.adapter.tabListener;
                                if (finisher != null) {
                                    finisher.activity.finish();
                                }
                            }
                            break;
                        }
                    }
                }
                String badgeTag = AnalyticsConstants.TAG;
                // Logged after navigation and finishing, with the badge id stored under badgeKey.
                CommonUtils.logBundleEvent("button", "collect_more", "badgeKey", badgeId, "BadgeDetailPage_Button_onClick");
                return;
            case 3:
                EventFragment eventFragment = (EventFragment) this.first;
                EventItem eventItem = (EventItem) this.second;
                String eventType = (String) this.third;
                Intrinsics.checkNotNullParameter(eventFragment, "this$0");
                Intrinsics.checkNotNullParameter(eventItem, "$data");
                Intrinsics.checkNotNullParameter(eventType, "$eventType");
                // The static fromSource falls back to "event" when it is unset, so onEventClick
                // always gets a non-null source.
                String fromSource = EventFragment.fromSource;
                if (fromSource == null) {
                    fromSource = "event";
                }
                eventFragment.onEventClick(eventItem, fromSource);
                String eventTag = AnalyticsConstants.TAG;
                // Two events are logged, each with its own Bundle: one for the recommend card
                // itself and one generic event click tagged with type and from = recommend.
                Bundle bundle = new Bundle();
                bundle.putString("eventKey", eventItem.getId());
                AnalyticsLogger.logEvent(bundle, "EventPage_Recommend_onClick");
                Bundle eventBundle = new Bundle();
                eventBundle.putString("eventKey", eventItem.getId());
                eventBundle.putString("type", eventType);
                eventBundle.putString("from", "recommend");
                AnalyticsLogger.logEvent(eventBundle, "EventPage_Event_onClick");
                return;
            case 4:
                TaskDetailDialog paintingFragment = (TaskDetailDialog) this.first;
                FragmentActivity hostActivity = (FragmentActivity) this.second;
                String taskId = (String) this.third;
                int defaultValue = TaskDetailDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(paintingFragment, "this$0");
                Intrinsics.checkNotNullParameter(hostActivity, "$parentActivity");
                // Works as a toggle. While the preview runs, a click releases it and posts
                // TaskRunnable kind 4 with the task id to the preview view; otherwise the preview
                // is drawn and a new job is launched.
                if (paintingFragment.previewRunning) {
                    paintingFragment.releasePreview();
                    View previewView = paintingFragment.ivPreviewAnimation;
                    if (previewView != null) {
                        // Posting defers the follow-up until the view's message queue runs it,
                        // after this click returns; if ivPreviewAnimation is null, nothing is
                        // posted.
                        previewView.post(new TaskRunnable(4, paintingFragment, taskId));
                    }
                } else {
                    PaintingBitmapRenderer renderer = paintingFragment.previewAnimator;
                    if (renderer != null) {
                        renderer.drawPreview(hostActivity);
                    }
                    // Reset before the IO job starts, so the job always sees a progress of 0.
                    paintingFragment.sectionProgress = 0;
                    // The job runs on Dispatchers.IO in a scope created here, not in the
                    // fragment's lifecycle scope.
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineScopes.supervisorJob()), kotlinx.coroutines.Dispatchers.getIO(), 0, new PaintingPreviewJob(paintingFragment, null), 2);
                }
                return;
            case 5:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.first;
                HalloweenDailyBadgeAdapter halloweenDailyBadgeAdapter = (HalloweenDailyBadgeAdapter) this.second;
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.third;
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(halloweenDailyBadgeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(paintingTaskBrief, "$task");
                // The holder must be a PaintViewHolder. The work is posted to previewImage as
                // DispatchRunnable7 kind 7, carrying the holder, the adapter and the task.
                TaskBriefViewHolder paintViewHolder = (PaintViewHolder) viewHolder;
                paintViewHolder.previewImage.post(new DispatchRunnable7(7, viewHolder, halloweenDailyBadgeAdapter, paintingTaskBrief));
                return;
            case 6:
                MonthViewHolder monthViewHolder = (MonthViewHolder) this.first;
                String year = (String) this.second;
                String month = (String) this.third;
                int defaultType = MonthViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(monthViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(year, "$year");
                Intrinsics.checkNotNullParameter(month, "$month");
                DailyListener listener = monthViewHolder.listener;
                if (listener != null) {
                    // Each click flips the month's selection: an unselected month is added to
                    // monthKeys and a selected one is removed, keyed by a (year, month) pair.
                    boolean select = !monthViewHolder.selected;
                    KeyValuePair indexedBrief = new KeyValuePair(year, month);
                    DailyFragment dailyFragment = listener.fragment;
                    if (select) {
                        DailyListAdapter dailyListAdapter = dailyFragment.dailyListAdapter;
                        if (dailyListAdapter == null) {
                            // An uninitialized dailyListAdapter throws instead of being skipped.
                            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
                            throw null;
                        }
                        dailyListAdapter.monthKeys.add(indexedBrief);
                    } else {
                        DailyListAdapter dailyListAdapter = dailyFragment.dailyListAdapter;
                        if (dailyListAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dailyListAdapter");
                            throw null;
                        }
                        dailyListAdapter.monthKeys.remove(indexedBrief);
                    }
                    // The list is refreshed after every toggle so that the change in monthKeys
                    // becomes visible.
                    DailyFragment.refreshDailyList(dailyFragment);
                    return;
                }
                // Without a listener, the click does nothing.
                return;
            case 8:
                NewsViewHolder newsViewHolder = (NewsViewHolder) this.first;
                NewsInfo newsInfo = (NewsInfo) this.second;
                NewsListAdapter newsListAdapter = (NewsListAdapter) this.third;
                Intrinsics.checkNotNullParameter(newsViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(newsInfo, "$item");
                Intrinsics.checkNotNullParameter(newsListAdapter, "this$0");
                View heartView = newsViewHolder.heartView;
                // A like is sent at most once per row: an already selected heart and the
                // placeholder id invalid_id are both ignored.
                if (heartView.isSelected() || Intrinsics.areEqual(newsInfo.getId(), "invalid_id")) {
                    return;
                }
                String newsId = newsInfo.getId();
                NewsFragment newsListFragmentState = newsListAdapter.listener.fragment;
                newsListFragmentState.getClass();
                Intrinsics.checkNotNullParameter(newsId, "key");
                String newsTag = NewsFragment.TAG;
                // The fragment is told first, then the upload is queued with enqueue. The UI below
                // updates right away and does not wait for LikeCountCallback.
                newsListFragmentState.onItemActionStarted();
                NewsRepository newsRepository = NewsRepository.getInstance();
                NewsRepository.getInstance().getClass();
                ApiClientProvider.INSTANCE.getService().uploadNewsLikeCount(newsId).enqueue(new LikeCountCallback(1));
                // The heart flag, the selected view, the adapter's heartItems and the like count
                // are all updated here. For example, 41 likes becomes 42, and formatCount renders
                // the new total.
                newsInfo.setHeart(true);
                heartView.setSelected(true);
                newsListAdapter.heartItems.add(newsInfo.getId());
                newsInfo.setLike(newsInfo.getLike() + 1);
                String likeCount = NewsViewHolder.formatCount(newsInfo.getLike());
                newsViewHolder.heartCountView.setText(likeCount);
                return;
            // Any kind not handled above, including 7, is treated as a search result click.
            default:
                RecyclerView.ViewHolder searchViewHolder = (RecyclerView.ViewHolder) this.first;
                SearchResultAdapter searchResultAdapter = (SearchResultAdapter) this.second;
                PaintingTaskBrief searchTask = (PaintingTaskBrief) this.third;
                Intrinsics.checkNotNullParameter(searchViewHolder, "$viewHolder");
                Intrinsics.checkNotNullParameter(searchResultAdapter, "this$0");
                Intrinsics.checkNotNullParameter(searchTask, "$item");
                TaskViewHolder taskViewHolder = (TaskViewHolder) searchViewHolder;
                SearchClickListener searchClickListener = searchResultAdapter.getTaskClickListener();
                int position = taskViewHolder.position;
                // Holder positions 7 and 8 report the click with the source search; every other
                // position reports recommend.
                if (position == 7 || position == 8) {
                    searchClickListener.onSearchItemClick(searchTask, "search");
                    return;
                } else {
                    searchClickListener.onSearchItemClick(searchTask, "recommend");
                    return;
                }
        }
    }

    /**
     * Used for the quest navigation. It logs the call and returns silently on a null intent;
     * otherwise BrandSafetyUtils.detectAdClick inspects the intent with a fixed package tag before
     * the fragment starts the activity.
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
