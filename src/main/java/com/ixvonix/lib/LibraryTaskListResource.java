/*
 * Loads the library task list for one listKey and publishes the result through LiveData.
 * refreshTaskList is the entry point: it first resolves a stored, locally loaded or empty list
 * through resolveTaskList, and, unless a stored list is reused, also asks the API service for a
 * fresh list whose callback reuses the same MultiCallback. resolveTaskList runs a SwitchCallback
 * over the items on ConstantsHolder2.ioScheduler and delivers its result on the main-thread
 * scheduler. loadLocalTaskList supplies the fallback list from the saved preference or the bundled
 * asset.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import kotlin.collections.EmptyList;
import com.norsalix.art.tasklist.LibraryTaskList;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class LibraryTaskListResource {

    public final String listKey;

    /**
     * Holds the current TaskResult; refreshTaskList reads it to skip a refresh while one is
     * loading.
     */
    public final MutableLiveData taskListData;

    public final MutableLiveData loadState;

    public LibraryTaskListResource(String listKey) {
        Checks.checkNotNullParameter(listKey, "listKey");
        this.listKey = listKey;
        taskListData = new MutableLiveData<>();
        loadState = new MutableLiveData<>();
    }

    // Prefers the saved list; otherwise reads the bundled default asset once and caches it.
    public static LibraryTaskList loadLocalTaskList(LibraryTaskListResource resource, Context context) {
        // A list already cached from the asset is returned at once, without looking at the saved
        // preference.
        LibraryTaskList list = resource.localTaskList;
        if (list == null) {
            try {
                String content = AnalyticsLogger.getString(context, "prefLibraryTaskList");
                // A saved list is parsed again on every call and never cached, so a changed
                // preference is picked up next time.
                if (content != null && content.length() != 0) {
                    Object parsed = new Gson().fromJson(content, LibraryTaskList.class);
                    Checks.checkNotNullExpressionValue(parsed, "Gson().fromJson(taskList\u2026raryTaskList::class.java)");
                    return (LibraryTaskList) parsed;
                }
                // Reached only when no saved list exists or it is empty; the bundled file is read
                // as UTF-8 through an 8192-character buffer.
                InputStream input = context.getAssets().open("default_library_task_list.json");
                Checks.checkNotNullExpressionValue(input, "context.assets.open(jsonFile)");
                Charset charset = StandardCharsets.UTF_8;
                InputStreamReader streamReader = new InputStreamReader(input, charset);
                BufferedReader reader;
                if ((Object) streamReader instanceof BufferedReader) {
                    reader = (BufferedReader) (Object) streamReader;
                } else {
                    reader = new BufferedReader(streamReader, 8192);
                }
                String json;
                try {
                    json = CoroutineLauncher.readText(reader);
                } catch (Throwable t) {
                    CoroutineLauncher.closeFinally(reader, t);
                    throw t;
                }
                CoroutineLauncher.closeFinally(reader, null);
                list = new Gson().fromJson(json, LibraryTaskList.class);
                resource.localTaskList = list;
                Checks.checkNotNullExpressionValue(list, "list");
                return list;
            } catch (Exception e) {
                com.facebook.appevents.i.e("LibraryTaskListResource", e.getMessage());
                ErrorReporter.report(e);
                list = new LibraryTaskList(0);
            }
        }
        return list;
    }

    public final void resolveTaskList(List itemList, MultiCallback callback) {
        SwitchCallback task = new SwitchCallback(3, itemList, this);
        ObservableSchedule single = new ObservableSource(task, 0).subscribeOn(ConstantsHolder2.ioScheduler);
        Scheduler scheduler = SchedulerFactory.mainThread();
        new ObservableSchedule(single, scheduler, 0).subscribe(callback);
    }

    /**
     * When set, a non-forced refresh resolves this list without any network request.
     */
    public LibraryTaskList taskList;
    public LibraryTaskList localTaskList;

    public static String cachedJson;

    public final void refreshTaskList(Context context, boolean forceUpdate, boolean useLocalList) {
        Checks.checkNotNullParameter(context, "context");
        com.facebook.appevents.i.c("LibraryTaskListResource", "refreshTaskList, forceUpdate: " + forceUpdate);
        TaskResult it = (TaskResult) taskListData.getValue();
        // Only one refresh at a time: a call made while the current result is loading is dropped,
        // not queued.
        if (it != null && it.isLoading()) {
            return;
        }
        MultiCallback callback = new MultiCallback(this, 9);
        LibraryTaskList libraryTaskList = this.taskList;
        // Example: refreshTaskList(ctx, false, true) with taskList set only re-resolves it; with
        // taskList null it resolves the local list and also requests the server list.
        if (!forceUpdate && libraryTaskList != null) {
            resolveTaskList(libraryTaskList.getTaskList(), callback);
        } else {
            if (useLocalList) {
                boolean enabled = DebugFlags.enabled;
                resolveTaskList(loadLocalTaskList(this, context).getTaskList(), callback);
            } else {
                resolveTaskList(EmptyList.INSTANCE, callback);
            }
            // The request carries listKey and DeviceUtils.getElapsedHours();
            // LibraryTaskListCallback receives the response together with the same context and
            // callback.
            ApiClients.instance.service().getLibraryTaskList(this.listKey, DeviceUtils.getElapsedHours()).enqueue(new LibraryTaskListCallback(this, context, callback, 1));
        }
    }

    /** The key of the first task of the last list that was organized (before filtering). */
    public static String firstTaskKey;

    /** Set when a changed library list has been published (MultiCallback kind 9). */
    public static boolean libraryChanged;
    /** The key of the task list the promotion store shows; an unset key is sent as "". */
    public static String currentKey;
}
