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
    private String name;

    public String getName() {
        return name;
    }
}
