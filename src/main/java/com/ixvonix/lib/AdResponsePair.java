/*
 * Pairs one ad request with its response in two final fields, set once by the constructor.
 */
package com.ixvonix.lib;

public final class AdResponsePair {
    public final AdRequestData first;
    public final AdResponseData second;

    public AdResponsePair(final AdRequestData first, final AdResponseData second) {
        this.first = first;
        this.second = second;
    }
}
