package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * A push message as the push test screen builds it: its style, title and content.
 */
public class PushMsgItem implements Serializable {
    private int styleId;

    private String title;

    private String content;

    public PushMsgItem() {
        this(0, "", "");
    }

    public PushMsgItem(int styleId, String title, String content) {
        this.styleId = styleId;
        this.title = title;
        this.content = content;
    }

    /**
     * The constructor with default arguments: a set bit i of mask takes the default for the
     * i-th parameter instead of the value passed.
     */
    public PushMsgItem(int styleId, String title, String content, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : styleId,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : content);
    }

    public int getStyleId() {
        return styleId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
