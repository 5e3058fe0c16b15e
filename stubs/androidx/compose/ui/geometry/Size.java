// Stands in for Jetpack Compose's androidx.compose.ui.geometry.Size (Compose is not served in this build): a width and height.
package androidx.compose.ui.geometry;

public final class Size {
    private final float width;
    private final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
