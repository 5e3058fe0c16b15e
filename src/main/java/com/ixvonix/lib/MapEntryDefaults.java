/*
 * Provides one shared protobuf-lite map entry default whose key and value are both strings
 * defaulting to "".
 */
package com.ixvonix.lib;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntryLite STRING_ENTRY_DEFAULT = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
