/*
 * Keeps a search result in LiveData and loads it through an observable pipeline. loadSearchResult
 * builds a source subscribed on the lazyThird scheduler, hands its output to the scheduler from
 * SchedulerFactory, and delivers it to a CallbackObserver bound to this loader. reloadSearchResult
 * sends the SearchResult currently held in the LiveData through the same path. The static helpers
 * cut a list to a prefix and merge stored execution states into task briefs.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.SearchResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SearchResultLoader {
  public final MutableLiveData liveData = new MutableLiveData();
  public static final int defaultCount = 0;

  /**
   * Returns a view of the first i elements, with i clamped into 0..size; e.g. i=-3 gives an empty
   * view and i=10 on a 4-item list gives all 4. The view is backed by the list, so later
   * structural changes to the list invalidate it.
   */
  public static List takeFirst(int i, List list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    int coerceAtMost = i < 0 ? 0 : i;
    int size = list.size();
    return list.subList(0, coerceAtMost > size ? size : coerceAtMost);
  }

  public final void reloadSearchResult() {
    TaskResult taskResult = (TaskResult) this.liveData.getValue();
    // Nothing is reloaded until the LiveData holds a TaskResult whose data is non-null.
    if (taskResult != null) {
      SearchResult searchResult = (SearchResult) taskResult.data;
      if (searchResult != null) {
        loadSearchResult(searchResult);
      }
    }
  }

  /**
   * For each brief, finds the first ExecuteState with the same id and copies its status and update
   * time, defaulting to None and 0 when none matches. Briefs that end up Done or Processing are
   * removed through the iterator, so it must support remove. valueOf throws
   * IllegalArgumentException for a stored status that names no ExecuteStatus constant.
   */
  public static void updateExecuteStates(List arrayList, Iterator it) {
    while (it.hasNext()) {
      PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) it.next();
      ExecuteStatus executeStatus = ExecuteStatus.None;
      Iterator it2 = arrayList.iterator();
      long j2;
      while (true) {
        if (!it2.hasNext()) {
          j2 = 0L;
          break;
        }
        ExecuteState executeState = (ExecuteState) it2.next();
        if (Intrinsics.areEqual(executeState.id, paintingTaskBrief.getId())) {
          executeStatus = ExecuteStatus.valueOf(executeState.status);
          j2 = executeState.updatedTime;
          break;
        }
      }
      paintingTaskBrief.setExecuteStatus(executeStatus);
      paintingTaskBrief.setLastUpdateTime(j2);
      if (executeStatus == ExecuteStatus.Done || executeStatus == ExecuteStatus.Processing) {
        it.remove();
      }
    }
  }

  public final void loadSearchResult(SearchResult searchResult) {
    final ObservableSchedule observableThen = new ObservableSource(new SwitchCallback(6, this, searchResult), 0).subscribeOn(ConstantsHolder2.lazyThird);
    final Scheduler scheduler = SchedulerFactory.getScheduler();
    new ObservableSchedule(observableThen, scheduler, 0).subscribe(new CallbackObserver(5, this, searchResult));
  }
}
