/*
 * Immutable value holding a name and two ErrorDetails, each with a mode; equality and hashing use
 * all five fields.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

public final class TrackFormat {
    public final String name;
    public final ErrorDetails primary;
    public final ErrorDetails secondary;
    public final int primaryMode;
    public final int secondaryMode;

    public TrackFormat(String str, ErrorDetails errorDetails, ErrorDetails errorDetails2, int i, int i2) {
        // At least one of the two modes must be zero; ViewFinder.checkArgument is given that
        // condition.
        ViewFinder.checkArgument(i == 0 || i2 == 0);
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException();
        }
        this.name = str;
        // Calling getClass on each ErrorDetails throws NullPointerException for null, so both must
        // be non-null.
        errorDetails.getClass();
        this.primary = errorDetails;
        errorDetails2.getClass();
        this.secondary = errorDetails2;
        this.primaryMode = i;
        this.secondaryMode = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares against exactly TrackFormat.class, so null and every other type return false.
        if (obj == null || TrackFormat.class != obj.getClass()) {
            return false;
        }
        TrackFormat trackFormat = (TrackFormat) obj;
        return this.primaryMode == trackFormat.primaryMode && this.secondaryMode == trackFormat.secondaryMode && this.name.equals(trackFormat.name) && this.primary.equals(trackFormat.primary) && this.secondary.equals(trackFormat.secondary);
    }

    public final int hashCode() {
        // Mode seeding starts at 527; with primaryMode 1 and secondaryMode 0 it is (528 × 31 + 0)
        // × 31 = 507408 before the name is mixed in.
        return this.secondary.hashCode() + ((this.primary.hashCode() + ResourceLookup.accumulateHash(this.name, (((this.primaryMode + 527) * 31) + this.secondaryMode) * 31, 31)) * 31);
    }
}
