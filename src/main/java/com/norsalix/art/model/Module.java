package com.norsalix.art.model;

import java.io.Serializable;

/**
 * A module of the library (a themed group of pictures) as a screen opens it: its key, the title
 * shown, its type, and optionally the theme to open in it and its description.
 */
public final class Module implements Serializable {
    private final String key;
    private final String title;
    private final int type;
    private final String themeKey;
    private final String description;

    public Module(String key, String title, int type, String themeKey, String description) {
        this.key = key;
        this.title = title;
        this.type = type;
        this.themeKey = themeKey;
        this.description = description;
    }

    /**
     * The Kotlin defaults form: bits 8 and 16 of defaults leave themeKey and description null,
     * whatever was passed; marker is unused.
     */
    public Module(String key, String title, int type, String themeKey, String description, int defaults, Object marker) {
        this(key, title, type, (defaults & 8) != 0 ? null : themeKey, (defaults & 16) != 0 ? null : description);
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getThemeKey() {
        return themeKey;
    }

    public String getDescription() {
        return description;
    }
}
