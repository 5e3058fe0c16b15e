package com.norsalix.art.model;

/**
 * Where an event stands relative to its start and end dates.
 */
public enum EventState {
    NOT_START,
    IN_PROGRESS,
    END
}
