// Stands in for Jetpack Compose's androidx.compose.ui.graphics.drawscope.DrawScope (Compose is not served in this build).
package androidx.compose.ui.graphics.drawscope;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.ImageBitmap;

public interface DrawScope {
    Size getSize();

    void drawImage(ImageBitmap image, Offset topLeft);
}
