// Stands in for Jetpack Compose's androidx.compose.ui.geometry.Offset (Compose is not served in this build): a point.
package androidx.compose.ui.geometry;

public final class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
