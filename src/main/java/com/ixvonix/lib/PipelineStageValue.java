package com.ixvonix.lib;

/**
 * A named marker value. The same shape serves as a pipeline phase (kind 7, e.g. "Before",
 * "State"), as a sentinel symbol that is compared by identity (kind 8, e.g. "NULL", "DONE") and
 * as a plain text holder (kind 6, e.g. an upgrade script read from the assets).
 */
public final class PipelineStageValue {
    public final String value;
    public final int kind;

    public PipelineStageValue(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public PipelineStageValue(String value, int kind, int unused) {
        this(value, kind);
    }

    @Override
    public String toString() {
        return kind == 8 ? "<" + value + ">" : value;
    }
}
