package com.ixvonix.lib;

public interface RequestFactory {
    /**
     * Turns a request spec into a Flow2.
     */
    Flow2 create(final RequestSpec request);
}
