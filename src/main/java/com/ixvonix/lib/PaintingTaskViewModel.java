/*
 * Keeps the state of a painting task screen in LiveData: the current brief list, a history list
 * and a lucky-flop counter. Each of these is also reachable under a second field name that points
 * to the same object. refreshBriefs and loadHistory pass task objects, together with
 * viewModelScope, to CoroutineLauncher.launch. addEllipseCount adds to the counter and logs the
 * amount added. The two static select methods filter candidate briefs against recent ids, and in
 * the longer variant also skipped ids and the current list. Both drop briefs whose urls appear in
 * either of two kotlin Lazy url lists, then return at most count survivors.
 */
package com.ixvonix.lib;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PaintingTaskViewModel extends ViewModel {

    public final MutableLiveData<List<PaintingTaskBrief>> briefsLiveData = new MutableLiveData<>();
    /**
     * This is the same object as briefsLiveData, not a copy, so posting through either name
     * updates both.
     */
    public final MutableLiveData<List<PaintingTaskBrief>> briefs = briefsLiveData;

    public final MutableLiveData<List<PaintingTaskBrief>> historyLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<PaintingTaskBrief>> history = historyLiveData;

    public final MutableLiveData<Long> luckyFlopCountLiveData = new MutableLiveData<>();
    public final MutableLiveData<Long> luckyFlopCount = luckyFlopCountLiveData;

    /**
     * Both select methods drop any candidate whose id matches an id in this list.
     */
    public final ArrayList<PaintingTaskBrief> recentBriefs = new ArrayList<>();

    /**
     * Only selectNewBriefsExcludingSkipped checks candidate ids against this list.
     */
    public final ArrayList<PaintingTaskBrief> skippedBriefs = new ArrayList<>();

    /**
     * Both select methods drop briefs whose url is in this list or in hiddenUrls. A null value
     * turns that check off instead of dropping everything.
     */
    public final Lazy blockedUrls = CoroutineLauncher.lazy(DataSource2.SECONDARY_TASK_IDS);

    public final Lazy hiddenUrls = CoroutineLauncher.lazy(DataSource2.PRIMARY_TASK_IDS);

    /**
     * Returns count random briefs that are not recent and whose url is in neither list; if count
     * or fewer remain, it returns all of them.
     */
    public static final List selectNewBriefs(PaintingTaskViewModel viewModel, List briefs, int count) {
        ArrayList<Object> newRecent = new ArrayList<>();
        for (Object item : (Iterable) briefs) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            ArrayList<PaintingTaskBrief> recentList = viewModel.recentBriefs;
            // Ids are compared through List.contains, that is with equals, so two briefs with
            // equal ids count as the same brief.
            ArrayList<Object> recent = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(recentList, 10));
            for (PaintingTaskBrief recentBrief : recentList) {
                recent.add(recentBrief.getId());
            }
            if (!recent.contains(brief.getId())) {
                newRecent.add(item);
            }
        }
        // Drop briefs whose url is in either of the excluded url lists
        ArrayList<Object> notHidden = new ArrayList<>();
        for (Object item : newRecent) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            // Both url lists are read again for each candidate, and a null list lets the brief
            // pass that check.
            List blocked = (List) viewModel.blockedUrls.getValue();
            if (blocked != null && CollectionJoinUtil.contains((Iterable) blocked, brief.getUrl())) {
                continue;
            }
            List hidden = (List) viewModel.hiddenUrls.getValue();
            if (hidden != null && CollectionJoinUtil.contains((Iterable) hidden, brief.getUrl())) {
                continue;
            }
            notHidden.add(item);
        }
        // With count or fewer survivors, all of them are returned.
        if (notHidden.size() > count) {
            // For example, 7 survivors and a count of 3 return the first 3 of a shuffled copy, and
            // notHidden keeps its own order. A count of 0 with any survivors returns an empty
            // list.
            return CollectionsKt.shuffled(notHidden).subList(0, count);
        } else {
            return notHidden;
        }
    }

    /**
     * Filters in four stages in this order: the id is not recent, the id is not skipped, the id is
     * not already in briefsLiveData, and the url is not blocked or hidden. The survivors are then
     * cut to count in the same way as in selectNewBriefs.
     */
    public static final List selectNewBriefsExcludingSkipped(PaintingTaskViewModel viewModel, List briefs, int count) {
        ArrayList<Object> newRecent = new ArrayList<>();
        for (Object item : (Iterable) briefs) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            ArrayList<PaintingTaskBrief> recentList = viewModel.recentBriefs;
            ArrayList<Object> recent = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(recentList, 10));
            for (PaintingTaskBrief recentBrief : recentList) {
                recent.add(recentBrief.getId());
            }
            if (!recent.contains(brief.getId())) {
                newRecent.add(item);
            }
        }
        ArrayList<Object> notSkipped = new ArrayList<>();
        for (Object item : newRecent) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            ArrayList<PaintingTaskBrief> skippedList = viewModel.skippedBriefs;
            ArrayList<Object> skippedIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(skippedList, 10));
            for (PaintingTaskBrief skipped : skippedList) {
                skippedIds.add(skipped.getId());
            }
            if (!skippedIds.contains(brief.getId())) {
                notSkipped.add(item);
            }
        }
        // Drop briefs already present in the current briefs list
        ArrayList<Object> notReviewed = new ArrayList<>();
        Iterator iterator = notSkipped.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            boolean alreadyShown = false;
            // While briefsLiveData still holds null, no brief counts as already shown, so every
            // remaining brief passes this stage.
            List current = (List) viewModel.briefsLiveData.getValue();
            if (current != null) {
                Iterable currentIterable = (Iterable) current;
                ArrayList<Object> currentIds = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(currentIterable, 10));
                for (PaintingTaskBrief currentBrief : (Iterable<PaintingTaskBrief>) currentIterable) {
                    currentIds.add(currentBrief.getId());
                }
                if (currentIds.contains(brief.getId())) {
                    alreadyShown = true;
                }
            }
            if (!alreadyShown) {
                notReviewed.add(item);
            }
        }
        ArrayList<Object> notHidden = new ArrayList<>();
        for (Object item : notReviewed) {
            PaintingTaskBrief brief = (PaintingTaskBrief) item;
            List blocked = (List) viewModel.blockedUrls.getValue();
            if (blocked != null && CollectionJoinUtil.contains((Iterable) blocked, brief.getUrl())) {
                continue;
            }
            List hidden = (List) viewModel.hiddenUrls.getValue();
            if (hidden != null && CollectionJoinUtil.contains((Iterable) hidden, brief.getUrl())) {
                continue;
            }
            notHidden.add(item);
        }
        // For example, 2 survivors and a count of 5 return both of them in input order, without
        // shuffling.
        if (notHidden.size() > count) {
            return CollectionsKt.shuffled(notHidden).subList(0, count);
        } else {
            return notHidden;
        }
    }

    /**
     * Passes RefreshBriefsTask, which gets forceRefresh and this view model, to
     * CoroutineLauncher.launch with viewModelScope.
     */
    public final void refreshBriefs(boolean forceRefresh) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new RefreshBriefsTask(forceRefresh, this, null), 3);
    }

    /**
     * Passes LoadHistoryTask, which gets reset and this view model, to CoroutineLauncher.launch in
     * the same way.
     */
    public final void loadHistory(boolean reset) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, 0, new LoadHistoryTask(reset, this, null), 3);
    }

    /**
     * Reads the current count, treating null as 0, and posts the count plus ellipse; a count of 5
     * and an ellipse of 3 post 8. postValue applies the value later on the main thread, so reading
     * the value right after this call can still give the old count.
     */
    public final void addEllipseCount(int ellipse) {
        MutableLiveData<Long> countLiveData = this.luckyFlopCountLiveData;
        Long luckyFlopCount = countLiveData.getValue();
        countLiveData.postValue((luckyFlopCount == null ? 0L : luckyFlopCount) + ellipse);
        // The value logged is the increment, not the new total.
        AnalyticsLogger.logPrefsValue(ellipse, "prefLuckyFlopEllipseCount");
    }
}
