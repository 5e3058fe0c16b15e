package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Helpers of the search screen.
 */
public final class BadgeDialogFactory {

    /** Which screen's companion this instance is (the developer screen passes 0, search 7). */
    public final int kind;

    private BadgeDialogFactory() {
        this.kind = 0;
    }

    /** The companion instance a screen keeps; the second argument is unused. */
    public BadgeDialogFactory(int kind, int unused) {
        this.kind = kind;
    }

    /** Closes the soft keyboard opened for input, so the results are not covered. */
    public static void hideKeyboard(Activity activity, EditText input) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
    }
}
