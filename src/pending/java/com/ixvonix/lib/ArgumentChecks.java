package com.ixvonix.lib;

public abstract class ArgumentChecks {
    public static void requireNonBlank(Object... objects) {
        // Failures are logged and never thrown to the caller. No arguments, a null, or a
        // whitespace-only String all count as invalid, and checking stops at the first one.
        try {
            if (objects.length == 0) {
                throw new IllegalArgumentException("Invalid parameters passed");
            }
            for (Object obj : objects) {
                if (obj == null || (obj instanceof String && ((String) obj).trim().length() == 0)) {
                    throw new IllegalArgumentException("Invalid parameters passed");
                }
            }
        } catch (IllegalArgumentException e) {
            AdCallback.log(1, 1, "Invalid argument for calling the method", e);
        }
    }
}
