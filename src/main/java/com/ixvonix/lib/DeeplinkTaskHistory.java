/*
 * Keeps a list of painting task briefs, tied to an optional deeplink, in a LiveData of Resource.
 * Construction calls loadHistory, which launches a coroutine with the key prefDeeplinkHistory and,
 * for a non-blank deeplink, also requests the deeplink's task info from the API. Both paths share
 * one list and one MultiCallback. containsTask scans whatever Resource data the LiveData holds at
 * that moment. persistHistory runs a callable source over a list on the ConstantsHolder2.lazyThird
 * scheduler and delivers to the callback on the main thread.
 */
package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

public final class DeeplinkTaskHistory {
    public static final int DEFAULT_FLAG = 0;
    public final String deeplink;
    public final MutableLiveData historyLiveData;

    public DeeplinkTaskHistory(String deeplink) {
        this.deeplink = deeplink;
        this.historyLiveData = new MutableLiveData<>();
        // Loading starts here, so right after construction the LiveData may still hold no value.
        this.loadHistory();
    }

    public static final void persistHistory(DeeplinkTaskHistory history, List list, MultiCallback callback) {
        history.getClass();
        DispatchingCallback2 source = new DispatchingCallback2(list, 1);
        ObservableSchedule single = new CallableSingle(source, 0).subscribeOn(ConstantsHolder2.lazyThird);
        Scheduler scheduler = SchedulerFactory.mainThread();
        new ObservableSchedule(single, scheduler, 0).subscribe(callback);
    }

    public final boolean containsTask(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // An empty id never matches and returns before the LiveData is read.
        if (id.length() == 0) {
            return false;
        }
        // Before any load has posted, the value or its data is null, and the scan is skipped.
        Resource resource = (Resource) this.historyLiveData.getValue();
        if (resource != null) {
            List tasks = (List) resource.data;
            if (tasks != null) {
                for (PaintingTaskBrief brief : (List<PaintingTaskBrief>) tasks) {
                    if (Intrinsics.areEqual(brief.getId(), id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final void loadHistory() {
        // The coroutine and the API call both get this list and callback, so their results meet in
        // one place.
        MultiCallback callback = new MultiCallback(this, 6);
        ArrayList list = new ArrayList<>();
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(Defaults3.tertiaryDefault), null, 0,
                new DataStoreAsync("prefDeeplinkHistory", null, this, list, callback), 3);
        String deeplink = this.deeplink;
        // A null or blank deeplink skips the API request, leaving only the stored history to load.
        if (deeplink != null && !StringUtils.isBlank(deeplink)) {
            ApiClientProvider.instance.getApi().getDeeplinkTaskInfo(deeplink)
                    .enqueue(new LibraryTaskListCallback(this, list, callback, 0));
        }
    }
}
