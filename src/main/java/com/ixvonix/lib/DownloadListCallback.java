/*
 * Receives a list of downloads and hands it to one of two callbacks. When the list has entries,
 * its first element goes to onFound. When it is empty, DownloadError.REQUEST_DOES_NOT_EXIST goes
 * to onNotFound.
 */
package com.ixvonix.lib;

import java.util.Collection;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DownloadListCallback implements EnqueueCallback {
    public final EnqueueCallback onFound;
    public final EnqueueCallback onNotFound;
    public final int kind;

    public DownloadListCallback(EnqueueCallback onFound, EnqueueCallback onNotFound, int kind) {
        this.kind = kind;
        this.onFound = onFound;
        this.onNotFound = onNotFound;
    }


    @Override
    public final void call(Object value) {
        // Branch 0, branch 1 and the default branch run the same steps, so kind does not change
        // the outcome.
        switch (kind) {
            case 0:
                List list = (List) value;
                e62.t(list, "downloads");
                // An empty list is reported as an error rather than passed on. Either callback may
                // be null, and that outcome is then dropped without any call.
                if (((Collection) list).isEmpty()) {
                    if (onNotFound != null) {
                        onNotFound.call(DownloadError.REQUEST_DOES_NOT_EXIST);
                    }
                } else if (onFound != null) {
                    // Only the first element is forwarded, so with two downloads onFound never
                    // sees the second one.
                    onFound.call(CollectionJoinUtil.first(list));
                }
                break;
            case 1:
                List list2 = (List) value;
                e62.t(list2, "downloads");
                if (((Collection) list2).isEmpty()) {
                    if (onNotFound != null) {
                        onNotFound.call(DownloadError.REQUEST_DOES_NOT_EXIST);
                    }
                } else if (onFound != null) {
                    onFound.call(CollectionJoinUtil.first(list2));
                }
                break;
            default:
                List list3 = (List) value;
                e62.t(list3, "downloads");
                if (((Collection) list3).isEmpty()) {
                    if (onNotFound != null) {
                        onNotFound.call(DownloadError.REQUEST_DOES_NOT_EXIST);
                    }
                } else if (onFound != null) {
                    onFound.call(CollectionJoinUtil.first(list3));
                }
                break;
        }
    }
}
