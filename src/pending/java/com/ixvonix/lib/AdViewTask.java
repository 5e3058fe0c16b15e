/*
 * Runnable that applies one of seven static AdView routines to a fixed view, selected by the kind
 * given at construction. Each run repeats the same routine.
 */
package com.ixvonix.lib;

import io.bidmachine.rendering.ad.view.AdView;

public final class AdViewTask implements Runnable {
    public final int kind;
    public final AdView view;
    public AdViewTask(AdView view, int kind) {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdView.m(view);
                break;
            case 1:
                AdView.o(view);
                break;
            case 2:
                AdView.n(view);
                break;
            case 3:
                AdView.q(view);
                break;
            case 4:
                AdView.u(view);
                break;
            case 5:
                AdView.s(view);
                break;
            // Kind 6 and any value outside 0 to 5 fall through to l.
            default:
                AdView.l(view);
                break;
        }
    }
}
