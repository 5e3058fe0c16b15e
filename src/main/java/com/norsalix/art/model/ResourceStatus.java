package com.norsalix.art.model;

/**
 * Download state of a picture's resource files.
 */
public enum ResourceStatus {
    None,
    Downloading,
    Downloaded,
    Ready
}
