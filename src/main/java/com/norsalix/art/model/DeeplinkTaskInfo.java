/*
 * Wraps the JSON key deeplinkResource as a list of PaintingTaskBrief; without an initializer the
 * list is null until a mapper fills it.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * Pictures a deep link points to.
 */
@JsonObject
public class DeeplinkTaskInfo implements Serializable {
    @JsonField(name = "deeplinkResource")
    private List<PaintingTaskBrief> deeplinkResource;

    public List<PaintingTaskBrief> getDeeplinkResource() {
        return deeplinkResource;
    }
}
