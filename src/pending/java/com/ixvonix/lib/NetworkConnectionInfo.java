/*
 * An immutable value holding a network type and a mobile subtype, either of which may be null,
 * with field-by-field equality, a matching hash and a readable string form.
 */
package com.ixvonix.lib;

public final class NetworkConnectionInfo extends ConnectionInfo {

    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ConnectionInfo)) {
            return false;
        } else {
            NetworkConnectionInfo that = (NetworkConnectionInfo) other;
            // Two nulls count as equal, while null against non-null does not; the same rule
            // applies to mobileSubtype.
            if (this.networkType == null) {
                if (that.networkType != null) {
                    return false;
                }
            } else if (!this.networkType.equals(that.networkType)) {
                return false;
            }

            if (this.mobileSubtype == null) {
                if (that.mobileSubtype != null) {
                    return false;
                }
            } else if (!this.mobileSubtype.equals(that.mobileSubtype)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public int hashCode() {
        // Before each field's hash is XORed in, h is multiplied by 1000003, and null fields
        // contribute 0. With both fields null, h is 1000003 after the first field and that value
        // times 1000003, wrapped to int, after the second.
        int h = 1;
        h *= 1000003;
        h ^= this.networkType == null ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= this.mobileSubtype == null ? 0 : this.mobileSubtype.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }

}
