/*
 * Declares typed writes of one value per field descriptor; each returns a ValueWriter2 so calls
 * can be chained, and each may throw IOException.
 */
package com.ixvonix.lib;

import java.io.IOException;

public interface ValueWriter2 {

    ValueWriter2 writeDouble(FieldDescriptor descriptor, double value) throws IOException;

    ValueWriter2 writeInt(FieldDescriptor descriptor, int value) throws IOException;

    ValueWriter2 writeObject(FieldDescriptor descriptor, Object value) throws IOException;

    ValueWriter2 writeBoolean(FieldDescriptor descriptor, boolean value) throws IOException;

    ValueWriter2 writeLong(FieldDescriptor descriptor, long value) throws IOException;
}
