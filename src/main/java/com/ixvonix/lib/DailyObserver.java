package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Observers of the legacy daily list. Kind 0 receives the module's load result: a failed load or
 * an empty list shows the empty state, a loaded list replaces the briefs and rebuilds the list.
 * Kinds 1 (the unlocked tasks) and 2 (the activity's state) rebuild the shown list, once the views
 * are bound, so the cards follow the change.
 */
public final class DailyObserver implements Observer {
    public final DailyFragment fragment;
    public final int kind;

    public DailyObserver(DailyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        DailyFragment fragment = this.fragment;
        if (this.kind == 0) {
            TaskResult result = (TaskResult) value;
            if (result == null || result.status == LoadState.LOADING) {
                return;
            }
            List briefs = result.status == LoadState.SUCCESS ? (List) result.data : null;
            if (briefs == null || briefs.isEmpty()) {
                fragment.showEmptyState();
                return;
            }
            fragment.briefs = briefs;
            // The pictures listed are those dated up to the day of this load.
            fragment.date = DailyFragment.today();
            DailyFragment.refreshDailyList(fragment);
            return;
        }
        if (fragment.dailyListAdapter != null && fragment.briefs != null) {
            DailyFragment.refreshDailyList(fragment);
        }
    }
}
