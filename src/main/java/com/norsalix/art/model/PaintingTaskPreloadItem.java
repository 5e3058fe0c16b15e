package com.norsalix.art.model;

/**
 * An entry of the picture list's preload queue; the list adapter's item provider hands out new
 * ones. No member of it is read.
 */
public class PaintingTaskPreloadItem {
}
