/*
 * A single-argument callback that does one of two jobs, chosen by $r8$classId. With id 0 it
 * receives the badge list. It picks the badge to show, updates the fragment's adapter and marks
 * that badge as current, and it sends a completed-badge count at most once per day according to
 * isSameDay. With any other id it receives the Halloween unlock flag. When the flag is true it
 * starts an unlock job off the main thread, and in every case it pushes the flag into the adapter
 * and redraws the list. Both jobs read adapter and view-model fields of the fragment and throw if
 * they are not yet set.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class BadgeListLambda extends Lambda implements SingleArgFunction {
    /**
     * Chooses the branch in invoke: 0 handles a badge list, and any other value handles a Boolean.
     */
    public final int $r8$classId;
    public final FragmentActivity $context;
    public final PaintingTaskListFragment this$0;

    public BadgeListLambda(int classId, FragmentActivity fragmentActivity, PaintingTaskListFragment paintingTaskListFragment) {
        super(1);
        this.$r8$classId = classId;
        this.this$0 = paintingTaskListFragment;
        this.$context = fragmentActivity;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.$r8$classId) {
            case 0:
                List badgeInfoList = (List) arg;
                Bundle fromArguments = this.this$0.getArguments();
                String string = fromArguments != null ? fromArguments.getString("key_from") : null;
                BadgeInfo selectedBadge;
                // The badge passed in the arguments is used only once, because isLoadMoreEnabled
                // is cleared here. Later lists take the default choice below.
                if (Intrinsics.areEqual(string, "badge_quest") && this.this$0.isLoadMoreEnabled) {
                    Bundle arguments = this.this$0.getArguments();
                    Serializable valueOf = arguments != null ? arguments.getSerializable("badge_info") : null;
                    // A missing value, or one that is not a BadgeInfo, falls back to the first
                    // badge in the list.
                    selectedBadge = valueOf instanceof BadgeInfo ? (BadgeInfo) valueOf : null;
                    this.this$0.isLoadMoreEnabled = false;
                    if (selectedBadge == null) {
                        Intrinsics.checkNotNullValue(badgeInfoList, "badgeInfoList");
                        selectedBadge = (BadgeInfo) CollectionJoinUtil.firstOrNull(badgeInfoList);
                    }
                } else {
                    Intrinsics.checkNotNullValue(badgeInfoList, "badgeInfoList");
                    selectedBadge = (BadgeInfo) CollectionJoinUtil.firstOrNull(badgeInfoList);
                    // A badge is finished when progress equals total; an empty list leaves
                    // selectedBadge null.
                    if (selectedBadge != null && selectedBadge.getProgress() == selectedBadge.getTotal()) {
                        // First badge is already finished: pick the unfinished badge with the most progress
                        ArrayList arrayList = new ArrayList();
                        for (Object item : badgeInfoList) {
                            if (((BadgeInfo) item).getProgress() != ((BadgeInfo) item).getTotal()) {
                                arrayList.add(item);
                            }
                        }
                        // The strict comparison keeps the earliest badge on ties. For example,
                        // progress/total of 5/5, 2/4, 3/6 and 3/8 picks 3/6. If every badge is
                        // finished the result is null.
                        Iterator it = arrayList.iterator();
                        Object best;
                        if (it.hasNext()) {
                            best = it.next();
                            if (it.hasNext()) {
                                int d = ((BadgeInfo) best).getProgress();
                                do {
                                    Object next = it.next();
                                    int d2 = ((BadgeInfo) next).getProgress();
                                    if (d < d2) {
                                        best = next;
                                        d = d2;
                                    }
                                } while (it.hasNext());
                            }
                        } else {
                            best = null;
                        }
                        selectedBadge = (BadgeInfo) best;
                    }
                }
                PaintingTaskAdapter taskBriefAdapter = this.this$0.mPaintingTaskAdapter;
                // Throws if the adapter has not been set yet, before any adapter update.
                if (taskBriefAdapter == null) {
                    Intrinsics.throwUninitialized("mPaintingTaskAdapter");
                    throw null;
                }
                BadgeTaskAdapter badgeTaskAdapter = taskBriefAdapter instanceof BadgeTaskAdapter ? (BadgeTaskAdapter) taskBriefAdapter : null;
                if (badgeTaskAdapter != null) {
                    // With no badge to show, the adapter's first item is removed and the removal
                    // is announced. Otherwise the chosen badge is stored on the adapter.
                    if (selectedBadge == null) {
                        ArrayList items = badgeTaskAdapter.itemList;
                        if (!items.isEmpty()) {
                            items.remove(0);
                            badgeTaskAdapter.notifyItemRemoved(0);
                        }
                    } else {
                        badgeTaskAdapter.currentBanner = selectedBadge;
                    }
                }
                if (selectedBadge != null) {
                    // The view model is only checked for initialisation here; the badge is marked
                    // through the static BadgeUtil call.
                    if (this.this$0.badgeListViewModel == null) {
                        Intrinsics.throwUninitialized("badgeListViewModel");
                        throw null;
                    }
                    BadgeUtil.markCurrent(selectedBadge.id);
                }
                FragmentActivity fragmentActivity = this.$context;
                long lastReportTime = AnalyticsLogger.getLongPref(fragmentActivity, "prefLastBadgeReportTime");
                Calendar calendar = Calendar.getInstance();
                Calendar lastReport = Calendar.getInstance();
                lastReport.setTimeInMillis(lastReportTime);
                boolean listFlag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                Intrinsics.checkNotNullValue(calendar, "c1");
                // The count is sent only when isSameDay says the stored time is not on today's
                // date.
                if (!PaintingTaskListActivity.isSameDay(calendar, lastReport)) {
                    Intrinsics.checkNotNullValue(badgeInfoList, "badgeInfoList");
                    int completedCount = 0;
                    for (Object item : badgeInfoList) {
                        if (((BadgeInfo) item).isCompleted()) {
                            completedCount++;
                            // A negative count means the int wrapped around, so counting stops
                            // with an overflow error.
                            if (completedCount < 0) {
                                CoroutineLauncher.throwOverflow();
                                throw null;
                            }
                        }
                    }
                    // The new time is saved before the event is sent, so a failure while sending
                    // does not cause a second report that day.
                    AnalyticsLogger.putLongPref(fragmentActivity, "prefLastBadgeReportTime", System.currentTimeMillis());
                    String tag = AnalyticsConstants.TAG;
                    Bundle bundle = new Bundle();
                    bundle.putInt("count", completedCount);
                    AnalyticsLogger.logEvent(bundle, "Badge_TotalComplete_Count");
                }
                return Unit.INSTANCE;
            default:
                // Throws if the delivered flag is null.
                Intrinsics.checkNotNullValue((Boolean) arg, "isUnlockHalloween");
                if (((Boolean) arg).booleanValue()) {
                    UnlockHalloweenSource unlockSource = new UnlockHalloweenSource(this.this$0);
                    // The unlock source runs on the IO scheduler and its result is delivered on
                    // the main thread to ActivityResultHandler. This job starts before the adapter
                    // check below.
                    ScheduledSource ioSource = new CallableSource(unlockSource).subscribeOn(SchedulerPool.IO);
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    new ScheduledSource(ioSource, scheduler, 0).subscribe(new ActivityResultHandler(this.$context, 2));
                }
                PaintingTaskAdapter taskBriefAdapter2 = this.this$0.mPaintingTaskAdapter;
                if (taskBriefAdapter2 != null) {
                    // The adapter reads the new flag when notifyDataSetChanged rebinds every row.
                    taskBriefAdapter2.isHalloween = (Boolean) arg;
                    RecyclerView.Adapter adapter = this.this$0.mPaintingTaskAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitialized("mPaintingTaskAdapter");
                    throw null;
                }
                Intrinsics.throwUninitialized("mPaintingTaskAdapter");
                throw null;
        }
    }
}
