/*
 * Fixed version value 1.9.22 packed into one int, which also drives comparison, equality and
 * hashing.
 */
package com.ixvonix.lib;

public final class VersionNumber implements Comparable {
    public static final VersionNumber CURRENT = new VersionNumber();
    public final int encodedVersion;

    public VersionNumber() {
        // Each component must lie in 0 to 255 so that it fits one byte of the packed value.
        if (!new IntRange(0, 255, 1).contains(1) || !new IntRange(0, 255, 1).contains(9) || !new IntRange(0, 255, 1).contains(22)) {
            throw new IllegalArgumentException("Version components are out of range: 1.9.22".toString());
        }
        // Packed as 1 shifted left 16 plus 9 shifted left 8 plus 22: 65536 + 2304 + 22 = 67862.
        this.encodedVersion = 67862;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        VersionNumber other = (VersionNumber) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Packed values stay within 24 bits, so the subtraction cannot overflow, and its sign
        // gives the order.
        return this.encodedVersion - other.encodedVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionNumber)) {
            // Any argument that is not a VersionNumber is replaced by null, so the check below
            // returns false.
            obj = null;
        }
        VersionNumber versionNumber = (VersionNumber) obj;
        return versionNumber != null && this.encodedVersion == versionNumber.encodedVersion;
    }

    @Override
    public final int hashCode() {
        return this.encodedVersion;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "1.9.22";
    }
}
