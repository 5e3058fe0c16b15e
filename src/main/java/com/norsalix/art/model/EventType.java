package com.norsalix.art.model;

/**
 * The kinds of event the event list shows.
 */
public enum EventType {
    BADGE,
    CARD,
    PUZZLE
}
