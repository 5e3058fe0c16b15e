package com.ixvonix.lib;

/**
 * Ends a single-value download with an error carrying the given message.
 */
public final class EmitterUtils {
    private EmitterUtils() {
    }

    public static void emitError(String message, DownloadResult emitter) {
        emitter.onError(new Throwable(message));
    }
}
