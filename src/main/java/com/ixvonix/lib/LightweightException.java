/*
 * Defines a Throwable that carries an int mode. When fillInStackTrace is called, mode 0 returns
 * the exception without recording a trace and every other mode records one as usual; mode 1 also
 * checks the message for null.
 */
package com.ixvonix.lib;

public final class LightweightException extends Throwable {

    public LightweightException(String message, int mode) {
        super(message);
        this.mode = mode;
        if (mode == 1) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        synchronized (this) {
            switch (this.mode) {
                case 0:
                    // Mode 0 skips capturing a stack trace
                    return this;
                default:
                    return super.fillInStackTrace();
            }
        }
    }

    public final int mode;
}
