package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.SearchResult;

import java.util.Set;

/**
 * Observers of the search screen. Kind 0 takes a search result: a finished search fills the list
 * (the pictures found, or for an empty keyword the recommendations) and an error shows the error
 * view. Kind 1 takes the ids of the tasks being processed, which the screen will not open again.
 */
public final class SearchObserver implements Observer {
    public final SearchActivity activity;
    public final int kind;

    public SearchObserver(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            activity.processingTaskIds.clear();
            if (value != null) {
                activity.processingTaskIds.addAll((Set<String>) value);
            }
            return;
        }
        TaskResult result = (TaskResult) value;
        if (result == null || result.status == LoadState.LOADING) {
            return;
        }
        SearchResult data = (SearchResult) result.data;
        if (result.status == LoadState.SUCCESS && data != null) {
            SearchResultAdapter adapter = activity.searchAdapter;
            if (adapter != null) {
                adapter.updateResults(data.getKeywords(), data.getSearchList(), data.getRecList());
            }
            activity.handleLoadingFinished(false);
        } else {
            activity.handleLoadingFinished(true);
        }
    }
}
