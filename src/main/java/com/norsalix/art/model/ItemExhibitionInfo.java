package com.norsalix.art.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

/**
 * One picture of the exhibition list, with its item type.
 */
public class ItemExhibitionInfo implements Serializable {
    private int type;

    private PaintingTaskBrief taskInfo;

    public ItemExhibitionInfo(int type, PaintingTaskBrief taskInfo) {
        this.type = type;
        this.taskInfo = taskInfo;
    }

    /**
     * The constructor with default arguments: a set bit i of mask takes the default for the
     * i-th parameter instead of the value passed.
     */
    public ItemExhibitionInfo(int type, PaintingTaskBrief taskInfo, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type,
                (mask & 2) != 0 ? null : taskInfo);
    }

    public int getType() {
        return type;
    }

    public PaintingTaskBrief getTaskInfo() {
        return taskInfo;
    }
}
