/*
 * A checked exception whose message-taking constructors pass the message to the superclass and
 * then reject a null or empty message through Preconditions.checkNotEmpty.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.internal.Preconditions;

public class DetailedException extends Exception {
    /**
     * The no-argument form skips that check and leaves the message null.
     */
    public DetailedException() {
    }

    public DetailedException(String message) {
        super(message);
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }

    public DetailedException(String message, Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }
}
