package com.ixvonix.lib;

/**
 * Changes a request before it is sent again; it receives the retry settings and the request.
 */
public interface RequestModifier extends LegacyMarker {
    Object invoke(Object retryState, Object request);
}
