/*
 * Holds the task lists for the daily page and picks which painting task to show from a paged list.
 * pickDailyTask first keeps the tasks whose daily time has passed, then takes the first one still
 * open. pickFallbackTask takes the first open task from the whole list. Both end with the same
 * fallback, the first task with a non-empty id, and throw NoSuchElementException when no task has
 * one, so callers must pass a list holding at least one such task.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagedList;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ContainerViewModel extends ViewModel {

    /**
     * The module key of the daily lists (callers read it as a String: DailyPageFragment's task key,
     * the no-data refresh's module key).
     */
    public static final Lazy lazyDailyTask = kotlin.LazyKt.lazyOf(com.norsalix.art.model.TargetPageEnum.TARGET_PAGE_DAILY.getValue());

    public final Lazy lazyFallbackTask = CoroutineLauncher.lazy(SharedLambdas.FALLBACK_TASK);

    /** The daily page's task list, observed by DailyPageFragment (DispatchingLambda kind 2 shows it). */
    public final Lazy paintingTasks = CoroutineLauncher.lazy(SharedLambdas.DAILY_TASK);

    static {
        AnalyticsLogger.currentTimeMillis();
    }

    public ContainerViewModel() {
        CoroutineLauncher.lazy(SharedLambdas.HOT_WORD_LIST);
    }

    public static PaintingTaskBrief pickDailyTask(PagedList pagedList) {
        ArrayList dailyList = new ArrayList<>();
        Iterator iterator = pagedList.iterator();
        while (iterator.hasNext()) {
            Object obj;
            // dailyTime is multiplied by 1000 to compare with the millisecond clock: a task with
            // dailyTime 100 is kept once the clock reads 100000 or more.
            if (AnalyticsLogger.currentTimeMillis() >= ((1000 * ((PaintingTaskBrief) (obj = iterator.next())).getDailyTime()))) {
                dailyList.add(obj);
            }
        }
        Iterator iterator2 = dailyList.iterator();
        Object obj;
        while (true) {
            if (iterator2.hasNext()) {
                obj = iterator2.next();
                PaintingTaskBrief brief = (PaintingTaskBrief) obj;
                // A badge task counts as open while its badge is not lit; any other task counts as
                // open while it is not Done and has a non-empty id. The loop stops at the first
                // open task, or leaves obj null when none is found.
                if (!(brief.isDailyBadgeTask()
                        ? brief.isLightBadge()
                        : brief.getExecuteStatus() == ExecuteStatus.Done || brief.getId().length() <= 0)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        PaintingTaskBrief obj2 = (PaintingTaskBrief) obj;
        if (obj2 != null) {
            return obj2;
        } else {
            // Fall back to the first task with an id.
            Iterator iterator3 = pagedList.iterator();
            while (true) {
                if (iterator3.hasNext()) {
                    obj2 = (PaintingTaskBrief) iterator3.next();
                    if (obj2.getId().length() <= 0) {
                        continue;
                    }
                    break;
                } else {
                    // Reached only when no task in the whole list has a non-empty id.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            return obj2;
        }
    }

    public static PaintingTaskBrief pickFallbackTask(PagedList pagedList) {
        boolean enabled = FeatureFlags3.enabled;
        Iterator iterator = pagedList.iterator();
        Object obj;
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                PaintingTaskBrief task = (PaintingTaskBrief) obj;
                // Unlike pickDailyTask there is no time filter and no badge rule: the first task
                // that is not Done and has a non-empty id is taken.
                if (task.getExecuteStatus() != ExecuteStatus.Done
                        && task.getId().length() > 0) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        PaintingTaskBrief obj2 = (PaintingTaskBrief) obj;
        if (obj2 != null) {
            return obj2;
        } else {
            // Fall back to the first task with an id.
            Iterator iterator2 = pagedList.iterator();
            while (true) {
                if (iterator2.hasNext()) {
                    obj2 = (PaintingTaskBrief) iterator2.next();
                    if (obj2.getId().length() <= 0) {
                        continue;
                    }
                    break;
                } else {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }
        return obj2;
    }
}
