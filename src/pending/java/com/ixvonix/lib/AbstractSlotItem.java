/*
 * Base for items tied to one slot of a SlotTable, keeping a distance and the table entry at that
 * slot; subclasses supply a priority and decide when two items conflict.
 */
package com.ixvonix.lib;

public abstract class AbstractSlotItem {
    public final int distance;
    public final ErrorDetails entry;
    public final SlotTable table;
    public final int slot;

    public AbstractSlotItem(int distance, int slot, SlotTable table) {
        this.distance = distance;
        this.table = table;
        this.slot = slot;
        // The entry is read once here, so later writes to that slot are not seen, and a slot
        // outside the entries array throws ArrayIndexOutOfBoundsException.
        this.entry = table.entries[slot];
    }

    public abstract int getPriority();

    public abstract boolean conflictsWith(AbstractSlotItem that);
}
