/*
 * Pages daily badge paintings for the Paging library. Each load fetches one page through the
 * common API and waits for it in place. It drops badges whose minimum open timestamp is still
 * ahead of the current timestamp, joins the remaining badges' painting lists in badge order, sorts
 * the result and passes it to the callback. Keys are page numbers: the initial load fetches page 1
 * and gives 2 as the next key, and each later load fetches its key and gives key + 1. An
 * unsuccessful response, a null body, null data or an exception each still delivers an empty list
 * with that next key.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.DailyBadgeInfo;
import com.norsalix.art.model.DailyBadgeList;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;

import retrofit2.Response;

public final class DailyBadgeDataSource extends PageKeyedDataSource {
    @Override // androidx.paging.PageKeyedDataSource
    public final void loadAfter(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // The page number to fetch, which is the next key handed back by the previous load.
        Integer key = (Integer) loadParams.key;
        int size = loadParams.requestedLoadSize;
        com.facebook.appevents.i.q("qk0", "loadAfter -> key: " + String.valueOf(key) + ", size: " + size);
        try {
            CommonApi api = ApiClientProvider.INSTANCE.getCommonApi();
            NullChecks.checkValueNotNull(key, "key");
            // The request runs synchronously, so the page is complete before this method calls the
            // callback.
            Response execute = api.getDailyBadgeList(key, size, 2).execute();
            if (!execute.isSuccessful()) {
                com.facebook.appevents.i.C("qk0", "DailyBadgeDataSource.onFailure " + execute.message());
                // A failed page still advances the key, so the following load asks for page key +
                // 1.
                loadCallback.onResult(emptyList, key.intValue() + 1);
                return;
            }
            ResultData body = (ResultData) execute.body();
            if (body == null) {
                com.facebook.appevents.i.c("qk0", "Null request response");
                loadCallback.onResult(emptyList, key.intValue() + 1);
                return;
            }
            DailyBadgeList dailyBadgeList = (DailyBadgeList) body.data;
            com.facebook.appevents.i.c("qk0", "DailyBadgeDataSource.data: ".concat(String.valueOf(dailyBadgeList)));
            if (dailyBadgeList == null) {
                loadCallback.onResult(emptyList, key.intValue() + 1);
                return;
            }
            ArrayList arrayList = new ArrayList<>();
            Iterable badges = dailyBadgeList.getDailyBadgeList();
            // Only badges whose opening time has already been reached are shown
            ArrayList openedBadges = new ArrayList<>();
            for (Object badge : badges) {
                // Each badge is checked against the current timestamp when the page loads. A badge
                // whose open timestamp is equal to or before that moment is kept.
                if (((DailyBadgeInfo) badge).getMinOpenTimeStamp() <= AnalyticsLogger.currentTimestamp()) {
                    openedBadges.add(badge);
                }
            }
            for (DailyBadgeInfo info : (ArrayList<DailyBadgeInfo>) openedBadges) {
                arrayList.addAll((Collection) info.getAllPaintList());
            }
            // Lists with zero or one item are delivered without sorting.
            if (arrayList.size() > 1) {
                // This load passes 16 to KindComparator, while loadInitial passes 17.
                CollectionUtils.sortWith(arrayList, new KindComparator(16));
            }
            loadCallback.onResult(arrayList, key.intValue() + 1);
        } catch (Exception unused) {
            // Any exception thrown while requesting or building the page ends in an empty list
            // with the same next key as a successful load.
            loadCallback.onResult(emptyList, key.intValue() + 1);
        }
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadBefore(PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback) {
    }

    @Override // androidx.paging.PageKeyedDataSource
    public final void loadInitial(PageKeyedDataSource.LoadInitialParams loadInitialParams, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        EmptyList emptyList = EmptyList.INSTANCE;
        int size = loadInitialParams.requestedLoadSize;
        com.facebook.appevents.i.c("qk0", "loadInitial -> size: ".concat(String.valueOf(size)));
        try {
            // The first page is always page 1, and its size is whatever the Paging library
            // requested for the initial load.
            Response execute = ApiClientProvider.INSTANCE.getCommonApi().getDailyBadgeList(1, size, 2).execute();
            if (!execute.isSuccessful()) {
                com.facebook.appevents.i.C("qk0", "DailyBadgeDataSource.onFailure " + execute.message());
                // The previous key is always null and the next key is always 2, whether the load
                // succeeds or fails.
                loadInitialCallback.onResult(emptyList, null, 2);
                return;
            }
            ResultData body = (ResultData) execute.body();
            if (body == null) {
                com.facebook.appevents.i.c("qk0", "Null request response");
                loadInitialCallback.onResult(emptyList, null, 2);
                return;
            }
            DailyBadgeList dailyBadgeList = (DailyBadgeList) body.data;
            com.facebook.appevents.i.c("qk0", "DailyBadgeDataSource.data: ".concat(String.valueOf(dailyBadgeList)));
            if (dailyBadgeList == null) {
                loadInitialCallback.onResult(emptyList, null, 2);
                return;
            }
            ArrayList arrayList = new ArrayList<>();
            Iterable badges = dailyBadgeList.getDailyBadgeList();
            // Only badges whose opening time has already been reached are shown
            ArrayList openedBadges = new ArrayList<>();
            for (Object badge : badges) {
                if (((DailyBadgeInfo) badge).getMinOpenTimeStamp() <= AnalyticsLogger.currentTimestamp()) {
                    openedBadges.add(badge);
                }
            }
            for (DailyBadgeInfo info : (ArrayList<DailyBadgeInfo>) openedBadges) {
                arrayList.addAll((Collection) info.getAllPaintList());
            }
            if (arrayList.size() > 1) {
                CollectionUtils.sortWith(arrayList, new KindComparator(17));
            }
            loadInitialCallback.onResult(arrayList, null, 2);
        } catch (Exception unused) {
            // Exceptions give an empty first page but keep next key 2, so paging can continue with
            // page 2.
            loadInitialCallback.onResult(emptyList, null, 2);
        }
    }
}
