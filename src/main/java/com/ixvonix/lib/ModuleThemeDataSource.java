/*
 * Loads the briefs of one module theme from CommonApi page by page for the paging library, using
 * the page number as the key. loadInitial fetches page 1 and hands back 2 as the next key. Each
 * loadAfter fetches the page it is given and hands back that number plus one. Paging runs forward
 * only: the previous key is always null and loadBefore does nothing. Every failure path delivers
 * an empty list but still advances the key.
 */
package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

/**
 * A PageKeyedDataSource that pages through the items of a module theme.
 */
public final class ModuleThemeDataSource extends PageKeyedDataSource<Integer, PaintingTaskBrief> {

    /**
     * Passed unchanged as the theme argument of every request.
     */
    public final String themeId;

    public ModuleThemeDataSource(
            String themeId) {
        this.themeId = themeId;
    }

    @Override
    public void loadAfter(
            LoadParams<Integer> loadParams,
            LoadCallback<Integer, PaintingTaskBrief> loadCallback) {
        List items = Collections.emptyList();
        Integer key = loadParams.key;
        String tag = "ax2";
        com.facebook.appevents.i.q(tag, "loadAfter -> key: " + key + ", size: " + loadParams.requestedLoadSize);
        try {
            CommonApi commonApi  = ApiClientProvider.INSTANCE.getCommonApi();
            // execute() is Retrofit's synchronous call, so it blocks the calling thread until the
            // response arrives.
            Response response = commonApi.getModuleThemeTaskList(themeId, key, loadParams.requestedLoadSize).execute();
            // A non-2xx response delivers an empty page; with key 3, page 4 is still named as the
            // next key.
            if (!response.isSuccessful()) {
                com.facebook.appevents.i.C(tag, "ModuleThemePageKeyedDataSource.onFailure " + response.message());
                loadCallback.onResult(items, key + 1);
                return;
            }
            ResultData responseData = (ResultData) response.body();
            // A successful response can still carry no body; that case is handled the same way as
            // a failure.
            if (responseData == null) {
                com.facebook.appevents.i.c(
                        tag,
                        "Null request response");
                loadCallback.onResult(items, key + 1);
                return;
            }
            ModuleContentItems moduleContentItems = (ModuleContentItems) responseData
                    .data;
            com.facebook.appevents.i.c(
                    tag,
                    "ModuleThemePageKeyedDataSource.data: "
                            + moduleContentItems);
            if (moduleContentItems == null) {
                loadCallback.onResult(items, key + 1);
            } else {
                // Example: key 2 with requestedLoadSize 20 requests page 2 with 20 items and names
                // 3 as the next key.
                loadCallback.onResult(
                        moduleContentItems
                                .getItems(),
                        key + 1);
            }
        } catch (Exception e) {
            // Any exception, such as a network or body conversion error, becomes an empty page
            // instead of reaching the paging library.
            loadCallback.onResult(items, key + 1);
        }
    }

    @Override
    public void loadInitial(
            LoadInitialParams<Integer> loadInitialParams,
            LoadInitialCallback<Integer, PaintingTaskBrief> loadInitialCallback) {
        List items = Collections.emptyList();
        String tag = "ax2";
        com.facebook.appevents.i.c(tag, "loadInitial -> size: " + loadInitialParams.requestedLoadSize);
        try {
            CommonApi commonApi  = ApiClientProvider.INSTANCE.getCommonApi();
            // The first request always asks for page 1, sized by the initial load size rather than
            // the size of later pages.
            Response response = commonApi.getModuleThemeTaskList(themeId, 1, loadInitialParams.requestedLoadSize).execute();
            if (!response.isSuccessful()) {
                com.facebook.appevents.i.C(tag, "ModuleThemePageKeyedDataSource.onFailure " + response.message());
                // A null previous key tells PageKeyedDataSource there is nothing before this page;
                // 2 is the next key on every path.
                loadInitialCallback.onResult(items, null, 2);
                return;
            }
            ResultData responseData = (ResultData) response.body();
            if (responseData == null) {
                com.facebook.appevents.i.c(
                        tag,
                        "Null request response");
                loadInitialCallback.onResult(items, null, 2);
                return;
            }
            ModuleContentItems moduleContentItems = (ModuleContentItems) responseData
                    .data;
            com.facebook.appevents.i.c(
                    tag,
                    "ModuleThemePageKeyedDataSource.data: "
                            + moduleContentItems);
            if (moduleContentItems == null) {
                loadInitialCallback.onResult(items, null, 2);
                return;
            }
            items = moduleContentItems.getItems();
            loadInitialCallback.onResult(items, null, 2);
        } catch (Exception e) {
            loadInitialCallback.onResult(Collections.emptyList(), null, 2);
        }
    }

    /**
     * Not reached, because every initial load passes a null previous key.
     */
    @Override
    public void loadBefore(
            LoadParams<Integer> loadParams,
            LoadCallback<Integer, PaintingTaskBrief> loadCallback) {
        // no op
    }
}
