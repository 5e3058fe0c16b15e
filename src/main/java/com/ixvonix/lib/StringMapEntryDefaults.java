/*
 * Holds one shared protobuf-lite map entry whose key and value are both STRING fields with the
 * defaults set below.
 */
package com.ixvonix.lib;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringMapEntryDefaults {
    public static final MapEntryLite<String, String> DEFAULT_STRING_ENTRY;

    static {
        WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
        DEFAULT_STRING_ENTRY = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
    }
}
