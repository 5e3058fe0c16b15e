// Stand-in: SmartRefreshLayout 2.0.5 is served only in its pre-AndroidX build, which refers to this
// support-library class; it hands on to the AndroidX class of the same role.
package android.support.v4.view;

/** Its static members (isNestedScrollingEnabled) are AndroidX ViewCompat's. */
public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
