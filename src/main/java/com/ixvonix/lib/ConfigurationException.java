/*
 * Unchecked exception that carries only a message to RuntimeException.
 */
package com.ixvonix.lib;

public final class ConfigurationException extends RuntimeException {
    public ConfigurationException(String str) {
        super(str);
    }
}
