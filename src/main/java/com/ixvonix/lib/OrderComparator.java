package com.ixvonix.lib;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Comparator;
import java.util.List;

/**
 * Orders pictures by the place of their id in a list of ids (kind 0, the only kind): a picture
 * whose id is not in the list has index -1 and sorts before all others.
 */
public final class OrderComparator implements Comparator<Object> {
    public final List<String> order;
    public final int kind;

    public OrderComparator(List<String> order, int kind) {
        this.order = order;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int firstIndex = order.indexOf(((PaintingTaskBrief) first).getId());
        int secondIndex = order.indexOf(((PaintingTaskBrief) second).getId());
        return Integer.compare(firstIndex, secondIndex);
    }
}
