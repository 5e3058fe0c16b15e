/*
 * Contract for anything that can supply a RequestHeaders value.
 */
package com.ixvonix.lib;

public interface HeadersProvider {
    RequestHeaders getHeaders();
}
