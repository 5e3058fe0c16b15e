// Stand-in for androidx.viewbinding.ViewBinding (AndroidX view binding runtime, not served here).
package androidx.viewbinding;

import android.view.View;

/** A generated binding: gives the root view of the layout it binds. */
public interface ViewBinding {
    View getRoot();
}
