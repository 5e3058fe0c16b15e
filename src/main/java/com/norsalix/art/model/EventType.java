package com.norsalix.art.model;

/**
 * The kinds of event, with the type number the server gives them.
 */
public enum EventType {
    CARD(1),
    PUZZLE(2),
    BADGE(3),
    SCRATCHCARD(4);

    private final int type;
    private boolean shownGuideDialog;

    EventType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public boolean getShownGuideDialog() {
        return shownGuideDialog;
    }

    /** Records that the guide dialog of this kind of event was shown. */
    public void recordShownGuideDialog() {
        shownGuideDialog = true;
    }
}
