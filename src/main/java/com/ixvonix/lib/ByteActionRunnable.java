package com.ixvonix.lib;

/**
 * Generic runnable for executing byte-value actions on a target object.
 */
public final class ByteActionRunnable implements Runnable {

    /** The target object to invoke the appropriate method on. */
    public final Object target;
    /** The byte value to be passed to the target method. */
    public final byte value;
    public final int kind;

    /**
     * Creates a new ByteActionRunnable.
     *
     * @param target
     * the object to invoke the method on
     * @param value
     * the byte value to pass to the method
     * @param kind
     * selects which target method runs (0 or any other value)
     */
    public ByteActionRunnable(Object target, byte value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * Executes the appropriate method on the target based on the kind.
     */
    @Override
    public final void run() {
        // The local named value actually holds kind.
        int value = this.kind;
        byte b = this.value;
        Object obj = this.target;
        switch (value) {
            case 0:
                // With kind 0, the target must be an ec, and with any other kind an o0, otherwise
                // ClassCastException is thrown.
                com.inmobi.media.ec.a((com.inmobi.media.ec) obj, b);
                return;
            default:
                com.inmobi.media.n0.a((com.inmobi.media.o0) obj, b);
                return;
        }
    }
}
