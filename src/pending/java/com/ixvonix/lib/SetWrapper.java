/*
 * A Set view over a BackingMap that delegates equals and hashCode to the CommonUtils set helpers.
 */
package com.ixvonix.lib;

import java.util.Set;

public final class SetWrapper extends MapCollectionView implements Set {
    public SetWrapper(BackingMap sortedMap, int i) {
        super(sortedMap, i);
    }

    public boolean equals(Object obj) {
        return CommonUtils.setEquals(this, obj);
    }

    public int hashCode() {
        return CommonUtils.setHashCode(this);
    }
}
