/*
 * Immutable value holding an installation token with its expiration and creation timestamps.
 * Equality, hashing and the text form all cover the same three fields, so two results match only
 * when the token and both timestamps are equal.
 */
package com.ixvonix.lib;

public final class InstallationTokenResult {
    public final long creationTimestamp;
    public final long expirationTimestamp;
    public final String token;

    public InstallationTokenResult(String token, long expirationTimestamp, long creationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InstallationTokenResult)) {
            return false;
        }
        InstallationTokenResult installationTokenResult = (InstallationTokenResult) obj;
        // token.equals is called on this object's token, so a null token here throws instead of
        // comparing unequal.
        if (!this.token.equals(installationTokenResult.token) || this.expirationTimestamp != installationTokenResult.expirationTimestamp || this.creationTimestamp != installationTokenResult.creationTimestamp) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The fields are mixed with the multiplier 1000003, and each long is folded to an int by
        // XOR of its high and low 32 bits; for example, a timestamp of 1L<<32 folds to 1.
        int hash = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.expirationTimestamp;
        long creation = this.creationTimestamp;
        return (hash ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003 ^ ((int) (creation ^ (creation >>> 32)));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InstallationTokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.expirationTimestamp);
        builder.append(", tokenCreationTimestamp=");
        return CommonUtils.appendLongAndString(builder, this.creationTimestamp, "}");
    }
}
