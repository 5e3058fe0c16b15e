package com.ixvonix.lib;

import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LibraryTaskListViewModel extends ViewModel {

    public final Lazy lazyPrimary = CoroutineLauncher.lazy(DataSource2.FIRST_LIBRARY_TASK_LIST);
    public final Lazy lazySecondary = CoroutineLauncher.lazy(DataSource2.FIRST_LIBRARY_LOAD_STATE);
    public final Lazy lazyTertiary = CoroutineLauncher.lazy(DataSource2.SECOND_LIBRARY_TASK_LIST);

    // Creates the shared holder on first use
    public static MutableLiveData getSharedData() {
        // Later calls return the same eventLiveData for as long as DebugConfig holds the instance.
        SearchSupportViewModel existing = DebugConfig.searchSupportViewModel;
        if (existing != null) {
            return existing.eventLiveData;
        }
        SearchSupportViewModel created = new SearchSupportViewModel();
        DebugConfig.searchSupportViewModel = created;
        return created.eventLiveData;
    }


    /** The gallery's task lists (the "library" list): loading, then the lists or an error. */
    public final MutableLiveData getTaskList() {
        return (MutableLiveData) lazyPrimary.getValue();
    }

    /** The badge guide that came with the library list; the gallery's badge quest entry follows it. */
    public final MutableLiveData getBadgeQuestState() {
        return (MutableLiveData) lazySecondary.getValue();
    }

    /** Whether the server supports search (true or false once known). */
    public final MutableLiveData loadingState() {
        return getSharedData();
    }

    /** Loads the library list again: forceUpdate asks the server even with a list in memory. */
    public final void loadTaskList(android.content.Context context, boolean forceUpdate, boolean useLocalList) {
        ((LibraryTaskListResource) StateHolders.primaryState.getValue()).refreshTaskList(context, forceUpdate, useLocalList);
    }
}
