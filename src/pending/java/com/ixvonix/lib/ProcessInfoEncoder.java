/*
 * Stateless singleton encoder that writes a ProcessInfo through a ValueWriter2 as four named
 * fields, in the order processName, pid, importance, defaultProcess.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    /**
     * The descriptors are built once and shared by every encode call.
     */
    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object value, Object writerObject) throws IOException {
        ProcessInfo info = (ProcessInfo) value;
        ValueWriter2 writer = (ValueWriter2) writerObject;
        String processName = info.processName;
        // Only the name is written as an object; the two ints and the flag use the typed writers.
        writer.writeObject(ProcessInfoEncoder.processNameKey, processName);
        writer.writeInt(ProcessInfoEncoder.pidKey, info.pid);
        writer.writeInt(ProcessInfoEncoder.importanceKey, info.importance);
        writer.writeBoolean(ProcessInfoEncoder.defaultProcessKey, info.defaultProcess);
    }
}
