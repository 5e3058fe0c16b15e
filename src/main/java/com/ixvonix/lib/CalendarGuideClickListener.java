/*
 * Handles a date picked in the daily calendar guide. It logs the tap, then looks through the daily
 * page's current adapter list for the first painting task whose date string equals the picked date
 * and whose id is not blank. If one is found, it smooth-scrolls the task list to that position and
 * dismisses the calendar bottom sheet. The holder's callback must wrap a DailyPageFragment whose
 * adapter and task list are already set.
 */
package com.ixvonix.lib;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;
import java.util.List;

public final class CalendarGuideClickListener implements DateChooseListener {
    public final CalendarGuideHolder owner;

    public CalendarGuideClickListener(CalendarGuideHolder calendarGuideHolder) {
        this.owner = calendarGuideHolder;
    }

    /**
     * Nothing happens when the holder has no callback, the adapter has no current list, or no task
     * matches, and in those cases the calendar dialog stays open. Example: for tasks dated A, B, B
     * where the first B has a blank id, index 2 is chosen.
     */
    public final void scrollToDate(DateParts dateParts) {
        String tag = AnalyticsConstants.TAG;
        EventLogger.logParam("button", "Date", "Daily_Calendar_GuideDialog_onClick");
        FragmentSource callback = this.owner.callback;
        if (callback != null) {
            DailyPageFragment dailyPageFragment = (DailyPageFragment) ((FragmentHolder) callback).fragment;
            // -1 is the sentinel for "no matching task"; only a real index leads to the scroll and
            // the dismissal.
            int i = -1;
            PagedListAdapter dailyPageLegacy = dailyPageFragment.paintingTaskAdapter;
            if (dailyPageLegacy == null) {
                RuntimeChecks.throwUninitialized("paintingTaskAdapter");
                throw null;
            }
            List list = dailyPageLegacy.getCurrentList();
            if (list != null) {
                Iterator it = list.iterator();
                int index = 0;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
                    if (RuntimeChecks.areEqual(paintingTaskBrief.getDate(), dateParts.toDateString()) && !StringUtils.isBlank(paintingTaskBrief.getId())) {
                        i = index;
                        break;
                    }
                    index++;
                }
                if (i != -1) {
                    boolean flagEnabled = FeatureFlags3.enabled;
                    RecyclerView taskList = dailyPageFragment.taskList;
                    if (taskList != null) {
                        // The dialog is dismissed only after the scroll is requested, and only if
                        // it still exists. dismissAllowingStateLoss lets the dismissal go through
                        // even after the fragment's state has been saved.
                        taskList.smoothScrollToPosition(i);
                        BottomSheetDialogFragment bottomSheetFragment = dailyPageFragment.calendarDialog;
                        if (bottomSheetFragment != null) {
                            bottomSheetFragment.dismissAllowingStateLoss();
                        }
                    } else {
                        RuntimeChecks.throwUninitialized("rvTaskList");
                        throw null;
                    }
                }
            }
        }
    }
}
