// Stand-in for the Facebook SDK's codeless ViewHierarchy.getTextOfView: the text a view shows, used
// as an event parameter's value.
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

public final class ViewTextReader {
    private ViewTextReader() {
    }

    public static String getTextOfView(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }
}
