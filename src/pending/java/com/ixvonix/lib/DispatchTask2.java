/*
 * Runnable that defers one handler call, handing the stored payload to the stored callback when
 * run.
 */
package com.ixvonix.lib;

/**
 * Runnable that passes the payload to the handler. Every {@code mode} does the same.
 */
public final class DispatchTask2 implements Runnable {

    public final int mode;
    public final CallbackHandler callback;
    public final PayloadData value;

    /**
     * Parameters come in a different order from the fields: callback, payload, then mode.
     */
    public DispatchTask2(CallbackHandler callback, PayloadData value, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                 {
                    callback.handle(value);
                    break;
                }
            default:
                 {
                    callback.handle(value);
                    break;
                }
        }
    }
}
