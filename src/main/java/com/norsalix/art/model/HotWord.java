package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A popular search word.
 */
@JsonObject
public class HotWord implements Serializable {
    @JsonField(name = "name")
    String name;

    /** A search word typed by the user, kept as the keyword it searches for. */
    private transient String keyword;

    public HotWord() {
    }

    public HotWord(String name, String keyword) {
        this.name = name;
        this.keyword = keyword;
    }

    public String getName() {
        return name;
    }
}
