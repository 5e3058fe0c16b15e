// Stand-in for a generated Firebase ObjectEncoder (firebase-encoders is not served): the one encoder
// instance registered for ClientDetails.
package com.ixvonix.lib;

public final class ClientDetailsEncoder {
    public static final ClientDetailsEncoder INSTANCE = new ClientDetailsEncoder();

    private ClientDetailsEncoder() {
    }
}
