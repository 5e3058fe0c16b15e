/*
 * PaintingTaskAdapter set up with fixed constructor flags, the caller's int and the wallpaper
 * flag, which always reports isDiscountActive true and isStaggeredLayout false.
 */
package com.ixvonix.lib;

import android.content.Context;

public final class ImageLoaderConfig extends PaintingTaskAdapter {
    public final boolean keepAlive;

    public ImageLoaderConfig(Context context, int i) {
        super(context, false, true, true, false, true, 0, false, i, null, false, null, Flags.wallpaperEnabled);
        this.keepAlive = true;
    }

    @Override
    public final boolean isDiscountActive() {
        return this.keepAlive;
    }

    @Override
    public final boolean isStaggeredLayout() {
        return false;
    }
}
