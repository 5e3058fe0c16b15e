/*
 * Serializable wrapper around the parsed news list, filled directly by its mapper; the list may be
 * null or hold null entries.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the news feed.
 */
@JsonObject
public class NewsList implements Serializable {
    @JsonField(name = "list")
    List<NewsInfo> list;

    public List<NewsInfo> getList() {
        return list;
    }
}
