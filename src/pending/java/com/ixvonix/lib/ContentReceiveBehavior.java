/*
 * Handles content received by a view by returning it unchanged, so the same content object is
 * handed back to the caller.
 */
package com.ixvonix.lib;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class ContentReceiveBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat content) {
        WeakHashMap weakHashMap = ViewCompat.a;
        return content;
    }
}
