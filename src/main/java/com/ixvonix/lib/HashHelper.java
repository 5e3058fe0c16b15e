package com.ixvonix.lib;

/**
 * Steps of a data-class hashCode chain: adds one field's hash to the running result, then
 * multiplies by the factor for the next field.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int addString(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }

    public static int combine(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }
}
