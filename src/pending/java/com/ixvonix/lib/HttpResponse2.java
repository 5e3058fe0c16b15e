/*
 * Read access to a response's headers as a HeaderMap.
 */
package com.ixvonix.lib;

public interface HttpResponse2 {
    HeaderMap getHeaders();
}
