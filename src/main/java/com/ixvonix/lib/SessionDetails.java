/*
 * Holds a session's id, first session id, index and start timestamp in final fields. The
 * constructor rejects null ids, and equals, hashCode and toString each cover all four fields.
 */
package com.ixvonix.lib;

public final class SessionDetails {
    public final String sessionId;

    public final String firstSessionId;

    public final int sessionIndex;

    public final long sessionStartTimestampUs;

    /**
     * The timestamp comes first among the parameters even though it is the last field, so callers
     * must pass arguments in this order.
     */
    public SessionDetails(long sessionStartTimestampUs, String sessionId, String firstSessionId,
                          int sessionIndex) {
        // Null ids throw before any field is assigned.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        // The id strings are compared by value; the index and timestamp are compared as primitives
        // below.
        if (!Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstSessionId, sessionDetails.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != sessionDetails.sessionIndex) {
            return false;
        }
        return this.sessionStartTimestampUs == sessionDetails.sessionStartTimestampUs;
    }

    @Override
    public int hashCode() {
        // The two id strings and the index are folded with multiplier 31, and the timestamp's hash
        // is added last. Because this uses the same four fields as equals, equal objects give
        // equal hashes.
        return Long.hashCode(this.sessionStartTimestampUs) + StringBuilderUtil.hashWithInt(this.sessionIndex, ResourceLookup.accumulateHash(this.firstSessionId, this.sessionId.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        // The helper receives the partial text, the timestamp and ')' to finish it, giving text
        // shaped like "SessionDetails(sessionId=a, firstSessionId=a, sessionIndex=0,
        // sessionStartTimestampUs=...".
        return Analytics2.appendAndClose(new StringBuilder("SessionDetails(sessionId=").append(this.sessionId).append(", firstSessionId=").append(this.firstSessionId).append(", sessionIndex=").append(this.sessionIndex).append(", sessionStartTimestampUs="), this.sessionStartTimestampUs, ')');
    }
}
