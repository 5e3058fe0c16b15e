/*
 * Wraps the "gifList" array of GifInfo. It is null until JSON or setGifList supplies a list, and
 * the getter returns the stored list itself.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The animated entries of the picture list.
 */
@JsonObject
public class GifInfoList implements Serializable {
    @JsonField(name = "gifList")
    private ArrayList<GifInfo> gifList;

    public ArrayList<GifInfo> getGifList() {
        return gifList;
    }

    public void setGifList(ArrayList<GifInfo> gifList) {
        this.gifList = gifList;
    }
}
