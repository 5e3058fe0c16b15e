package com.norsalix.art.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One event of the event list: its key, type ({@link EventType}), name, banner image and the
 * time it runs (startAt and endAt in seconds).
 */
@JsonObject
public class EventItem implements Serializable {
    /** Debug settings of the developer menu. */
    public static final Companion Companion = new Companion();

    @JsonField(name = "id")
    private String id;

    @JsonField(name = "type")
    private int type;

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "banner")
    private String banner;

    @JsonField(name = "description")
    private String description;

    @JsonField(name = "startAt")
    private Long startAt;

    @JsonField(name = "endAt")
    private Long endAt;

    public EventItem() {
        this("", 0, null, null, null, null, null);
    }

    public EventItem(String id, int type, String name, String banner, String description, Long startAt, Long endAt) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.banner = banner;
        this.description = description;
        this.startAt = startAt;
        this.endAt = endAt;
    }

    /**
     * The constructor with default arguments: a set bit i of mask takes the default (an empty id,
     * else null or 0) for the i-th parameter instead of the value passed.
     */
    public EventItem(String id, int type, String name, String banner, String description, Long startAt, Long endAt,
            int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? 0 : type, (mask & 4) != 0 ? null : name,
                (mask & 8) != 0 ? null : banner, (mask & 16) != 0 ? null : description,
                (mask & 32) != 0 ? null : startAt, (mask & 64) != 0 ? null : endAt);
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getBanner() {
        return banner;
    }

    public String getDescription() {
        return description;
    }

    public Long getStartAt() {
        return startAt;
    }

    public Long getEndAt() {
        return endAt;
    }

    public Event getEvent() {
        return new Event(id);
    }

    public String getStartDate() {
        return formatDate(startAt);
    }

    public String getEndDate() {
        return formatDate(endAt);
    }

    private static String formatDate(Long seconds) {
        if (seconds == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy/M/d", Locale.US).format(new Date(seconds * 1000L));
    }

    /** Before startAt the event has not started, after endAt it has ended; a missing bound is open. */
    public EventState getEventState() {
        long now = System.currentTimeMillis() / 1000L;
        if (startAt != null && now < startAt) {
            return EventState.NOT_START;
        }
        if (endAt != null && now > endAt) {
            return EventState.END;
        }
        return EventState.IN_PROGRESS;
    }

    public static final class Companion {
        private String debuggingCardEventKey = "";
        private String debuggingPuzzleEventKey = "";
        private boolean debuggingAllPuzzleEvent;

        private Companion() {
        }

        /** Key of the card event the developer menu runs, or "" for none. */
        public String getDebuggingCardEventKey() {
            return debuggingCardEventKey;
        }

        public void setDebuggingCardEventKey(String key) {
            debuggingCardEventKey = key;
        }

        /** Key of the puzzle event the developer menu runs, or "" for none. */
        public String getDebuggingPuzzleEventKey() {
            return debuggingPuzzleEventKey;
        }

        public void setDebuggingPuzzleEventKey(String key) {
            debuggingPuzzleEventKey = key;
        }

        public boolean getDebuggingAllPuzzleEvent() {
            return debuggingAllPuzzleEvent;
        }

        public void setDebuggingAllPuzzleEvent(boolean all) {
            debuggingAllPuzzleEvent = all;
        }
    }

    /** An item with only an id and a type, e.g. a placeholder entry of a list. */
    public EventItem(String id, int type) {
        this(id, type, null, null, null, null, null);
    }
}
