/*
 * Value object for one session event: its id, the first session's id, index, event timestamp,
 * data-collection status, Firebase installation id and auth token. equals compares all seven
 * fields, hashCode folds them in declaration order with factor 31, and toString prints them as
 * SessionInfo(name=value, ...).
 */
package com.ixvonix.lib;

public final class SessionInfo {
    public final PerformanceData dataCollectionStatus;
    public final long eventTimestampUs;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final String sessionId;

    public SessionInfo(String str, String str2, int i, long j, PerformanceData performanceData, String str3, String str4) {
        Intrinsics.t(str, "sessionId");
        Intrinsics.t(str2, "firstSessionId");
        this.sessionId = str;
        this.firstSessionId = str2;
        this.sessionIndex = i;
        this.eventTimestampUs = j;
        this.dataCollectionStatus = performanceData;
        this.firebaseInstallationId = str3;
        this.firebaseAuthenticationToken = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // Any single differing field, the timestamp included, makes two infos unequal.
        if (!Intrinsics.j(this.sessionId, sessionInfo.sessionId) || !Intrinsics.j(this.firstSessionId, sessionInfo.firstSessionId) || this.sessionIndex != sessionInfo.sessionIndex || this.eventTimestampUs != sessionInfo.eventTimestampUs || !Intrinsics.j(this.dataCollectionStatus, sessionInfo.dataCollectionStatus) || !Intrinsics.j(this.firebaseInstallationId, sessionInfo.firebaseInstallationId) || !Intrinsics.j(this.firebaseAuthenticationToken, sessionInfo.firebaseAuthenticationToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order through the helpers with factor 31; the token's
        // hash is added last without a further multiply.
        int hash = this.sessionId.hashCode() * 31;
        int withFirstSession = StringUtils.hashString(this.firstSessionId, hash, 31);
        int withIndex = StringBuilderUtil.hashInt(this.sessionIndex, withFirstSession, 31);
        int withTimestamp = StringBuilderUtil.hashLong(this.eventTimestampUs, withIndex, 31);
        // dataCollectionStatus and firebaseAuthenticationToken are dereferenced directly here and
        // below, so hashCode needs both to be non-null.
        int withStatus = (this.dataCollectionStatus.hashCode() + withTimestamp) * 31;
        int withInstallation = StringUtils.hashString(this.firebaseInstallationId, withStatus, 31);
        return this.firebaseAuthenticationToken.hashCode() + withInstallation;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, ending with the token, which appendClosing receives
        // together with ')'.
        StringBuilder q = new StringBuilder("SessionInfo(sessionId=");
        q.append(this.sessionId);
        q.append(", firstSessionId=");
        q.append(this.firstSessionId);
        q.append(", sessionIndex=");
        q.append(this.sessionIndex);
        q.append(", eventTimestampUs=");
        q.append(this.eventTimestampUs);
        q.append(", dataCollectionStatus=");
        q.append(this.dataCollectionStatus);
        q.append(", firebaseInstallationId=");
        q.append(this.firebaseInstallationId);
        q.append(", firebaseAuthenticationToken=");
        return StringBuilderUtil.appendClosing(q, this.firebaseAuthenticationToken, ')');
    }
}
