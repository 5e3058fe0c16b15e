// Stand-in: SmartRefreshLayout 2.0.5 is served only in its pre-AndroidX build, which refers to this
// support-library class; it hands on to the AndroidX class of the same role.
package android.support.v4.content;

/** Its static members (getColor) are AndroidX ContextCompat's. */
public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
