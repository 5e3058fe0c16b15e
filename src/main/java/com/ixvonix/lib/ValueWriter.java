/*
 * Writer whose methods add a field name or a boolean flag. Each returns a ValueWriter so calls can
 * be chained, and each may throw IOException.
 */
package com.ixvonix.lib;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter add(String fieldName) throws IOException;

    ValueWriter writeFlag(boolean value) throws IOException;
}
