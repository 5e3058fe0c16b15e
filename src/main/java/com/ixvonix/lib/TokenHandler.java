package com.ixvonix.lib;

/**
 * Told the token a token request returned (MultiCallback kind 0 as the request's completion).
 */
public interface TokenHandler {
    void updateToken(String token);
}
