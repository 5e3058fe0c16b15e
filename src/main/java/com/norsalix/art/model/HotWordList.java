package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

/**
 * The popular search words of the search screen.
 */
@JsonObject
public class HotWordList {
    @JsonField(name = "hotWords")
    public List<HotWord> hotWords;
}
