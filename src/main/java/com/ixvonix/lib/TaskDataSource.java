/*
 * Pages a server-provided list of painting tasks for one library category into a
 * PageKeyedDataSource. loadInitial refetches pages 1 through the shared BranchConverter's
 * position, while loadAfter fetches the one page named by its key and records that key as the new
 * position. Both pass the raw briefs through filterTasks, which stamps saved progress from the
 * database and narrows the list by category rules, then insert ad placeholders and, on the initial
 * load, a transfer card. requestPage picks the API client, reportError turns an initial failure
 * into an empty result plus an analytics event, and load progress and outcomes are posted to
 * loadStateLiveData.
 */
package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;
import kotlin.collections.EmptyList;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.TransferInfo;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public final class TaskDataSource extends PageKeyedDataSource {
    /**
     * Shared paging cursor: position is the last page loaded and sets how many pages loadInitial
     * refetches, and encoder gates ad placeholders.
     */
    public final BranchConverter pageState;
    /**
     * Category id sent with every request; particular ids also select the secondary API client,
     * the push-gift filter and the one-slot ad shift.
     */
    public final String libState;
    /**
     * When true, completed tasks are hidden if the user saved prefShowCompleteInLibrary as false.
     */
    public final boolean stateSix;
    /**
     * When true, only tasks whose id appears in the local gift table are kept.
     */
    public final boolean stateSeven;
    public final MutableLiveData loadStateLiveData;
    public final PBannerAd layoutConfig;
    public final int initialOffset;
    public final int pageStep;

    public TaskDataSource(String str, boolean z, boolean z2, BranchConverter branchConverter) {
        this.libState = str;
        this.stateSix = z;
        this.stateSeven = z2;
        this.pageState = branchConverter;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.loadStateLiveData = mutableLiveData;
        this.layoutConfig = AppHelper.initConfig(AppList.getContext()).getLayoutConfig();
        PBannerAd layoutConfig = this.layoutConfig;
        // Without a layout config both offset and step stay 0; loadInitial then adds no
        // placeholders, and loadAfter adds none whenever the step is 0.
        this.initialOffset = layoutConfig != null ? layoutConfig.getInitialOffset() : 0;
        PBannerAd layoutConfig2 = this.layoutConfig;
        this.pageStep = layoutConfig2 != null ? layoutConfig2.getPageStep() : 0;
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams loadInitialParams, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        int i = this.pageState.position;
        StringBuilder sb = new StringBuilder("loadInitial -> size: ");
        int i2 = loadInitialParams.requestedLoadSize;
        WindowUtils.appendAndBuild(sb, i2, " ", i, " ");
        com.facebook.appevents.i.c("mf3", sb.toString() + this);
        // LOADING goes out before the first request; SUCCESS or ERROR follows once the callback
        // has been given its result.
        this.loadStateLiveData.postValue(LoadState.LOADING);
        try {
            ArrayList arrayList = new ArrayList();
            // Holds the transfer card settings; each page that returns data overwrites them, so
            // the last such page wins.
            TransferInfo transferInfo = new TransferInfo(null, null, 0, 7, null);
            int i3 = this.pageState.position;
            // Task type of the last page that returned data; type 1 turns off ad placeholders
            // below.
            int i4 = 0;
            // Pages are fetched one blocking call at a time, e.g. position 3 fetches pages 1, 2
            // and 3; a position of 0 or less fetches nothing and ends in reportError with "list is
            // empty".
            if (1 <= i3) {
                int i5 = 1;
                while (true) {
                    com.facebook.appevents.i.c("mf3", "loadInitial -> key: " + i5);
                    Response execute = requestPage(i5, i2).execute();
                    // A failed or null-body page is only logged, so the remaining pages still load
                    // and the list is built from those that succeeded.
                    if (execute.isSuccessful()) {
                        ResultData body = (ResultData) execute.body();
                        if (body == null) {
                            com.facebook.appevents.i.c("mf3", "Null request response, " + this.libState + " page " + i5);
                        } else {
                            PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) body.data;
                            com.facebook.appevents.i.c("mf3", "PaintingTaskPageKeyedDataSource.data: " + paintingTaskBriefList);
                            if (paintingTaskBriefList != null) {
                                i4 = paintingTaskBriefList.getTaskType();
                                transferInfo.setTransferUrl(paintingTaskBriefList.getTransferUrl());
                                transferInfo.setTransferImg(paintingTaskBriefList.getTransferImg());
                                // The server's index is reduced by one, so an index of 3 places
                                // the card at list index 2.
                                transferInfo.setTransferIndex(paintingTaskBriefList.getTransferIndex() - 1);
                                // Records the category's task type in TaskTracker.taskTypes; a
                                // later page overwrites an earlier one.
                                TaskTracker.taskTypes.put(this.libState, Integer.valueOf(paintingTaskBriefList.getTaskType()));
                                // In debug mode each brief's bundle is tagged with the page it
                                // came from.
                                if (DeveloperActivity.debugMode) {
                                    for (PaintingTaskBrief paintingTaskBrief : paintingTaskBriefList.getFullList()) {
                                        paintingTaskBrief.getBundle().putInt("page", i5);
                                    }
                                }
                                arrayList.addAll(paintingTaskBriefList.getFullList());
                            }
                        }
                    } else {
                        String str = this.libState;
                        int code = execute.code();
                        ResponseBody errorBody = execute.errorBody();
                        com.facebook.appevents.i.C("mf3", "PaintingTaskPageKeyedDataSource.onFailure " + str + " page " + i5 + " " + code + " " + (errorBody != null ? errorBody.string() : null) + " " + execute.message());
                    }
                    if (i5 == i3) {
                        break;
                    } else {
                        i5++;
                    }
                }
            }
            // Emptiness is checked before filtering, so a list that filterTasks empties still
            // succeeds with no items.
            if (arrayList.isEmpty()) {
                com.facebook.appevents.i.c("mf3", "loadInitial -> failed: " + this.libState + " " + this.pageState.position);
                reportError(loadInitialCallback, new Throwable("list is empty"));
                return;
            }
            // Filtering runs before any placeholder is added, so ad and transfer entries never
            // reach the id-based filters.
            List any = filterTasks(arrayList);
            com.facebook.appevents.i.c("mf3", "loadInitial -> success: " + this.libState + " " + any.size());
            // Ad placeholders need a non-empty list, the encoder flag, a task type other than 1,
            // ads enabled globally and an enabled layout.
            if (!any.isEmpty() && this.pageState.encoder && i4 != 1) {
                if (AdState.adsEnabled && this.layoutConfig != null && this.layoutConfig.isEnabled()) {
                    int i6 = this.initialOffset;
                    int i7 = this.pageStep;
                    if (i7 > 0 || i6 > 0) {
                        List any2 = CollectionJoinUtil.toArrayList(any);
                        // These lists carry one extra leading item, so ad slots shift by one
                        int i11 = (Intrinsics.areEqual(this.libState, "") || Intrinsics.areEqual(this.libState, "KmWcXonF4A")) ? 1 : 0;
                        // Step slots need more than offset + step tasks and are filled from the
                        // highest index down, so each insert leaves lower indices valid. Example:
                        // 20 tasks, offset 2, step 5, no shift gives i8 = (18 / 5) * 5 + 2 = 17;
                        // inserts go to 17, 12 and 7, the offset slot then goes to 2, and the ads
                        // end at 2, 8, 14 and 20 with five tasks between each.
                        if (i7 > 0 && any.size() > i6 + i7) {
                            int i8 = ((((any.size() - i6) / i7) * i7) + i6) + i11;
                            // Only the shift can push the slot past the end: 17 tasks, offset 2,
                            // step 5, shift 1 gives 18, which drops back to 13; an index equal to
                            // the size is kept and appends.
                            if (i8 > any.size()) {
                                i8 -= i7;
                            }
                            for (int i9 = i8; i9 > i6; i9 -= i7) {
                                any2.add(i9, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
                            }
                        }
                        // The offset slot is added even when the step is 0, with its index clamped
                        // to the filtered size.
                        if (i6 > 0) {
                            int i10 = i6 + i11;
                            any2.add(i10 > any.size() ? any.size() : i10, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
                        }
                        any = any2;
                    }
                }
            }
            // The transfer card goes in after the ad placeholders, so its index counts them too.
            if (!any.isEmpty() && transferInfo.isEnable()) {
                List any3 = CollectionJoinUtil.toArrayList(any);
                // Type 5 marks this entry as the transfer card; an index past the end is clamped
                // to the size, so the card is appended.
                PaintingTaskBrief paintingTaskBrief2 = new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 5, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null);
                paintingTaskBrief2.setTransferImg(transferInfo.getTransferImg());
                paintingTaskBrief2.setTransferUrl(transferInfo.getTransferUrl());
                any3.add(transferInfo.getTransferIndex() > any3.size() ? any3.size() : transferInfo.getTransferIndex(), paintingTaskBrief2);
                any = any3;
            }
            // Previous key 0 and next key position + 1, so loadAfter continues with the page after
            // the last one refetched.
            loadInitialCallback.onResult(any, 0, this.pageState.position + 1);
            this.loadStateLiveData.postValue(LoadState.SUCCESS);
        } catch (Exception e) {
            reportError(loadInitialCallback, e);
        }
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadBefore(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
    }

    /**
     * Builds but does not run the list call for one page; both loaders execute it synchronously.
     */
    public final Call requestPage(int page, int pageSize) {
        // This list is served through the secondary API client
        if (Intrinsics.areEqual(this.libState, "AldNqOY7JM")) {
            CommonApi value;
            // The secondary client is read while holding the provider instance's monitor.
            synchronized (ApiClientProvider.instance) {
                value = (CommonApi) ApiClientProvider.secondaryApi.getValue();
            }
            return value.getTaskList(this.libState, page, pageSize);
        }
        return ApiClientProvider.instance.getApi().getTaskList(this.libState, page, pageSize);
    }

    /**
     * Completes the initial load with an empty list and keys 0 and 2, then logs a NoData analytics
     * event carrying the category and a reason before posting ERROR.
     */
    public final void reportError(PageKeyedDataSource.LoadInitialCallback loadInitialCallback, Throwable th) {
        EmptyList emptyList = EmptyList.INSTANCE;
        loadInitialCallback.onResult(emptyList, 0, 2);
        Bundle bundle = new Bundle();
        bundle.putString("category", this.libState);
        // A null or empty message falls back to the exception's class name, and only this case is
        // also passed to ErrorReporter.
        if (TextUtils.isEmpty(th.getMessage())) {
            bundle.putString("reason", th.getClass().getCanonicalName());
            ErrorReporter.report(th);
        } else if (th.getMessage().length() > 100) {
            String message = th.getMessage();
            bundle.putString("reason", message != null ? StringUtils.slice(message, new kotlin.ranges.IntRange(0, 99)) : null);
        } else {
            bundle.putString("reason", th.getMessage());
        }
        AnalyticsUtils.logEvent(bundle, "ErrorMessage_NoData_onCreate");
        this.loadStateLiveData.postValue(LoadState.ERROR);
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadAfter(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
        // Every path, failures included, passes key + 1 as the next key, so paging moves on from a
        // page that fails.
        EmptyList emptyList = EmptyList.INSTANCE;
        int intValue = ((Integer) loadParams.key).intValue();
        // Storing the key in the shared cursor means a source later built on the same
        // BranchConverter refetches pages 1 through this one in loadInitial.
        this.pageState.position = intValue;
        int i = loadParams.requestedLoadSize;
        com.facebook.appevents.i.q("mf3", "loadAfter -> key: " + String.valueOf(Integer.valueOf(intValue)) + ", size: " + i + " ");
        MutableLiveData mutableLiveData = this.loadStateLiveData;
        mutableLiveData.postValue(LoadState.LOADING);
        PaintingTaskBriefList paintingTaskBriefList;
        try {
            Response execute = requestPage(intValue, i).execute();
            if (!execute.isSuccessful()) {
                com.facebook.appevents.i.C("mf3", "PaintingTaskPageKeyedDataSource.onFailure " + execute.message());
                loadCallback.onResult(emptyList, intValue + 1);
                mutableLiveData.postValue(LoadState.ERROR);
                return;
            }
            ResultData body = (ResultData) execute.body();
            if (body == null) {
                com.facebook.appevents.i.c("mf3", "Null request response");
                loadCallback.onResult(emptyList, intValue + 1);
                mutableLiveData.postValue(LoadState.ERROR);
                return;
            }
            paintingTaskBriefList = (PaintingTaskBriefList) body.data;
            com.facebook.appevents.i.c("mf3", "PaintingTaskPageKeyedDataSource.data: " + paintingTaskBriefList);
            try {
                // Missing data counts as success with no items, unlike a failed response or a null
                // body.
                if (paintingTaskBriefList == null) {
                    loadCallback.onResult(emptyList, intValue + 1);
                    mutableLiveData.postValue(LoadState.SUCCESS);
                    return;
                }
                int taskType = paintingTaskBriefList.getTaskType();
                TaskTracker.taskTypes.put(this.libState, Integer.valueOf(paintingTaskBriefList.getTaskType()));
                if (DeveloperActivity.debugMode) {
                    for (PaintingTaskBrief paintingTaskBrief : paintingTaskBriefList.getFullList()) {
                        paintingTaskBrief.getBundle().putInt("page", intValue);
                    }
                }
                List filterTasks = filterTasks(paintingTaskBriefList.getFullList());
                com.facebook.appevents.i.c("mf3", "loadAfter -> success: " + this.libState + " " + filterTasks.size());
                // Unlike loadInitial, there is no separate offset slot, the step must be positive,
                // and no transfer card is added.
                if (!filterTasks.isEmpty() && this.pageState.encoder && taskType != 1) {
                    if (AdState.adsEnabled && this.layoutConfig != null && this.layoutConfig.isEnabled() && this.pageStep > 0) {
                        List any = CollectionJoinUtil.toArrayList(filterTasks);
                        int i2 = (Intrinsics.areEqual(this.libState, "") || Intrinsics.areEqual(this.libState, "KmWcXonF4A")) ? 1 : 0;
                        // Example: 12 tasks, step 5, offset 2, no shift: size starts at 10,
                        // inserts go to 10 then 5, and 0 ends the loop, leaving ads at 5 and 11.
                        int size = (this.pageStep * (filterTasks.size() / this.pageStep)) + i2;
                        if (size > filterTasks.size()) {
                            size -= this.pageStep;
                        }
                        while (size > this.initialOffset) {
                            any.add(size, new PaintingTaskBrief(null, null, null, null, null, null, null, null, null, null, 0, null, 0, 0, 0, 3, null, 0, null, null, 0, 0, null, null, null, null, null, null, 0, 0L, 0, null, 0, null, null, null, null, null, null, null, null, null, null, 0L, null, null, null, -32769, 32767, null));
                            size -= this.pageStep;
                        }
                        filterTasks = any;
                    }
                }
                loadCallback.onResult(filterTasks, intValue + 1);
                mutableLiveData.postValue(LoadState.SUCCESS);
            } catch (Exception unused) {
                loadCallback.onResult(emptyList, intValue + 1);
                mutableLiveData.postValue(LoadState.ERROR);
            }
        } catch (Exception unused2) {
            loadCallback.onResult(emptyList, intValue + 1);
            mutableLiveData.postValue(LoadState.ERROR);
        }
    }

    /** Marks each brief's execute status from the saved painting states. */
    public static void markSavedStates(List list) {
        // All saved states are read once; each brief then scans them for the first equal id and
        // keeps None when none matches.
        List<ExecuteState> allExecuteStates = PaintingRepository.getAllExecuteStates();
        for (PaintingTaskBrief paintingTaskBrief : (List<PaintingTaskBrief>) list) {
            ExecuteStatus executeStatus = ExecuteStatus.None;
            Iterator<ExecuteState> it = allExecuteStates.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ExecuteState executeState = it.next();
                if (Intrinsics.areEqual(executeState.id, paintingTaskBrief.getId())) {
                    // valueOf throws on a status string that is not an ExecuteStatus name, and the
                    // loaders' catch blocks turn that into an error result.
                    executeStatus = ExecuteStatus.valueOf(executeState.status);
                    // A task at 100 percent that is still saved as Processing is reported as Done.
                    if (paintingTaskBrief.getPercentage() == 100 && executeStatus == ExecuteStatus.Processing) {
                        executeStatus = ExecuteStatus.Done;
                    }
                    break;
                }
            }
            paintingTaskBrief.setExecuteStatus(executeStatus);
        }
    }

    public final List filterTasks(List list) {
        JigsawLauncher.prepare();
        // Statuses are stamped first because the completed-task filter below reads them.
        markSavedStates(list);
        // Hiding needs stateSix and an explicitly saved preference and is its inverse: a saved
        // false hides Done tasks, while a saved true or no saved value keeps them.
        boolean j = (this.stateSix && AnalyticsUtils.getPreferences().contains("prefShowCompleteInLibrary")) ? true ^ AnalyticsUtils.getBoolean("prefShowCompleteInLibrary", false) : false;
        PaintingDatabaseProvider databaseHolder = PaintingDataBase.PROVIDER;
        // The push-gift category takes this branch instead of the completed-task filter and keeps
        // only briefs whose id matches a push-gift id.
        if (Intrinsics.areEqual(this.libState, "ra3KHGX2fm")) {
            ArrayList allPushGift = new ArrayList();
            PushGiftDao pushGiftDao = databaseHolder.getDatabase().pushGiftDao();
            // Push gifts, newest first
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT *\n        FROM push_gift_info\n        ORDER BY updated_time DESC\n        ", 0);
            ((RoomDatabase) pushGiftDao.database).assertNotSuspendingTransaction();
            ((RoomDatabase) pushGiftDao.database).beginTransaction();
            ArrayList pushGifts;
            try {
                // Rows are read inside a transaction marked successful after the loop; the cursor
                // is closed and the query released before endTransaction runs.
                Cursor cursor = DBUtil.query((RoomDatabase) pushGiftDao.database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int updatedTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_time");
                    pushGifts = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        pushGifts.add(new PushGift(id, cursor.getLong(updatedTimeIndex)));
                    }
                    ((RoomDatabase) pushGiftDao.database).setTransactionSuccessful();
                } finally {
                    cursor.close();
                    query.release();
                }
            } finally {
                ((RoomDatabase) pushGiftDao.database).endTransaction();
            }
            allPushGift.addAll(pushGifts);
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (PushGift pushGift : (ArrayList<PushGift>) allPushGift) {
                // Rows arrive newest first, so a repeated id keeps its first position but takes
                // the older time from the later row.
                linkedHashMap.put(pushGift.id, pushGift.updateTime);
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object t : list) {
                Set keySet = linkedHashMap.keySet();
                ArrayList arrayList3 = new ArrayList(CollectionUtils.sizeOrDefault(keySet, 10));
                Iterator it3 = keySet.iterator();
                while (it3.hasNext()) {
                    // Ids are lower-cased with Locale.ROOT on both sides, so this match ignores
                    // case; the gift filter below does not.
                    String lowerCase = ((String) it3.next()).toLowerCase(Locale.ROOT);
                    arrayList3.add(lowerCase);
                }
                String lowerCase2 = ((PaintingTaskBrief) t).getId().toLowerCase(Locale.ROOT);
                if (arrayList3.contains(lowerCase2)) {
                    arrayList2.add(t);
                }
            }
            list = CollectionJoinUtil.sortedWith(new MapValueComparator(0, linkedHashMap), arrayList2);
            if (FeatureFlags.enableDeepLink) {
                // With deep links enabled, the sorted list is also handed to DeeplinkHistorySaver
                // on a scope built from the background dispatcher.
                CoroutineLauncher.launch(ScopeFactory.create(CoroutineDispatchers.background), null, 0, new DeeplinkHistorySaver(list, null), 3);
            }
        } else if (j) {
            ArrayList arrayList4 = new ArrayList();
            for (Object t2 : list) {
                if (((PaintingTaskBrief) t2).getExecuteStatus() != ExecuteStatus.Done) {
                    arrayList4.add(t2);
                }
            }
            list = arrayList4;
        }
        // Gift filtering stacks on any earlier narrowing: only briefs whose exact id is in the
        // gift table stay, ordered by MapValueComparator mode 1 over the id-to-time map.
        if (this.stateSeven) {
            ArrayList arrayList5 = new ArrayList();
            arrayList5.addAll(databaseHolder.getDatabase().getGiftDao().getAllGifts());
            // This sort fixes the insertion order of the map built next.
            CollectionUtils.sortWith(arrayList5, new KindComparator(12));
            LinkedHashMap linkedHashMap2 = new LinkedHashMap();
            Iterator it4 = arrayList5.iterator();
            while (it4.hasNext()) {
                Gift gift = (Gift) it4.next();
                linkedHashMap2.put(gift.id, gift.updateTime);
            }
            ArrayList arrayList6 = new ArrayList();
            for (Object t3 : list) {
                if (linkedHashMap2.keySet().contains(((PaintingTaskBrief) t3).getId())) {
                    arrayList6.add(t3);
                }
            }
            list = CollectionJoinUtil.sortedWith(new MapValueComparator(1, linkedHashMap2), arrayList6);
        }
        String str = LibraryTaskData.EMPTY;
        // The bonus filter runs only when LibraryTaskData.EMPTY is non-blank and names this
        // category, keeping ids saved in prefBonusTaskIdSet.
        if (!StringUtils.isBlank(str) && Intrinsics.areEqual(this.libState, str)) {
            HashSet x = AnalyticsUtils.getStringSet("prefBonusTaskIdSet");
            ArrayList arrayList7 = new ArrayList();
            for (Object t4 : list) {
                if (x.contains(((PaintingTaskBrief) t4).getId())) {
                    arrayList7.add(t4);
                }
            }
            list = arrayList7;
        }
        return list;
    }
}
