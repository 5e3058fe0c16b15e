package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.activity.SearchActivity;

/**
 * Buttons of the search screen: 0 is back (handled by the screen's back callback), 1 the search
 * icon and 2 the try-again button of the error view; both search the text in the search box.
 */
public final class SearchViewClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int kind;

    public SearchViewClickListener(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        CharSequence text = activity.searchInput.getText();
        activity.performSearch(text != null ? text.toString() : "");
    }
}
