// Stands in for Jetpack Compose's androidx.compose.ui.graphics.ImageBitmap (Compose is not served in this build).
package androidx.compose.ui.graphics;

public interface ImageBitmap {
    int getWidth();

    int getHeight();
}
