/*
 * Holds five strings, each read from the JSON key named in its @JsonField. The class has no
 * setters, so a key missing from the JSON leaves its field null, and callers must allow for that.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The app a GIF of type 11 promotes: its title, store package (swapUrl), banner image and texts.
 */
@JsonObject
public class GifTheme implements Serializable {
    @JsonField(name = "title")
    private String title;

    @JsonField(name = "swapUrl")
    private String swapUrl;

    @JsonField(name = "bannerImg2")
    private String bannerImg2;

    @JsonField(name = "brief")
    private String brief;

    @JsonField(name = "description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getSwapUrl() {
        return swapUrl;
    }

    public String getBannerImg2() {
        return bannerImg2;
    }

    public String getBrief() {
        return brief;
    }

    public String getDescription() {
        return description;
    }
}
