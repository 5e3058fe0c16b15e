package com.ixvonix.lib;

public abstract class UnitTags {
    public static final JsonKeyOptions UNIT_TAGS = JsonKeyOptions.of("nm", "mm", "hd");
}
