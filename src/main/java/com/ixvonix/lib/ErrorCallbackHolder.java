/*
 * Packs many small callbacks into one class: the constructor stores a kind number and two untyped
 * slots, and each interface method switches on kind and casts first and second to what that branch
 * expects. The same kind means different things under different interfaces, so an instance only
 * works for the interface and kind its creator paired; a mismatched pairing throws
 * ClassCastException at the cast. The Retrofit methods feed network results into repositories and
 * view models, mostly through a CallableSingle run on an I/O scheduler. The subtitle methods
 * answer time lookups over a sorted time sequence. The save-game methods release a CountDownLatch
 * or classify a device check.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.text.Cue;
import kotlin.collections.EmptyList;

import kotlin.Lazy;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.banner.BannerInfo;
import com.norsalix.art.banner.BannerInfoList;
import com.norsalix.art.model.BadgeData;
import com.norsalix.art.model.BadgeList;
import com.norsalix.art.model.EventAllItemList;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.EventReport;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.NewsList;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.ReportEventItem;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.view.GalleryRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ErrorCallbackHolder implements Callback, SyncResultCallback, SaveGameLoadCallback, EnabledListener, CueTimeline, SuccessListener {
    /**
     * Selects the branch in every method. Any value not listed as a case in a method falls into
     * that method's default branch, so the meaning of, say, kind 5 depends on which method is
     * called.
     */
    public final int kind;
    /**
     * Primary payload, usually the owner that receives the result (activity, dialog, repository,
     * view model, device-check callback); in the subtitle methods it holds the cues.
     */
    public final Object first;
    /**
     * Secondary payload: a task id, activity, observer, latch, context or search keywords, or the
     * event times in the subtitle methods; some branches never read it.
     */
    public final Object second;

    /**
     * Stores the arguments without any checks, so a wrong type or a null only shows up when a
     * method later casts or dereferences it.
     */
    public ErrorCallbackHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The success flag is read only by the default kind. Kind 0 ends a save on exit, kind 1
     * handles a finished painting task, and any other kind handles the result of deleting a task
     * from a dialog.
     */
    @Override // com.ixvonix.lib.BooleanResultListener
    public void onEnabledChanged(boolean success) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) first;
                paintingTaskActivity.setSavingOnExit(false);
                // The pending action is cleared before it is invoked, so a later callback cannot
                // find and run the same action a second time.
                kotlin.jvm.functions.Function0 action = paintingTaskActivity.getPendingSaveAction();
                paintingTaskActivity.setPendingSaveAction(null);
                if (action != null) {
                    action.invoke();
                }
                // The renderer in second is released only when the activity is already destroyed;
                // a live activity leaves it alone.
                if (paintingTaskActivity.isDestroyed()) {
                    ((PaintingCanvasRenderer) second).release();
                    return;
                }
                return;
            case 1:
                // Kind 1: first is the activity and second the id of the completed task.
                PaintingTaskActivity paintingTaskActivity2 = (PaintingTaskActivity) first;
                paintingTaskActivity2.setSavingOnExit(false);
                // The task is released before either navigation path below runs.
                paintingTaskActivity2.paintingViewModel.releaseTask();
                AdPlacement adManager = paintingTaskActivity2.getProgressInterstitialAd();
                // The activity navigates at once when the interstitial rule forbids showing now or
                // the ad is already loaded. Otherwise it shows loading and posts CallbackRunner
                // kind 25 with the same activity and id on its handler, to run after 2000 ms.
                if (!adManager.rule.canShow(false) || adManager.isLoaded()) {
                    String completedTaskId = (String) second;
                    // A task type of 0 opens the finished screen in mode 0; any other type, for
                    // example 2, opens it in mode 1.
                    if (paintingTaskActivity2.getTaskType(completedTaskId) == 0) {
                        paintingTaskActivity2.startFinishedActivity(completedTaskId, 0);
                    } else {
                        paintingTaskActivity2.startFinishedActivity(completedTaskId, 1);
                    }
                    paintingTaskActivity2.finish();
                } else {
                    paintingTaskActivity2.showLoading();
                    paintingTaskActivity2.handler.postDelayed(new CallbackRunner(25, paintingTaskActivity2, (String) second), 2000L);
                }
                // This part runs on both paths above, so the finish is counted even while the
                // delayed navigation is still pending.
                String tag = AnalyticsConstants.tag;
                String taskId = (String) second;
                Intrinsics.checkNotNullParameter(taskId, "taskId");
                EventReport eventReport = AnalyticsConstants.eventReport;
                // An existing report item has its finish count raised by one. The first completion
                // of a task id instead adds a new item built with 1 in its fourth slot and 0 in
                // the others.
                ReportEventItem reportEventItem = (ReportEventItem) eventReport.getEvents().get(taskId);
                if (reportEventItem != null) {
                    reportEventItem.setFinish(reportEventItem.getFinish() + 1);
                    return;
                } else {
                    eventReport.getEvents().put(taskId, new ReportEventItem(0, 0, 0, 1, 0));
                    return;
                }
            default:
                // Default kind: first is the dialog and second the activity used for the toast. On
                // failure the dialog stays open and an analytics event is logged; on success it is
                // dismissed allowing state loss.
                if (!success) {
                    int value = Constants2.value;
                    ToastUtils.makeToastFromRes((FragmentActivity) second, StringResources.toast_message_delete_task_fail, 0).show();
                    String tag2 = AnalyticsConstants.tag;
                    Analytics2.logEvent("type", "Delete task failed", "ErrorMessage_onCreate");
                    return;
                }
                ((TaskDetailDialog) first).dismissAllowingStateLoss();
                return;
        }
    }

    /**
     * Kinds 0 and 1 behave identically: they store SYNCED for the activity in first and, when that
     * activity is a PaintingTaskListActivity, schedule its login check. Other kinds log the upload
     * named by first and store SYNCED for the Context in second.
     */
    @Override // com.ixvonix.lib.SyncResultCallback
    public void onSuccess() {
        int kind = this.kind;
        PaintingTaskListActivity paintingTaskListActivity = null;
        Object first = this.first;
        switch (kind) {
            case 0:
                Lazy lazyValue = Analytics.syncStateHolder;
                FragmentActivity fragmentActivity = (FragmentActivity) first;
                Analytics.setLastSyncState(fragmentActivity, "SYNCED");
                // Any other activity type gets only the sync-state update.
                if (fragmentActivity instanceof PaintingTaskListActivity) {
                    paintingTaskListActivity = (PaintingTaskListActivity) fragmentActivity;
                }
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.scheduleLoginCheck();
                    return;
                }
                return;
            case 1:
                Lazy lazyValue2 = Analytics.syncStateHolder;
                FragmentActivity fragmentActivity2 = (FragmentActivity) first;
                Analytics.setLastSyncState(fragmentActivity2, "SYNCED");
                if (fragmentActivity2 instanceof PaintingTaskListActivity) {
                    paintingTaskListActivity = (PaintingTaskListActivity) fragmentActivity2;
                }
                if (paintingTaskListActivity != null) {
                    paintingTaskListActivity.scheduleLoginCheck();
                    return;
                }
                return;
            default:
                Lazy lazyValue3 = Analytics.syncStateHolder;
                LogHelper.logConcat("upload ", (String) first, " data onSuccess", "t44");
                Lazy lazyValue4 = Analytics.syncStateHolder;
                Analytics.setLastSyncState((Context) this.second, "SYNCED");
                return;
        }
    }

    /**
     * Mirrors onSuccess but stores FAILED.
     */
    @Override // com.ixvonix.lib.SyncResultCallback
    public void onError(Throwable error) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 show a long toast and mark the activity's sync as FAILED.
                Intrinsics.checkNotNullParameter(error, "error");
                int value = Constants2.value;
                FragmentActivity fragmentActivity = (FragmentActivity) first;
                String string = fragmentActivity.getString(StringResources.log_in_failed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.log_in_failed)");
                ToastUtils.makeToast(fragmentActivity, string, 1, 0).show();
                Lazy lazyValue = Analytics.syncStateHolder;
                Analytics.setLastSyncState(fragmentActivity, "FAILED");
                return;
            default:
                // checkNotNullParameter throws before any state is written if error is null. A
                // null message is concatenated into the log text as the word null.
                Intrinsics.checkNotNullParameter(error, "error");
                Lazy lazyValue2 = Analytics.syncStateHolder;
                Analytics.setLastSyncState((Context) second, "FAILED");
                com.facebook.appevents.i.c("t44", "upload " + ((String) first) + " data onFail " + error.getMessage());
                return;
        }
    }

    /**
     * Kind 0 keeps a list of cue lists in first, parallel to the list of times in second. The
     * index comes from Util2.floorIndexInList for time j; -1 gives an empty list.
     */
    @Override // com.ixvonix.lib.SubtitleTrack
    public List getCues(long j) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                int index = Util2.floorIndexInList((List) second, j, false);
                return index == -1 ? Collections.emptyList() : (List) ((List) first).get(index);
            default:
                // The default kind uses a sorted long[] of times with a parallel Cue[].
                long[] times = (long[]) second;
                int arrayIndex = Util2.floorIndexInArray(times, j, false);
                if (arrayIndex != -1) {
                    Cue[] cues = (Cue[]) first;
                    // An entry equal to Cue.EMPTY yields an empty list instead of a one-element
                    // list holding that cue.
                    if (cues[arrayIndex] != Cue.EMPTY) {
                        return Collections.singletonList(cues[arrayIndex]);
                    }
                }
                return Collections.emptyList();
        }
    }

    /**
     * Both bounds, 0 <= index < count, are checked through ViewFinder.checkArgument before the
     * read. Kind 0 unboxes a Long from the list; other kinds read the long array directly.
     */
    @Override // com.ixvonix.lib.SubtitleTrack
    public long getEventTime(int index) {
        int kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 0:
                ViewFinder.checkArgument(index >= 0);
                ViewFinder.checkArgument(index < ((List) second).size());
                return ((Long) ((List) second).get(index)).longValue();
            default:
                ViewFinder.checkArgument(index >= 0);
                ViewFinder.checkArgument(index < ((long[]) second).length);
                return ((long[]) second)[index];
        }
    }

    /**
     * The valid index range for getEventTime is 0 up to this count minus one.
     */
    @Override // com.ixvonix.lib.SubtitleTrack
    public int getEventTimeCount() {
        int kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 0:
                return ((List) second).size();
            default:
                return ((long[]) second).length;
        }
    }

    /**
     * For kind 0 the result is the index of the first time strictly greater than j, or -1 if there
     * is none. For example, with times [0, 500, 500, 900]: j = 500 gives 3, j = 600 gives 3, and j
     * = 950 gives -1.
     */
    @Override // com.ixvonix.lib.SubtitleTrack
    public int getNextEventTimeIndex(long j) {
        int index;
        int kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 0:
                List list = (List) second;
                int value = Util2.value;
                // Collections.binarySearch may land on any of several equal entries, which is why
                // a hit has to walk forward to reach the first larger time.
                int binarySearch = Collections.binarySearch(list, Long.valueOf(j));
                if (binarySearch >= 0) {
                    // move past every entry equal to the searched time
                    int size = list.size();
                    binarySearch++;
                    while (binarySearch < size && ((Comparable) list.get(binarySearch)).compareTo(Long.valueOf(j)) == 0) {
                        binarySearch++;
                    }
                    index = binarySearch;
                } else {
                    // x ^ -1 equals -x - 1, which turns a miss into its insertion point, the first
                    // element greater than j. For example, [0, 500, 900] with j = 600 returns -3,
                    // which becomes 2.
                    index = binarySearch ^ -1;
                }
                // An index equal to the size means every time is less than or equal to j, and that
                // case is reported as -1.
                if (index < list.size()) {
                    return index;
                }
                return -1;
            default:
                long[] times = (long[]) second;
                // Other kinds delegate to Util2.ceilIndexInArray and apply the same size check, so
                // a result past the end becomes -1.
                int ceilIndex = Util2.ceilIndexInArray(times, j, false);
                if (ceilIndex < times.length) {
                    return ceilIndex;
                }
                return -1;
        }
    }

    /**
     * Retrofit failure path. Most kinds log the throwable and hand their owner an error result
     * that carries the throwable's message. Kinds 0, 5 and 9 change no state.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        LoadState state = LoadState.ERROR;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                // A failed gallery fetch for kind 0 leaves the adapter exactly as it was.
                Intrinsics.checkNotNullParameter(throwable, "t");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                com.facebook.appevents.i.D("dm", "refreshBadgeList.onFailure", throwable);
                ((BadgeRepository) first).badgeLiveData.setValue(new TaskResult(state, null, throwable.getMessage()));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                com.facebook.appevents.i.D("vn", "refreshBadge.onFailure", throwable);
                ((BadgeLoader) first).badgeLiveData.setValue(new Resource(Status.ERROR, null, throwable.getMessage()));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                com.facebook.appevents.i.D("p51", "refreshEventList.onFailure", throwable);
                ((EventItemsLoader) first).items.setValue(new TaskResult(state, null, throwable.getMessage()));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                com.facebook.appevents.i.D("u51", "refreshEventList.onFailure", throwable);
                ((EventLoader) first).eventsLiveData.setValue(new TaskResult(state, null, throwable.getMessage()));
                return;
            case 5:
                // Kinds 5 and 8 skip the null checks, so they accept a null call; kind 8 also
                // accepts a null throwable and passes a null message in that case.
                com.facebook.appevents.i.D("sp1", "refreshBlockedList.onFailure", throwable);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                com.facebook.appevents.i.D("td2", "refreshBannerList.onFailure", throwable);
                ((BannerRepository) first).onBannersLoaded(EmptyList.INSTANCE, (CompletionObserver) second, true);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                com.facebook.appevents.i.D("p73", "refreshEventList.onFailure", throwable);
                ((NewsRepository) first).newsLiveData.postValue(new TaskResult(state, null, throwable.getMessage()));
                return;
            case 8:
                com.facebook.appevents.i.D("s74", "search.onFailure", throwable);
                ((SearchResultLoader) first).liveData.postValue(AppHelpers.errorResult(new SearchResult((String) second, null, null, null, 14, null), throwable != null ? throwable.getMessage() : null));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                com.facebook.appevents.i.D("pa4", "refreshServerData.onFailure", throwable);
                // Kind 9 only logs; ServerDataViewModel receives nothing on failure.
                return;
            case 10:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                com.facebook.appevents.i.D("uf4", "refreshSimilarList.onFailure", throwable);
                ((SimilarResourcesViewModel) first).similarResources.setValue(new TaskResult(state, null, throwable.getMessage()));
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(throwable, "t");
                com.facebook.appevents.i.D("pz4", "refreshTheme.onFailure", throwable);
                ((ThemeRepository) first).themeLiveData.postValue(new TaskResult(state, null, throwable.getMessage()));
                return;
        }
    }

    /**
     * Retrofit success path. Most kinds unwrap ResultData, log the payload, and hand it to a
     * SwitchCallback or DispatchingCallback2. That callback runs in a CallableSingle subscribed on
     * ConstantsHolder2.ioScheduler, wrapped with SchedulerFactory.defaultScheduler(), and the
     * MultiCallback or CompletionObserver taken from second subscribes to it. A null body is
     * logged, and only kinds 2 and 8 also report it as an error to their owner.
     */
    @Override
    public void onResponse(Call call, Response response) {
        int kind = this.kind;
        Object first = this.first;
        Object second = this.second;
        ResultData resultData = null;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // Only kind 0 checks isSuccessful. The other kinds rely on Retrofit returning a
                // null body for an unsuccessful response, which sends them to the null-body
                // branch.
                if (response.isSuccessful()) {
                    ResultData resultData2 = (ResultData) response.body();
                    if (resultData2 != null) {
                        PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) resultData2.data;
                        if (paintingTaskBriefList != null) {
                            GalleryAdapter galleryAdapter = (GalleryAdapter) first;
                            GalleryRecyclerView galleryRecyclerView = (GalleryRecyclerView) second;
                            List<PaintingTaskBrief> fullList = paintingTaskBriefList.getFullList();
                            Intrinsics.checkNotNullParameter(fullList, "list");
                            // The adapter's task list is replaced in place. shuffledIndices is
                            // then rebuilt as 0 to n-1 and shuffled; for example, 3 tasks give
                            // some permutation of [0, 1, 2].
                            ArrayList tasks = galleryAdapter.taskList;
                            tasks.clear();
                            tasks.addAll(fullList);
                            galleryAdapter.taskCount = tasks.size();
                            ArrayList indices = galleryAdapter.shuffledIndices;
                            indices.clear();
                            int count = galleryAdapter.taskCount;
                            for (int i = 0; i < count; i++) {
                                // Because the list was just cleared, add(i, i) appends, so
                                // position i holds i before the shuffle.
                                indices.add(i, Integer.valueOf(i));
                            }
                            Collections.shuffle(indices);
                            // The adapter is notified only after both the task list and the index
                            // list are updated, so it never reads one without the other.
                            galleryAdapter.notifyDataSetChanged();
                            // The recycler view may be null. When it is present, ActivityRunnable
                            // kind 23 is posted to the view's queue after the data change.
                            if (galleryRecyclerView != null) {
                                galleryRecyclerView.post(new ActivityRunnable(galleryRecyclerView, 23));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData resultData3 = (ResultData) response.body();
                if (resultData3 == null) {
                    com.facebook.appevents.i.c("dm", "Null request response");
                    return;
                }
                com.facebook.appevents.i.c("dm", "requestResult.data=" + resultData3.data);
                BadgeList badgeList = (BadgeList) resultData3.data;
                // The payload is dereferenced without a null check here and in kinds 3, 4, 5, 9,
                // 10 and the default kind, so a body whose data is null throws
                // NullPointerException at toString.
                Log.d("dm", badgeList.toString());
                BadgeRepository badgeRepository = (BadgeRepository) first;
                MultiCallback multiCallback = (MultiCallback) second;
                // The second argument of DispatchingCallback2 selects its action. This method uses
                // 0 for badges, 2 and 3 for the two event lists, and 6 for the theme.
                DispatchingCallback2 dispatchingCallback = new DispatchingCallback2(badgeList, 0);
                ObservableSchedule single = new CallableSingle(dispatchingCallback, 0).subscribeOn(ConstantsHolder2.ioScheduler);
                Scheduler scheduler = SchedulerFactory.defaultScheduler();
                new ObservableSchedule(single, scheduler, 0).subscribe(multiCallback);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData resultData4 = (ResultData) response.body();
                if (resultData4 == null) {
                    com.facebook.appevents.i.c("vn", "Null request response");
                    ((BadgeLoader) first).badgeLiveData.setValue(new Resource(Status.ERROR, null, "Null request response"));
                    return;
                }
                com.facebook.appevents.i.c("vn", "requestResult.data=" + resultData4.data);
                BadgeData badgeData = (BadgeData) resultData4.data;
                Object badge = badgeData != null ? badgeData.getBadge() : null;
                // Kind 2 continues only when the badge itself is present; null data or a null
                // badge returns without touching badgeLiveData.
                if (badge != null) {
                    BadgeLoader badgeLoader = (BadgeLoader) first;
                    MultiCallback multiCallback2 = (MultiCallback) second;
                    SwitchCallback switchCallback = new SwitchCallback(2, badge, badgeLoader);
                    ObservableSchedule single2 = new CallableSingle(switchCallback, 0).subscribeOn(ConstantsHolder2.ioScheduler);
                    Scheduler scheduler2 = SchedulerFactory.defaultScheduler();
                    new ObservableSchedule(single2, scheduler2, 0).subscribe(multiCallback2);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData resultData5 = (ResultData) response.body();
                if (resultData5 == null) {
                    com.facebook.appevents.i.c("p51", "Null request response");
                    return;
                }
                com.facebook.appevents.i.c("p51", "requestResult.data=" + resultData5.data);
                EventAllItemList eventAllItemList = (EventAllItemList) resultData5.data;
                Log.d("p51", eventAllItemList.toString());
                EventItemsLoader eventItemsLoader = (EventItemsLoader) first;
                MultiCallback multiCallback3 = (MultiCallback) second;
                DispatchingCallback2 dispatchingCallback2 = new DispatchingCallback2(eventAllItemList, 2);
                ObservableSchedule single3 = new CallableSingle(dispatchingCallback2, 0).subscribeOn(ConstantsHolder2.ioScheduler);
                Scheduler scheduler3 = SchedulerFactory.defaultScheduler();
                new ObservableSchedule(single3, scheduler3, 0).subscribe(multiCallback3);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData resultData6 = (ResultData) response.body();
                if (resultData6 == null) {
                    com.facebook.appevents.i.c("u51", "Null request response");
                    return;
                }
                com.facebook.appevents.i.c("u51", "requestResult.data=" + resultData6.data);
                EventItemList eventItemList = (EventItemList) resultData6.data;
                Log.d("u51", eventItemList.toString());
                EventLoader eventLoader = (EventLoader) first;
                MultiCallback multiCallback4 = (MultiCallback) second;
                DispatchingCallback2 dispatchingCallback3 = new DispatchingCallback2(eventItemList, 3);
                ObservableSchedule single4 = new CallableSingle(dispatchingCallback3, 0).subscribeOn(ConstantsHolder2.ioScheduler);
                Scheduler scheduler4 = SchedulerFactory.defaultScheduler();
                new ObservableSchedule(single4, scheduler4, 0).subscribe(multiCallback4);
                return;
            case 5:
                // Kinds 5 and 8 accept a null response and treat it like a null body.
                if (response != null) {
                    resultData = (ResultData) response.body();
                }
                if (resultData == null) {
                    com.facebook.appevents.i.c("sp1", "Null request response");
                    return;
                }
                GifInfoList gifInfoList = (GifInfoList) resultData.data;
                Log.d("sp1", gifInfoList.toString());
                GifListViewModel gifListViewModel = (GifListViewModel) first;
                CompletionObserver completionObserver = (CompletionObserver) second;
                SwitchCallback switchCallback2 = new SwitchCallback(26, gifInfoList, gifListViewModel);
                // Kind 5 builds a CallableCompletable instead of a single, paired with the
                // CompletionObserver in second.
                ScheduledCompletable completable = new CallableCompletable(switchCallback2).subscribeOn(ConstantsHolder2.ioScheduler);
                Scheduler scheduler5 = SchedulerFactory.defaultScheduler();
                new ScheduledCompletable(completable, scheduler5, 0).subscribe(completionObserver);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData resultData7 = (ResultData) response.body();
                if (resultData7 == null) {
                    com.facebook.appevents.i.c("td2", "Null request response");
                    return;
                }
                com.facebook.appevents.i.c("td2", "requestResult.data=" + resultData7.data);
                BannerInfoList bannerInfoList = (BannerInfoList) resultData7.data;
                List<BannerInfo> list = bannerInfoList != null ? bannerInfoList.infos : null;
                com.facebook.appevents.i.c("td2", String.valueOf(list));
                // Null data or a null infos list stops here without calling onBannersLoaded,
                // unlike the failure path, which reports an empty list.
                if (list != null) {
                    for (BannerInfo bannerInfo : list) {
                        if (bannerInfo.type == 5) {
                            boolean enabled = FeatureFlags3.enabled;
                        }
                    }
                }
                if (list != null) {
                    // BannerListTask is launched on a newly created scope with its own job, before
                    // the repository is given the list and the observer from second.
                    CoroutineLauncher.launch(CoroutineScopes.createScope(CoroutineScopes.createJob()), Defaults3.tertiaryDefault, 0, new BannerListTask(list, null), 2);
                    ((BannerRepository) first).onBannersLoaded(list, (CompletionObserver) second, false);
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData resultData8 = (ResultData) response.body();
                if (resultData8 == null) {
                    com.facebook.appevents.i.c("p73", "Null request response");
                    return;
                }
                NewsList newsList = (NewsList) resultData8.data;
                com.facebook.appevents.i.c("p73", "requestResult.data=" + newsList);
                // A null news payload returns silently, leaving newsLiveData unchanged.
                if (newsList != null) {
                    NewsRepository newsRepository = (NewsRepository) first;
                    List<NewsInfo> list2 = newsList.getList();
                    MultiCallback multiCallback5 = (MultiCallback) second;
                    SwitchCallback switchCallback3 = new SwitchCallback(5, list2, newsRepository);
                    ObservableSchedule single5 = new CallableSingle(switchCallback3, 0).subscribeOn(ConstantsHolder2.ioScheduler);
                    Scheduler scheduler6 = SchedulerFactory.defaultScheduler();
                    new ObservableSchedule(single5, scheduler6, 0).subscribe(multiCallback5);
                    return;
                }
                return;
            case 8:
                if (response != null) {
                    resultData = (ResultData) response.body();
                }
                // A null body and null data each post an error result, with different messages,
                // built from the keywords in second.
                if (resultData == null) {
                    com.facebook.appevents.i.c("s74", "Null request response");
                    ((SearchResultLoader) first).liveData.postValue(AppHelpers.errorResult(new SearchResult((String) second, null, null, null, 14, null), "Null request response"));
                    return;
                }
                SearchResult searchResult = (SearchResult) resultData.data;
                com.facebook.appevents.i.c("s74", "SearchResource.data: " + searchResult);
                if (searchResult == null) {
                    ((SearchResultLoader) first).liveData.postValue(AppHelpers.errorResult(new SearchResult((String) second, null, null, null, 14, null), "No data available"));
                    return;
                }
                // The keywords are set first, so loadSearchResult already sees the query text from
                // second.
                searchResult.setKeywords((String) second);
                ((SearchResultLoader) first).loadSearchResult(searchResult);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData resultData9 = (ResultData) response.body();
                if (resultData9 == null) {
                    com.facebook.appevents.i.c("pa4", "Null request response");
                    return;
                }
                ServerData serverData = (ServerData) resultData9.data;
                Log.d("pa4", serverData.toString());
                ServerDataViewModel callback2 = (ServerDataViewModel) first;
                MultiCallback multiCallback6 = (MultiCallback) second;
                // Unlike the other SwitchCallback uses in this method, kind 7 takes the view model
                // before the data.
                SwitchCallback switchCallback4 = new SwitchCallback(7, callback2, serverData);
                ObservableSchedule single6 = new CallableSingle(switchCallback4, 0).subscribeOn(ConstantsHolder2.ioScheduler);
                Scheduler scheduler7 = SchedulerFactory.defaultScheduler();
                new ObservableSchedule(single6, scheduler7, 0).subscribe(multiCallback6);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData resultData10 = (ResultData) response.body();
                if (resultData10 == null) {
                    com.facebook.appevents.i.c("uf4", "Null request response");
                    return;
                }
                com.facebook.appevents.i.c("uf4", "requestResult.data=" + resultData10.data);
                SimilarResource similarResource = (SimilarResource) resultData10.data;
                Log.d("uf4", similarResource.toString());
                SimilarResourcesViewModel similarResourcesViewModel = (SimilarResourcesViewModel) first;
                MultiCallback multiCallback7 = (MultiCallback) second;
                SwitchCallback switchCallback5 = new SwitchCallback(8, similarResource, similarResourcesViewModel);
                ObservableSchedule single7 = new CallableSingle(switchCallback5, 0).subscribeOn(ConstantsHolder2.ioScheduler);
                Scheduler scheduler8 = SchedulerFactory.defaultScheduler();
                new ObservableSchedule(single7, scheduler8, 0).subscribe(multiCallback7);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                ResultData resultData11 = (ResultData) response.body();
                if (resultData11 == null) {
                    com.facebook.appevents.i.c("pz4", "Null request response");
                    return;
                }
                com.facebook.appevents.i.c("pz4", "requestResult.data=" + resultData11.data);
                ThemeInfo themeInfo = (ThemeInfo) resultData11.data;
                Log.d("pz4", themeInfo.toString());
                ThemeRepository themeRepository = (ThemeRepository) first;
                MultiCallback multiCallback8 = (MultiCallback) second;
                DispatchingCallback2 dispatchingCallback4 = new DispatchingCallback2(themeInfo, 6);
                ObservableSchedule single8 = new CallableSingle(dispatchingCallback4, 0).subscribeOn(ConstantsHolder2.ioScheduler);
                Scheduler scheduler9 = SchedulerFactory.defaultScheduler();
                new ObservableSchedule(single8, scheduler9, 0).subscribe(multiCallback8);
                return;
        }
    }

    /**
     * Save-game load result. Kinds 0 and 1 record in the BooleanHolder2 whether data arrived and
     * then count down the latch in second. The default kind classifies a device check against the
     * id stored for this context.
     */
    @Override // com.ixvonix.lib.SaveGameLoadCallback
    public void onDataLoaded(SaveGameBaseData saveGameBaseData) {
        int kind = this.kind;
        boolean loaded = false;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                if (saveGameBaseData != null) {
                    loaded = true;
                }
                ((BooleanHolder2) first).value = loaded;
                ((CountDownLatch) second).countDown();
                return;
            case 1:
                if (saveGameBaseData != null) {
                    loaded = true;
                }
                ((BooleanHolder2) first).value = loaded;
                ((CountDownLatch) second).countDown();
                return;
            default:
                // Null data counts as a first log in, and data that is not a SaveGameDeviceInfo
                // counts as a failure. Otherwise the instance id is compared with the saved device
                // id for the Context in second.
                if (saveGameBaseData == null) {
                    Lazy lazyValue = Analytics.syncStateHolder;
                    com.facebook.appevents.i.c("t44", "checkDeviceInfo, first log in");
                    ((DeviceCheckCallback) first).onFirstLogIn();
                    return;
                } else if (!(saveGameBaseData instanceof SaveGameDeviceInfo)) {
                    Lazy lazyValue = Analytics.syncStateHolder;
                    com.facebook.appevents.i.c("t44", "checkDeviceInfo, not SaveGameDeviceInfo");
                    ((DeviceCheckCallback) first).onFail(new Throwable("checkDeviceInfo, not SaveGameDeviceInfo"));
                    return;
                } else {
                    String instanceId = ((SaveGameDeviceInfo) saveGameBaseData).getInstanceId();
                    Lazy lazyValue = Analytics.syncStateHolder;
                    // Intrinsics.areEqual is null-safe, so two null ids count as the same device.
                    if (Intrinsics.areEqual(instanceId, Analytics.getSavedGameDeviceId((Context) second))) {
                        com.facebook.appevents.i.c("t44", "checkDeviceInfo, onLogInOnSameDevice");
                        ((DeviceCheckCallback) first).onLogInOnSameDevice();
                        return;
                    }
                    com.facebook.appevents.i.c("t44", "checkDeviceInfo, onAlreadyLogInOnAnotherDevice");
                    ((DeviceCheckCallback) first).onAlreadyLogInOnAnotherDevice();
                    return;
                }
        }
    }

    /**
     * Kinds 0 and 1 only count down the latch and leave BooleanHolder2 untouched, so the waiting
     * thread reads whatever value it held before. The default kind logs the exception and forwards
     * it to onFail.
     */
    @Override // com.ixvonix.lib.SaveGameLoadCallback
    public void onException(RuntimeException exception) {
        int kind = this.kind;
        Object second = this.second;
        switch (kind) {
            case 0:
                ((CountDownLatch) second).countDown();
                return;
            case 1:
                ((CountDownLatch) second).countDown();
                return;
            default:
                Lazy lazyValue = Analytics.syncStateHolder;
                com.facebook.appevents.i.c("t44", "checkDeviceInfo, onFail " + exception.getMessage());
                ((DeviceCheckCallback) this.first).onFail(exception);
                return;
        }
    }

    /** As a SuccessListener (the upload of Analytics.uploadDataToOnline): a failure is onError. */
    @Override // com.ixvonix.lib.SuccessListener
    public void onFailure(Throwable error) {
        // For kinds 0 and 1 this also shows the toast. For any other kind, first must be the
        // upload name and second a Context, because onError's default branch casts them that way.
        onError(error);
    }
}
