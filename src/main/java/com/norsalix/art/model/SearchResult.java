/*
 * Carries one search answer as LoganSquare fills it from the JSON keys keywords, searchList,
 * hitList and recList: the query echoed back, the matching pictures, the matching tags and the
 * recommended pictures. The no-argument constructor and the masked constructor both pass on to the
 * four-argument one, so every field starts null unless a value is passed or parsed. Only keywords
 * and recList can be replaced afterwards.
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a search: the matching pictures, the matching tags and recommendations.
 */
@JsonObject
public class SearchResult implements Serializable {
    @JsonField(name = "keywords")
    private String keywords;

    @JsonField(name = "searchList")
    private List<PaintingTaskBrief> searchList;

    @JsonField(name = "hitList")
    private List<TagResource> hitList;

    @JsonField(name = "recList")
    private List<PaintingTaskBrief> recList;

    public SearchResult() {
        this(null, null, null, null);
    }

    public SearchResult(String keywords, List<PaintingTaskBrief> searchList, List<TagResource> hitList, List<PaintingTaskBrief> recList) {
        this.keywords = keywords;
        this.searchList = searchList;
        this.hitList = hitList;
        this.recList = recList;
    }

    /**
     * The constructor with default arguments: a set bit i of mask takes the default for the
     * i-th parameter instead of the value passed.
     */
    public SearchResult(String keywords, List<PaintingTaskBrief> searchList, List<TagResource> hitList, List<PaintingTaskBrief> recList, int mask, DefaultConstructorMarker marker) {
        // Every default here is null, so a set bit gives the same result as passing null. Example:
        // mask 5 sets bits 1 and 4, which nulls keywords and hitList and keeps the passed
        // searchList and recList.
        this((mask & 1) != 0 ? null : keywords,
                (mask & 2) != 0 ? null : searchList,
                (mask & 4) != 0 ? null : hitList,
                (mask & 8) != 0 ? null : recList);
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<PaintingTaskBrief> getSearchList() {
        return searchList;
    }

    public List<TagResource> getHitList() {
        return hitList;
    }

    public List<PaintingTaskBrief> getRecList() {
        return recList;
    }

    public void setRecList(List<PaintingTaskBrief> recList) {
        this.recList = recList;
    }
}
