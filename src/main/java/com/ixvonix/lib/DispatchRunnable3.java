/*
 * Runnable that, when run, passes its stored callback and source to one of three static handlers
 * picked by mode: 0 calls V9.a, 1 calls Y9.b, and any other value calls Y9.a.
 */
package com.ixvonix.lib;

import com.inmobi.media.V9;
import com.inmobi.media.Y9;

public final class DispatchRunnable3 implements Runnable{
    public final int mode;
    public final UnaryFunction callbackOwner;
    public final Y9 source;

    public DispatchRunnable3(int mode, Y9 source, UnaryFunction unaryFunction) {
        this.mode = mode;
        this.callbackOwner = unaryFunction;
        this.source = source;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                V9.a(callbackOwner, source);
                return;
            case 1:
                Y9.b(callbackOwner, source);
                return;
            default:
                Y9.a(callbackOwner, source);
                return;
        }
    }
}
