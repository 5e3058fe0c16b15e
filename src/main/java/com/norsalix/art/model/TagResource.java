/*
 * Holds one tag as its mapper builds it through the two-argument constructor; the no-argument
 * constructor leaves name and data null, and with no setters both stay as built.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * A tag with the pictures that carry it.
 */
@JsonObject
public class TagResource implements Serializable {
    @JsonField(name = "name")
    private String name;

    @JsonField(name = "data")
    private List<PaintingTaskBrief> data;

    public List<PaintingTaskBrief> getData() {
        return data;
    }

    public TagResource() {
    }

    public TagResource(String name, List<PaintingTaskBrief> data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }
}
