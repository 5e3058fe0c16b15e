/*
 * Value record, with every field final, for one installation's stored identity, registration
 * status, auth and refresh tokens, token timing and error text. toBuilder copies the fields one by
 * one into a mutable BindingContainer. equals, hashCode and toString all cover the same seven
 * fields.
 */
package com.ixvonix.lib;

public final class PersistedInstallationEntry {
    public static final int DEFAULT_FLAGS;
    public final String authToken;
    public final String fisError;
    public final String installationId;
    public final long expiresInSecs;
    public final RegistrationStatus registrationStatus;
    public final String refreshToken;
    public final long tokenCreationEpochInSecs;

    public PersistedInstallationEntry(String installationId, RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.installationId = installationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    public final BindingContainer toBuilder() {
        BindingContainer builder = new BindingContainer();
        // The builder's field names differ from this class's. keys takes installationId, setKeys
        // the auth token, subscriberSet the refresh token, dependencies expiresInSecs, providers
        // the creation time and container fisError.
        builder.keys = this.installationId;
        builder.status = this.registrationStatus;
        builder.setKeys = this.authToken;
        builder.subscriberSet = this.refreshToken;
        builder.dependencies = this.expiresInSecs;
        builder.providers = this.tokenCreationEpochInSecs;
        builder.container = this.fisError;
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry other = (PersistedInstallationEntry) obj;
            String ownInstallationId = this.installationId;
            // The nullable string fields count as equal when both are null. registrationStatus
            // must be non-null on this entry because it is dereferenced without a check.
            if (ownInstallationId == null ? other.installationId == null : ownInstallationId.equals(other.installationId)) {
                if (this.registrationStatus.equals(other.registrationStatus)) {
                    String otherAuthToken = other.authToken;
                    String ownAuthToken = this.authToken;
                    if (ownAuthToken == null ? otherAuthToken == null : ownAuthToken.equals(otherAuthToken)) {
                        String otherRefreshToken = other.refreshToken;
                        String ownRefreshToken = this.refreshToken;
                        if (ownRefreshToken == null ? otherRefreshToken == null : ownRefreshToken.equals(otherRefreshToken)) {
                            // The two long fields compare by exact value, so any difference in
                            // either one makes the entries unequal.
                            if (this.expiresInSecs == other.expiresInSecs && this.tokenCreationEpochInSecs == other.tokenCreationEpochInSecs) {
                                String otherFisError = other.fisError;
                                String ownFisError = this.fisError;
                                return ownFisError == null ? otherFisError == null : ownFisError.equals(otherFisError);
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    static {
        DEFAULT_FLAGS = 0;
        BindingContainer builder = new BindingContainer(4);
        builder.providers = 0L;
        builder.setRegistrationStatus(RegistrationStatus.ATTEMPT_MIGRATION);
        builder.dependencies = 0L;
        builder.build();
    }

    @Override
    public final int hashCode() {
        String installationId = this.installationId;
        // Each field's hash is XORed into a running value that is multiplied by 1000003, and null
        // strings contribute 0. A long is folded to an int by XORing its high and low halves, so
        // 0x100000002 folds to 3.
        int hashCode = (((installationId == null ? 0 : installationId.hashCode()) ^ 1000003) * 1000003 ^ this.registrationStatus.hashCode()) * 1000003;
        String authToken = this.authToken;
        int hashCode2 = (hashCode ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        String refreshToken = this.refreshToken;
        int hashCode3 = (hashCode2 ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
        long expiresInSecs = this.expiresInSecs;
        long tokenCreationEpochInSecs = this.tokenCreationEpochInSecs;
        String fisError = this.fisError;
        // fisError is mixed in last, XORed onto the previous running value multiplied by 1000003.
        return (fisError != null ? fisError.hashCode() : 0) ^ ((hashCode3 ^ (int) (expiresInSecs ^ (expiresInSecs >>> 32))) * 1000003 ^ (int) (tokenCreationEpochInSecs ^ (tokenCreationEpochInSecs >>> 32))) * 1000003;
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, and null strings appended here show as "null".
        StringBuilder sb = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.installationId);
        sb.append(", registrationStatus=");
        sb.append(this.registrationStatus);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        return ResourceLookup.appendAndToString(sb, this.fisError, "}");
    }
}
