package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * An event, known by its key. A few events have their own screens and are named here; the keys
 * of the events the server runs now are gathered in {@link #eventKeyFromOnline}.
 */
public final class Event {
    public static final Event PRINCESS_EVENT = new Event("princess_event");
    public static final Event FURIOUS_RACING_EVENT = new Event("furious_racing");
    public static final Event CONSTELLATIONS_2023 = new Event("constellations");
    public static final Event XMAS_KEY = new Event("xmas");

    /** The events of the last event list the server sent. */
    public static final Set<Event> eventKeyFromOnline = new LinkedHashSet<>();

    public static final Companion Companion = new Companion();
    public static final Companion Companion_2 = Companion;

    private final String key;

    public Event(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Event && Objects.equals(key, ((Event) other).key);
    }

    @Override
    public int hashCode() {
        return key == null ? 0 : key.hashCode();
    }

    @Override
    public String toString() {
        return "Event(key=" + key + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Event getPRINCESS_EVENT() {
            return PRINCESS_EVENT;
        }

        public Event getFURIOUS_RACING_EVENT() {
            return FURIOUS_RACING_EVENT;
        }

        public Event getCONSTELLATIONS_2023() {
            return CONSTELLATIONS_2023;
        }

        public Event getXMAS_KEY() {
            return XMAS_KEY;
        }

        /** The named events followed by the ones the server runs now. */
        public List<Event> getAll() {
            Set<Event> all = new LinkedHashSet<>();
            all.add(PRINCESS_EVENT);
            all.add(FURIOUS_RACING_EVENT);
            all.add(CONSTELLATIONS_2023);
            all.add(XMAS_KEY);
            all.addAll(eventKeyFromOnline);
            return new ArrayList<>(all);
        }

        /** A banner may point at an event only while the server runs that event. */
        public boolean canShowOnBanner(String key) {
            return key != null && eventKeyFromOnline.contains(new Event(key));
        }
    }

    /** Events the app no longer shows, even when the server still lists them; none at present. */
    public static final List<Event> deprecatedEventList = new ArrayList<>();
}
