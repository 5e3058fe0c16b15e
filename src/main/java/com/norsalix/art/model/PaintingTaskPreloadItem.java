package com.norsalix.art.model;

/**
 * An entry of the picture list's preload queue; the list adapter's item provider hands out new
 * ones. The painting screen reads the picture being opened from the application's item: its
 * brief, if one was set.
 */
public class PaintingTaskPreloadItem {
    public PaintingTaskBrief taskBrief;

    /** No picture is being opened through the preload queue. */
    public boolean isEmpty() {
        return taskBrief == null;
    }

    /** The picture is a wallpaper (task type 1). */
    public boolean isWallpaper() {
        return taskBrief != null && taskBrief.getTaskType() == 1;
    }
}
