package com.ixvonix.lib;

import java.io.Serializable;

public final class KeyValuePair<T1, T2> implements Serializable {
    public final T1 first;
    public final T2 second;

    public KeyValuePair(T1 t1, T2 t2) {
        this.first = t1;
        this.second = t2;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof KeyValuePair)) {
            return false;
        } else {
            KeyValuePair<?, ?> that = (KeyValuePair<?, ?>) o;
            if (!Intrinsics.areEqual(this.first, that.first)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.second, that.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        Object firstValue = this.first;
        int result = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object secondValue = this.second;
        return result + (secondValue == null ? 0 : secondValue.hashCode());
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
