/*
 * Mutable holder for a request's URL and header map, both public and null until assigned.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class RequestSpec {
    public Map headers;

    public String url;
}
