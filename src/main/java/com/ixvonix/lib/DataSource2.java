/*
 * One no-argument Kotlin function class that stands for 30 different suppliers, chosen by the id
 * given at construction; the public constants hold ids 0 to 29. invoke switches on the id and
 * returns one of these: a LiveData from getLiveData, a MutableLiveData from getMutableLiveData, a
 * list of task ids from getTaskIds, a fixed string, or a new date format. Each helper switch
 * handles only its own ids and sends every other id to a default branch, so an id must be routed
 * by invoke to the helper that knows it. Values come from lazy holders and static fields of other
 * classes, and this class keeps none of them, so every invoke reads them again.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Lambda;

public final class DataSource2 extends Lambda implements NoArgFunction {
    public static final DataSource2 APP_STATE = new DataSource2(0);
    public static final DataSource2 TICKET_LIVE_DATA = new DataSource2(1);
    public static final DataSource2 UNLIMITED_TICKET_LIVE_DATA = new DataSource2(2);

    public static final DataSource2 TASK_LIST_LOAD_STATE = new DataSource2(3);
    public static final DataSource2 ALL_BADGES = new DataSource2(4);

    public static final DataSource2 BADGE_LIVE_DATA = new DataSource2(5);

    public static final DataSource2 OWNER_LIVE_DATA = new DataSource2(6);

    public static final DataSource2 GIF_LIVE_DATA = new DataSource2(7);

    public static final DataSource2 FIRST_HUB_LIVE_DATA = new DataSource2(8);

    public static final DataSource2 SECOND_HUB_LIVE_DATA = new DataSource2(9);
    public static final DataSource2 DIAMOND_COUNT = new DataSource2(10);

    public static final DataSource2 PRIMARY_TASK_IDS = new DataSource2(11);
    public static final DataSource2 SECONDARY_TASK_IDS = new DataSource2(12);
    public static final DataSource2 FIRST_EVENT_ITEMS = new DataSource2(13);

    public static final DataSource2 EVENTS = new DataSource2(14);
    public static final DataSource2 SECOND_EVENT_ITEMS = new DataSource2(15);

    public static final DataSource2 ART_GREETING = new DataSource2(16);
    public static final DataSource2 DAY_GREETING = new DataSource2(17);

    public static final DataSource2 HOLDER_STATE = new DataSource2(18);
    public static final DataSource2 FIRST_ANALYTICS_LIVE_DATA = new DataSource2(19);
    public static final DataSource2 SECOND_ANALYTICS_LIVE_DATA = new DataSource2(20);
    public static final DataSource2 FIRST_LIBRARY_LOAD_STATE = new DataSource2(21);
    public static final DataSource2 SECOND_LIBRARY_TASK_LIST = new DataSource2(22);
    public static final DataSource2 FIRST_LIBRARY_TASK_LIST = new DataSource2(23);
    public static final DataSource2 PRIMARY_TASK_LIST = new DataSource2(24);
    public static final DataSource2 SECONDARY_TASK_LIST = new DataSource2(25);
    public static final DataSource2 FLAGGED_VALUE = new DataSource2(26);
    public static final DataSource2 KEYED_TASK_LIST = new DataSource2(27);
    
    public static final DataSource2 DATE_FORMAT = new DataSource2(28);
    
    public static final DataSource2 DEFAULT_TASK_LIST = new DataSource2(29);

    /**
     * Selects the branch in every switch below; it is set once in the constructor.
     */
    public final int id;

    /**
     * Arity 0 is passed to Lambda to match the no-argument invoke.
     */
    public DataSource2(int id) {
        super(0);
        this.id = id;
    }

    /**
     * Ids 0, 4, 5, 13 and 14 have their own branches. Every other id, which invoke sends here only
     * as 15, gets the list of the second event items loader.
     */
    public final LiveData getLiveData() {
        switch (this.id) {
            case 0:
                return ((AppState) AppStateStore.appState.getValue()).liveData;
            case 4:
                PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
                LiveData observeAllBadges = PaintingRepository.observeAllBadges();
                return observeAllBadges;
            case 5:
                return ((BadgeRepository) TaskTracker.badgeRepository.getValue()).badgeLiveData;
            case 13:
                return ((EventItemsLoader) TaskTracker.firstEventItemsLoader.getValue()).items;
            case 14:
                return ((EventLoader) TaskTracker.eventLoader.getValue()).eventsLiveData;
            default:
                return ((EventItemsLoader) TaskTracker.secondEventItemsLoader.getValue()).items;
        }
    }

    /**
     * Handles ids 1 to 3, 6 to 10, 18 to 25 and 27 directly; the default branch answers id 29 with
     * the default task list.
     */
    public final MutableLiveData getMutableLiveData() {
        switch (this.id) {
            case 1:
                return ((TicketState) AdTicketManager.ticketState.getValue()).ticketCount;
            case 2:
                return AdTicketManager.unlimitedTicketLiveData;
            case 3:
                return ((TaskListViewModel) TaskTracker.taskListViewModel.getValue()).loadState;
            case 6:
                return OwnerConverter.getBannerSource();
            case 7:
                MutableLiveData mutableLiveData;
                // The gif model is created on the first request, stored in GifListHolder.current
                // and asked to load with true. Later requests reuse it, so only the first request
                // through this branch starts a load.
                GifListViewModel gifListViewModel = GifListHolder.current;
                if (gifListViewModel != null) {
                    mutableLiveData = gifListViewModel.gifLiveData;
                } else {
                    GifListViewModel gifListViewModel2 = new GifListViewModel();
                    GifListHolder.current = gifListViewModel2;
                    gifListViewModel2.loadGifs(true);
                    mutableLiveData = gifListViewModel2.gifLiveData;
                }
                return mutableLiveData;
            case 8:
                return LiveDataHub.firstLiveData;
            case 9:
                return LiveDataHub.secondLiveData;
            case 10:
                return ((DiamondCountHolder) DiamondFormatter.holder.getValue()).diamondCount;
            case 18:
                // initialize is called on every request, before the lazy state is read.
                LazyStateHolder.initialize();
                return ((HolderState) LazyStateHolder.state.getValue()).liveData;
            case 19:
                Lazy lazyValue2 = Analytics.syncStateHolder;
                return ((SyncStateModel) Analytics.syncStateHolder.getValue()).syncState;
            case 20:
                Lazy lazyValue22 = Analytics.syncStateHolder;
                // Id 20 takes its data from syncProgressHolder, not from syncStateHolder.
                return ((LiveDataHolder2) Analytics.syncProgressHolder.getValue()).liveData;
            case 21:
                // Ids 21 and 23 share the primary library resource (its load state and its task
                // list); 22 reads the task list of the secondary resource.
                return ((LibraryTaskListResource) StateHolders.primaryState.getValue()).loadState;
            case 22:
                return ((LibraryTaskListResource) StateHolders.secondaryState.getValue()).taskListData;
            case 23:
                return ((LibraryTaskListResource) StateHolders.primaryState.getValue()).taskListData;
            case 24:
                return TaskTracker.primaryTaskList().liveData;
            case 25:
                return TaskTracker.secondaryTaskList().liveData;
            case 27:
                // Gets the list from taskListFor with 4 and the key held by
                // ContainerViewModel.lazyDailyTask, not from a field of a tracked list.
                return TaskTracker.taskListFor(4, (String) ContainerViewModel.lazyDailyTask.getValue());
            default:
                return TaskTracker.defaultTaskList().liveData;
        }
    }

    /**
     * Id 11 reads the primary task list and any other id (12 from invoke) the secondary one. The
     * ids come from the list's current value and are not observed. The result is null when the
     * live data has no value yet, when its data is null, or when the display list is null;
     * otherwise there is one id per brief in display order, so three briefs give three ids.
     */
    public final List getTaskIds() {
        switch (this.id) {
            case 11:
                TaskResult result = (TaskResult) TaskTracker.primaryTaskList().liveData.getValue();
                if (result != null) {
                    PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) result.data;
                    List<PaintingTaskBrief> displayList2 = paintingTaskBriefList != null ? paintingTaskBriefList.getDisplayList() : null;
                    List arrayList4;
                    if (displayList2 != null) {
                        List<PaintingTaskBrief> displayList = displayList2;
                        arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(displayList, 10));
                        for (PaintingTaskBrief brief : displayList) {
                            arrayList4.add(brief.getId());
                        }
                    } else {
                        arrayList4 = null;
                    }
                    return arrayList4;
                }
                return null;
            default:
                TaskResult result2 = (TaskResult) TaskTracker.secondaryTaskList().liveData.getValue();
                if (result2 != null) {
                    PaintingTaskBriefList paintingTaskBriefList2 = (PaintingTaskBriefList) result2.data;
                    List<PaintingTaskBrief> displayList3 = paintingTaskBriefList2 != null ? paintingTaskBriefList2.getDisplayList() : null;
                    List arrayList5;
                    if (displayList3 != null) {
                        List<PaintingTaskBrief> displayList4 = displayList3;
                        arrayList5 = new ArrayList(CollectionUtils.sizeOrDefault(displayList4, 10));
                        for (PaintingTaskBrief brief2 : displayList4) {
                            arrayList5.add(brief2.getId());
                        }
                    } else {
                        arrayList5 = null;
                    }
                    return arrayList5;
                }
                return null;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return getLiveData();
            case 1:
                return getMutableLiveData();
            case 2:
                return getMutableLiveData();
            case 3:
                return getMutableLiveData();
            case 4:
                return getLiveData();
            case 5:
                return getLiveData();
            case 6:
                return getMutableLiveData();
            case 7:
                return getMutableLiveData();
            case 8:
                return getMutableLiveData();
            case 9:
                return getMutableLiveData();
            case 10:
                return getMutableLiveData();
            case 11:
                return getTaskIds();
            case 12:
                return getTaskIds();
            case 13:
                return getLiveData();
            case 14:
                return getLiveData();
            case 15:
                return getLiveData();
            case 16:
                return "Your art brings joy to the world!";
            case 17:
                return "Wishing you a day filled with joy and love!";
            case 18:
                return getMutableLiveData();
            case 19:
                return getMutableLiveData();
            case 20:
                return getMutableLiveData();
            case 21:
                return getMutableLiveData();
            case 22:
                return getMutableLiveData();
            case 23:
                return getMutableLiveData();
            case 24:
                return getMutableLiveData();
            case 25:
                return getMutableLiveData();
            case 26:
                // reads the flag holder before returning the fixed value
                boolean enabled = FeatureFlags3.enabled;
                return "be4sUg9Wlg";
            case 27:
                return getMutableLiveData();
            case 28:
                // Builds a new format on each call, in the device's default locale: a four-digit
                // year, then a two-digit month and day, joined by hyphens. Each caller gets its
                // own instance of a class that is not thread-safe.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            default:
                return getMutableLiveData();
        }
    }
}
