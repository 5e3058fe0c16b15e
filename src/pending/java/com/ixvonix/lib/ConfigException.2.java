/*
 * Adds nothing to AppException; each constructor only forwards to the matching one.
 */
package com.ixvonix.lib;

public final class ConfigException extends AppException {
    public ConfigException() {
    }

    public ConfigException(String str) {
        super(str);
    }
}
