// Stand-in for a generated Firebase ObjectEncoder (firebase-encoders is not served): the one encoder
// instance registered for ConnectionDetails.
package com.ixvonix.lib;

public final class ConnectionDetailsEncoder {
    public static final ConnectionDetailsEncoder INSTANCE = new ConnectionDetailsEncoder();

    private ConnectionDetailsEncoder() {
    }
}
