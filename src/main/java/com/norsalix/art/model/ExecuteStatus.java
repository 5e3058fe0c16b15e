package com.norsalix.art.model;

/**
 * How far the user has coloured a picture: not started, started, or finished.
 */
public enum ExecuteStatus {
    None,
    Processing,
    Done
}
