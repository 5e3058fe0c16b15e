/*
 * A checked exception for a failed audio track initialization. It keeps the error code, a
 * recoverable flag and a details object, and it builds its message from the code, three config
 * values and the flag.
 */
package com.ixvonix.lib;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;
    public final ErrorDetails config;

    public AudioTrackInitException(int errorCode, int firstConfigValue, int secondConfigValue, int thirdConfigValue, ErrorDetails format, boolean recoverable, RuntimeException cause) {
        super(buildMessage(errorCode, firstConfigValue, secondConfigValue, thirdConfigValue, recoverable), cause);
        this.errorCode = errorCode;
        this.recoverable = recoverable;
        this.config = format;
    }

    private static String buildMessage(int errorCode, int firstConfigValue, int secondConfigValue, int thirdConfigValue, boolean recoverable) {
        // The helpers receive the parts in order: the prefix, the code, " Config(", the three
        // values separated by commas, then ")".
        StringBuilder builder = ResourceLookup.newBuilder("AudioTrack init failed ", errorCode, " Config(", firstConfigValue, ", ");
        ResourceLookup.appendValues(builder, secondConfigValue, ", ", thirdConfigValue, ")");
        // The suffix is appended only when recoverable is true. Otherwise nothing is added.
        builder.append(recoverable ? " (recoverable)" : "");
        return builder.toString();
    }
}
