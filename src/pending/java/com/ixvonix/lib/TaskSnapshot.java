/*
 * Mutable record of a key, eight flags, several timestamps, a count and an optional list of
 * OptionValue items. setItems stores a read-only copy of the list, equals compares every field and
 * the items in order, and hashCode uses only the key, so equal snapshots always hash alike.
 */
package com.ixvonix.lib;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class TaskSnapshot {
    public String key;
    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
    public boolean sixthFlag;
    public long lastUpdateTime;
    public long startTime;
    public long endTime;
    public boolean seventhFlag;
    public int count;
    public boolean eighthFlag;
    public long firstSeen;
    public long lastSeen;
    public List items;

    /**
     * Copies into a new list, so later changes to the argument do not reach items; a null argument
     * clears items.
     */
    public final void setItems(List list) {
        List unmodifiableList;
        if (list != null) {
            LinkedList linkedList = new LinkedList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each element is cast to OptionValue; a wrong type throws before items is
                // assigned, which leaves the old list in place.
                linkedList.addLast((OptionValue) it.next());
            }
            unmodifiableList = Collections.unmodifiableList(linkedList);
        } else {
            unmodifiableList = null;
        }
        this.items = unmodifiableList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TaskSnapshot.class != obj.getClass()) {
            return false;
        }
        TaskSnapshot taskSnapshot = (TaskSnapshot) obj;
        // The key is compared null-safely, and every primitive field must match exactly.
        if (!Objects.equals(this.key, taskSnapshot.key) || this.firstFlag != taskSnapshot.firstFlag || this.secondFlag != taskSnapshot.secondFlag || this.thirdFlag != taskSnapshot.thirdFlag || this.fourthFlag != taskSnapshot.fourthFlag || this.fifthFlag != taskSnapshot.fifthFlag || this.sixthFlag != taskSnapshot.sixthFlag || this.lastUpdateTime != taskSnapshot.lastUpdateTime || this.startTime != taskSnapshot.startTime || this.endTime != taskSnapshot.endTime || this.seventhFlag != taskSnapshot.seventhFlag || this.count != taskSnapshot.count || this.eighthFlag != taskSnapshot.eighthFlag || this.firstSeen != taskSnapshot.firstSeen || this.lastSeen != taskSnapshot.lastSeen) {
            return false;
        }
        List list = this.items;
        List list2 = taskSnapshot.items;
        // A null list equals only a null list; otherwise both lists must have the same length and
        // equal elements in the same order.
        if (list == null) {
            if (list2 != null) {
                return false;
            }
        } else {
            if (list2 == null) {
                return false;
            }
            Iterator it = list.iterator();
            Iterator it2 = list2.iterator();
            while (it.hasNext()) {
                if (!it2.hasNext() || !((OptionValue) it.next()).equals(it2.next())) {
                    return false;
                }
            }
            if (it2.hasNext()) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        String str = this.key;
        // A null key hashes to 0; snapshots with equal keys but different flags share a hash,
        // which equals permits.
        return str == null ? 0 : str.hashCode();
    }
}
