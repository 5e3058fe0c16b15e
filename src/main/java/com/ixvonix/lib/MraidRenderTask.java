/*
 * Runs one of four static MraidAdRenderer calls on the held renderer when executed, chosen by
 * type: 0 runs h, 1 runs d, 2 runs l, and any other value runs c.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.mraid.MraidAdRenderer;

public final class MraidRenderTask implements Runnable {
    public final int type;
    public final MraidAdRenderer renderer;

    public MraidRenderTask(MraidAdRenderer renderer, int type) {
        this.type = type;
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            MraidAdRenderer.h(this.renderer);
        } else if (i == 1) {
            MraidAdRenderer.d(this.renderer);
        } else if (i == 2) {
            MraidAdRenderer.l(this.renderer);
        } else {
            MraidAdRenderer.c(this.renderer);
        }
    }
}
