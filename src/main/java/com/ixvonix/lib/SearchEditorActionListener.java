/*
 * Handles the keyboard's search action in SearchActivity: it hides the keyboard, runs a search
 * with the field's current text and logs an analytics event.
 */
package com.ixvonix.lib;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsalix.art.activity.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH. Any other action returns false, so default handling
        // goes on.
        if (i == 3) {
            BadgeDialogFactory companion = SearchActivity.companion;
            SearchActivity searchActivity2 = this.activity;

            AppCompatEditText appCompatEditText = searchActivity2.searchInput;
            // Throws before hiding the keyboard or searching if the activity's search input was
            // never initialised.
            if (appCompatEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
                throw null;
            }
            BadgeDialogFactory.hideKeyboard(searchActivity2, appCompatEditText);
            // A null textView yields the string "null", and that string is what performSearch
            // receives.
            searchActivity2.performSearch(String.valueOf(textView == null ? null : textView.getText()));

            String str = AnalyticsConstants.TAG;
            AnalyticsLogger.logEvent("Search_Action_onClick");

            // Returning true marks the action as consumed.
            return true;
        }
        return false;
    }
}
