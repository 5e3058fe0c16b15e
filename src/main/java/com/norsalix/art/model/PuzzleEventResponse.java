package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

/**
 * The server's answer to a puzzle event request: the event, or null when there is none.
 */
@JsonObject
public class PuzzleEventResponse implements Serializable {
    @JsonField(name = "puzzleEventInfo")
    PuzzleEventInfo puzzleEventInfo;

    public PuzzleEventInfo getPuzzleEventInfo() {
        return puzzleEventInfo;
    }
}
