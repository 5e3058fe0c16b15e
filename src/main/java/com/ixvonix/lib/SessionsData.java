/*
 * Value class holding one session id, with equality and hashing based on that id alone.
 */
package com.ixvonix.lib;

public final class SessionsData {
    public final String sessionId;

    public SessionsData(String str) {
        this.sessionId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof SessionsData)) {
                return false;
            }
            if (RuntimeChecks.isEqual(this.sessionId, ((SessionsData) obj).sessionId)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        String str = this.sessionId;
        // A null id hashes to 0, so an instance without an id still has a defined hash.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as FirebaseSessionsData(sessionId=...), with the id followed by the closing
        // parenthesis.
        return StringBuilderUtil.appendAndClose(new StringBuilder("FirebaseSessionsData(sessionId="), this.sessionId, ')');
    }
}
