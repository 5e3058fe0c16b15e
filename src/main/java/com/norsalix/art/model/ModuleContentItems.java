/*
 * Serializable holder of one list of PaintingTaskBrief, bound to the JSON key "items" and read or
 * replaced through its accessors.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the pictures of a module.
 */
@JsonObject
public class ModuleContentItems implements Serializable {
    /**
     * Null until setItems runs; getItems hands back this same list object.
     */
    @JsonField(name = "items")
    private List<PaintingTaskBrief> items;

    public List<PaintingTaskBrief> getItems() {
        return items;
    }

    public void setItems(List<PaintingTaskBrief> items) {
        this.items = items;
    }
}
