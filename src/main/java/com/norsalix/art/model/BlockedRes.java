/*
 * Carries the blockedList field of a server response as a list of strings that starts empty rather
 * than null, with a toString that prints the list inside BlockedRes(...).
 */
package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures the server has blocked, by URL.
 */
@JsonObject
public class BlockedRes implements Serializable {
    @JsonField(name = "blockedList")
    private List<String> blockedList = new ArrayList<>();

    public List<String> getBlockedList() {
        return blockedList;
    }

    @Override
    public String toString() {
        return "BlockedRes(blockedList=" + blockedList + ")";
    }
}
