package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * Orders tasks by the time their id holds in a map, newest first; a task the map lacks counts as
 * time 0. Kind 0 (push gifts) finds the id regardless of case, kind 1 (gifts) only as written.
 */
public final class MapValueComparator implements Comparator<Object> {
    public final int kind;
    public final Map<?, ?> times;

    public MapValueComparator(int kind, Map<?, ?> times) {
        this.kind = kind;
        this.times = times;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(timeOf((PaintingTaskBrief) second), timeOf((PaintingTaskBrief) first));
    }

    private long timeOf(PaintingTaskBrief brief) {
        String id = brief.getId();
        Object time = times.get(id);
        if (time == null && kind == 0 && id != null) {
            for (Map.Entry<?, ?> entry : times.entrySet()) {
                if (entry.getKey() != null && ((String) entry.getKey()).toLowerCase(Locale.ROOT).equals(id.toLowerCase(Locale.ROOT))) {
                    time = entry.getValue();
                    break;
                }
            }
        }
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }
}
