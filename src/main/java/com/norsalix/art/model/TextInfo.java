package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * A text from the server (the tip shown on the loading page).
 */
@JsonObject
public class TextInfo implements Serializable {
    @JsonField(name = "text")
    private String text;

    public String getText() {
        return text;
    }
}
