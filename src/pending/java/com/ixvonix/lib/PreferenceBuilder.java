/*
 * Builds a TraceRecord protobuf message through the lite builder. Each setter first calls
 * copyOnWrite, so the builder changes only its own copy of the message and never one that was
 * already built. Setters can be called in any order. Map setters add to the long or string maps of
 * the record; a key that is already present is overwritten.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PreferenceBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PreferenceBuilder() {
        super(TraceRecord.defaultInstance());
    }

    public final void setEntries(List list) {
        // Without copyOnWrite, a change could reach a message already returned from this builder.
        copyOnWrite();
        TraceRecord.setEntries((TraceRecord) this.instance, (List) list);
    }

    public final void setTags(ArrayList list) {
        copyOnWrite();
        TraceRecord.setTags((TraceRecord) this.instance, list);
    }

    public final void setTimestamp(TimestampInfo timestamp) {
        copyOnWrite();
        TraceRecord.setTimestamp((TraceRecord) this.instance, timestamp);
    }

    public final void setMessage(TraceRecord message) {
        copyOnWrite();
        TraceRecord.setMessage((TraceRecord) this.instance, message);
    }

    public final void putAllLongs(HashMap map) {
        copyOnWrite();
        // putAll overwrites the value of any key that is already present.
        TraceRecord.mutableLongMap((TraceRecord) this.instance).putAll(map);
    }

    public final void putAllStrings(Map map) {
        copyOnWrite();
        TraceRecord.mutableStringMap((TraceRecord) this.instance).putAll(map);
    }

    public final void putLong(long value, String key) {
        // A null key throws NullPointerException here, before the message is copied or changed.
        key.getClass();
        copyOnWrite();
        TraceRecord.mutableLongMap((TraceRecord) this.instance).put(key, value);
    }

    public final void setSystemForeground(String value) {
        copyOnWrite();
        // The foreground value is stored in the string map under the fixed key
        // systemDeterminedForeground.
        TraceRecord.mutableStringMap((TraceRecord) this.instance).put("systemDeterminedForeground", value);
    }

    public final void setStartTime(long time) {
        copyOnWrite();
        TraceRecord.setStartTime((TraceRecord) this.instance, time);
    }

    public final void setEndTime(long time) {
        copyOnWrite();
        TraceRecord.setEndTime((TraceRecord) this.instance, time);
    }

    public final void setName(String name) {
        copyOnWrite();
        TraceRecord.setName((TraceRecord) this.instance, name);
    }
}
