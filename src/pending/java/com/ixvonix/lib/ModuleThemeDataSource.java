package com.ixvonix.lib;

import androidx.paging.PageKeyedDataSource;

import com.norsalix.art.model.ModuleContentItems;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.request.CommonApi;
import com.norsalix.art.request.ResultData;

import java.util.List;

import retrofit2.Response;

/**
 * A PageKeyedDataSource that pages through the items of a module theme.
 */
public final class ModuleThemeDataSource extends PageKeyedDataSource<Integer, PaintingTaskBrief> {

    public final String themeId;

    public ModuleThemeDataSource(
            String themeId) {
        this.themeId = themeId;
    }

    /**
     * Appends pages; the next key is always key + 1, even on failure, so a failed page is skipped
     * rather than retried.
     */
    @Override
    public void k(
            LoadParams<Integer> loadParams,
            LoadCallback<Integer, PaintingTaskBrief> loadCallback) {
        List items = EmptyItems.INSTANCE;
        Integer key = loadParams.key;
        String tag = "ax2";
        com.facebook.appevents.i.q(tag, "loadAfter -> key: " + key + ", size: " + loadParams.requestedLoadSize);
        try {
            CommonApi commonApi  = ApiClientProvider.INSTANCE.getCommonApi();
            Response response = com.moloco.sdk.internal.publisher.i0.D(
                    commonApi,
                    themeId,
                    key, loadParams.requestedLoadSize).execute();
            // An unsuccessful response, a null body, null data and any exception all deliver an
            // empty page with the key advanced.
            if (!response.isSuccessful()) {
                com.facebook.appevents.i.C(tag, "ModuleThemePageKeyedDataSource.onFailure " + response.message());
                loadCallback.onResult(items, key + 1);
                return;
            }
            ResultData responseData = (ResultData) response.body();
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
                loadCallback.onResult(
                        moduleContentItems
                                .getItems(),
                        key + 1);
            }
        } catch (Exception e) {
            loadCallback.onResult(items, key + 1);
        }
    }

    @Override
    public void m(
            LoadInitialParams<Integer> loadInitialParams,
            LoadInitialCallback<Integer, PaintingTaskBrief> loadInitialCallback) {
        List items = EmptyItems.INSTANCE;
        String tag = "ax2";
        com.facebook.appevents.i.c(tag, "loadInitial -> size: " + loadInitialParams.requestedLoadSize);
        try {
            CommonApi commonApi  = ApiClientProvider.INSTANCE.getCommonApi();
            // Initial pages start at key 1, and the next key passed on is 2.
            Response response = com.moloco.sdk.internal.publisher.i0.D(commonApi, themeId, 1, loadInitialParams.requestedLoadSize).execute();
            if (!response.isSuccessful()) {
                com.facebook.appevents.i.C(tag, "ModuleThemePageKeyedDataSource.onFailure " + response.message());
                // The arguments are the position 0, the next key 2 and the items; failures still
                // report key 2.
                loadInitialCallback.a(0, 2, items);
                return;
            }
            ResultData responseData = (ResultData) response.body();
            if (responseData == null) {
                com.facebook.appevents.i.c(
                        tag,
                        "Null request response");
                loadInitialCallback.a(0, 2, items);
                return;
            }
            ModuleContentItems moduleContentItems = (ModuleContentItems) responseData
                    .data;
            com.facebook.appevents.i.c(
                    tag,
                    "ModuleThemePageKeyedDataSource.data: "
                            + moduleContentItems);
            if (moduleContentItems == null) {
                loadInitialCallback.a(0, 2, items);
                return;
            }
            items = moduleContentItems.getItems();
            loadInitialCallback.a(
                    0,
                    2,
                    items);
        } catch (Exception e) {
            loadInitialCallback.a(0, 2, EmptyItems.INSTANCE);
        }
    }

    /**
     * Paging backwards is unsupported; no earlier pages are ever delivered.
     */
    @Override
    public void l(
            LoadParams<Integer> loadParams,
            LoadCallback<Integer, PaintingTaskBrief> loadCallback) {
        // no op
    }
}
