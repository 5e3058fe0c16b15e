package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * An animated entry of the picture list: what it opens (gifType, referenceKey, parentKey)
 * and its place (priority).
 */
@JsonObject
public class GifInfo implements Serializable {
    @JsonField(name = "gifType")
    private int gifType;

    @JsonField(name = "referenceKey")
    private String referenceKey;

    @JsonField(name = "parentKey")
    private String parentKey;

    @JsonField(name = "priority")
    private int priority;

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "url")
    private String url;

    public int getGifType() {
        return gifType;
    }

    public String getReferenceKey() {
        return referenceKey;
    }

    public String getParentKey() {
        return parentKey;
    }

    public int getPriority() {
        return priority;
    }

    /** The entry's key, logged with its click. */
    public String getId() {
        return id;
    }

    /** The page a type-3 entry opens. */
    public String getUrl() {
        return url;
    }

    /** Whether the app knows how to open this kind of entry. */
    public boolean isValidType() {
        switch (gifType) {
            case 1:
            case 2:
            case 3:
            case 11:
            case 16:
            case 17:
            case 18:
                return true;
            default:
                return false;
        }
    }

    /** The promoted app of a type 11 GIF; null for the other types. */
    @JsonField(name = "theme")
    private GifTheme theme;

    public GifTheme getTheme() {
        return theme;
    }
}
