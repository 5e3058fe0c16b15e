package com.ixvonix.lib;

import android.content.Context;

public final class ImageLoaderConfig extends TaskBriefAdapter {
    public final boolean keepAlive;

    public ImageLoaderConfig(Context context, int i) {
        // The final argument is a bit mask marking which earlier arguments take their defaults.
        super(context, false, true, true, false, false, 0, false, i, null, false, null, true, 4768);
        this.keepAlive = true;
    }

    @Override
    public final boolean isDiscountActive() {
        // Always true, so this always reports active.
        return this.keepAlive;
    }

    @Override
    public final boolean isStaggeredLayout() {
        return false;
    }
}
