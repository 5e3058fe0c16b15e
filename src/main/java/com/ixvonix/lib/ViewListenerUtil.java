package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

/**
 * Reads what the user sees in a view.
 */
public final class ViewListenerUtil {
    private ViewListenerUtil() {
    }

    /** The text shown by a text view, or "" for any other view or no text. */
    public static String getViewText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null) {
                return text.toString();
            }
        }
        return "";
    }
}
