// Stand-in: SmartRefreshLayout 2.0.5 is served only in its pre-AndroidX build, which refers to this
// support-library class; it hands on to the AndroidX class of the same role.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
