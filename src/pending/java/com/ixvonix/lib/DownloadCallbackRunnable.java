/*
 * Delivers a list to a ResultCallback when run, with kind choosing the variant. Kind 0 converts
 * each pair's Download into its request before delivery. Kind 2 insists on a non-null callback,
 * while the other kinds skip delivery when the callback is null. Every kind throws if the list is
 * null.
 */
package com.ixvonix.lib;

import com.tonyodev.fetch2.Download;

import java.util.ArrayList;
import java.util.List;

public final class DownloadCallbackRunnable implements Runnable {
    public final int kind;
    public final ResultCallback callback;
    public final List downloads;

    public DownloadCallbackRunnable(ResultCallback callback, List downloads, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.downloads = downloads;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ResultCallback callback = this.callback;
        List list = this.downloads;
        switch (kind) {
            case 0:
                // Each element must be a KeyValuePair whose first is a Download. The new list,
                // presized from the input, holds KeyValuePair(request, second) in the same order.
                Intrinsics.checkNotNullParameter(list, "$downloadPairs");
                if (callback != null) {
                    List<KeyValuePair> pairs = list;
                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(pairs, 10));
                    for (KeyValuePair keyValuePair : pairs) {
                        arrayList.add(new KeyValuePair(((Download) keyValuePair.first).getRequest(), keyValuePair.second));
                    }
                    callback.call(arrayList);
                    return;
                }
                return;
            case 1:
                // Kinds 1, 3 and the default behave identically: the list is passed unchanged.
                Intrinsics.checkNotNullParameter(list, "$downloads");
                if (callback != null) {
                    callback.call(list);
                    return;
                }
                return;
            case 2:
                // Unlike the other kinds, a null callback here throws instead of being skipped.
                Intrinsics.checkNotNullParameter(callback, "$func");
                Intrinsics.checkNotNullParameter(list, "$downloads");
                callback.call(list);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(list, "$downloads");
                if (callback != null) {
                    callback.call(list);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "$downloads");
                if (callback != null) {
                    callback.call(list);
                    return;
                }
                return;
        }
    }
}
