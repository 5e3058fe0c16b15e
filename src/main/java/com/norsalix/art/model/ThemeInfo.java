/*
 * Holds one theme; the field is package-private so its mapper sets it directly, and it stays null
 * when no object came.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * Server answer holding one theme.
 */
@JsonObject
public class ThemeInfo implements Serializable {
    @JsonField(name = "theme")
    Theme theme;

    public Theme getTheme() {
        return theme;
    }
}
