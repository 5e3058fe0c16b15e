package com.ixvonix.lib;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Ids of the tasks whose files came with an offline picture pack, so they are already on the
 * device and are prepared without downloading.
 */
public final class OfflineTasks {
    public static final Set<String> ids = Collections.synchronizedSet(new HashSet<String>());

    private OfflineTasks() {
    }

    public static boolean contains(String taskId) {
        return taskId != null && ids.contains(taskId);
    }

    /**
     * Unpacks the pictures bundled in assets/tasks.zip into the tasks folder (MultiCallback's
     * unpack kind) and records the unpacked task ids; a failed unpack records none.
     */
    @SuppressWarnings("unchecked")
    public static void unpackBundled(Context context) {
        new MultiCallback(context, 1).onResult(new DownloadResult(new ResultObserver() {
            @Override
            public void onSubscribe(ResultCallback3 subscription) {
            }

            @Override
            public void onSuccess(Object value) {
                ids.addAll((List<String>) value);
            }

            @Override
            public void onError(Throwable error) {
            }
        }));
    }
}
