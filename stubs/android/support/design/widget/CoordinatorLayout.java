// Stand-in: SmartRefreshLayout 2.0.5 is served only in its pre-AndroidX build, which refers to this
// support-library class; it hands on to the AndroidX class of the same role.
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
