package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsalix.art.activity.SearchActivity;

/**
 * Search box watcher: when the box is emptied while results of a query are shown, the list goes
 * back to what the screen shows without a query (recent queries and the empty-keyword
 * recommendations), as the back callback does.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;
    public final int kind;

    public SearchTextWatcher(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchResultAdapter adapter = activity.searchAdapter;
        if (s.length() != 0 || adapter == null || adapter.searchQuery.trim().isEmpty()) {
            return;
        }
        adapter.recentQueries.clear();
        adapter.recentQueries.addAll(activity.recentSearches);
        adapter.updateMode(null);
        adapter.notifyDataSetChanged();
        activity.searchList.scrollToPosition(0);
        activity.model.search("", activity.searchFilters);
    }
}
