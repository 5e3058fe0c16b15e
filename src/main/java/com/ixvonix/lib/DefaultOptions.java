/*
 * Options holder whose only constructor sets all three settings off: disabled, zero retries and
 * not verbose.
 */
package com.ixvonix.lib;

public final class DefaultOptions {
    public final boolean enabled;
    public final int retryCount;
    public final boolean verbose;

    public DefaultOptions() {
        this.enabled = false;
        this.retryCount = 0;
        this.verbose = false;
    }
}
