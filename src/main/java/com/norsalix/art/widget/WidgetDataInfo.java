package com.norsalix.art.widget;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * What the home-screen widget is refreshed with: the painting task it shows, if any.
 */
public class WidgetDataInfo {
    public PaintingTaskBrief brief;

    public WidgetDataInfo(PaintingTaskBrief brief) {
        this.brief = brief;
    }
}
