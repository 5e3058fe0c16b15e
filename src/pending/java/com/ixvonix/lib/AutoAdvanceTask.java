/*
 * Acts on an ImagePlayer in one of two ways, picked by kind. Kind 0 hides the container and
 * cancels and purges the timer. Any other kind moves to the next image and wraps to the start.
 */
package com.ixvonix.lib;

import java.util.Collection;

public final class AutoAdvanceTask implements Runnable {
    public final int kind;

    public final ImagePlayer owner;

    public AutoAdvanceTask(ImagePlayer imagePlayer, int i) {
        this.kind = i;
        this.owner = imagePlayer;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ImagePlayer imagePlayer = this.owner;
        switch (i) {
            case 0:
                imagePlayer.container.setVisibility(8);
                imagePlayer.timer.cancel();
                imagePlayer.timer.purge();
                return;
            default:
                // Advances only while the container is visible (0) and the list is non-empty, so
                // the modulo below never divides by zero. Example: with 3 images at index 2, the
                // next index is 3, which is at least 3 and wraps to 0.
                if (imagePlayer.container.getVisibility() == 0 && !((Collection) imagePlayer.images).isEmpty()) {
                    int i2 = imagePlayer.currentIndex + 1;
                    int size = imagePlayer.images.size();
                    if (i2 >= size) {
                        i2 %= size;
                    }
                    // With a single image, index 0 becomes 1 % 1 = 0, which equals the current
                    // index, so showImage is not called again.
                    if (i2 != imagePlayer.currentIndex) {
                        imagePlayer.currentIndex = i2;
                        imagePlayer.showImage(imagePlayer.currentIndex);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
